/*
 * Stores signed-resident search records as SignUserModel rows in the shared xUtils database, one
 * row per pk_groupitem. save replaces any row with the same pk_groupitem and stamps the time,
 * getAll reads rows newest first, and delete removes one row or all of them. Success goes to an
 * optional callback; errors are logged and the callback is skipped.
 */
package com.community.xinyi.utils;

import com.community.xinyi.DoctorApplication;
import com.community.xinyi.db.SignUserModel;
import com.dodola.rocoo.Hack;
import com.minonix.lib.utils.LogUtil;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

import java.util.List;

/**
 * 签约居民搜索记录（signUserModel 表）：保存、读取、删除
 */
public class SignupDataStore {

    private SignupDataStore() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * 保存一条搜索记录，同一 pk_groupitem 只留最新的一条
     */
    public static void save(SignUserModel model, SignupOperationCallback callback) {
        DbManager db = DoctorApplication.database;
        try {
            // Deleting before inserting keeps one row per pk_groupitem. The delete and the insert
            // are separate statements, so if the insert fails after the delete succeeded, no row
            // remains for that item.
            db.delete(SignUserModel.class, WhereBuilder.b("pk_groupitem", "=", model.pk_groupitem));
            // getAll sorts by this timestamp, so a re-saved resident moves to the top.
            model.setSh_add_time(System.currentTimeMillis());
            db.saveBindingId(model);
        } catch (DbException e) {
            LogUtil.logError("SignupDataStore", "save: " + e.getMessage());
            return;
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * 所有搜索记录，最新的在前；还没有记录时可能为 null
     */
    public static List<SignUserModel> getAll() {
        try {
            // The true argument to orderBy asks xUtils for descending order.
            return DoctorApplication.database.selector(SignUserModel.class)
                    .orderBy("sh_add_time", true).findAll();
        } catch (DbException e) {
            LogUtil.logError("SignupDataStore", "getAll: " + e.getMessage());
            return null;
        }
    }

    /**
     * 删除一条搜索记录；model 为 null 时清空全部
     */
    public static void delete(SignUserModel model, SignupOperationCallback callback) {
        DbManager db = DoctorApplication.database;
        try {
            // A null model means clear everything; it is not treated as an error.
            if (model == null) {
                db.delete(SignUserModel.class);
            } else {
                db.delete(SignUserModel.class, WhereBuilder.b("pk_groupitem", "=", model.pk_groupitem));
            }
        } catch (DbException e) {
            LogUtil.logError("SignupDataStore", "delete: " + e.getMessage());
            return;
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public interface SignupOperationCallback {
        void onSuccess();
    }
}
