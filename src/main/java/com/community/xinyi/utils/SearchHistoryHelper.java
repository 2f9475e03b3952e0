/*
 * Deletes search-history rows through the application's shared xUtils database and reports success
 * to an optional callback.
 */
package com.community.xinyi.utils;

import com.community.xinyi.DoctorApplication;
import com.community.xinyi.db.SearchHistoryModel;
import com.dodola.rocoo.Hack;
import com.minonix.lib.utils.LogUtil;

import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * 搜索历史（searchHistoryModel 表）
 */
public class SearchHistoryHelper {

    private SearchHistoryHelper() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * 删除内容为 shContent 的搜索历史
     */
    public static void deleteHistory(String shContent, DeleteCallback callback) {
        try {
            // Every row whose sh_content equals the text is removed, so duplicates go together. On
            // a database error the failure is only logged and the callback is never called.
            DoctorApplication.database.delete(SearchHistoryModel.class,
                    WhereBuilder.b("sh_content", "=", shContent));
        } catch (DbException e) {
            LogUtil.logError("SearchHistoryHelper", "deleteHistory: " + e.getMessage());
            return;
        }
        if (callback != null) {
            callback.onDeleted();
        }
    }

    public interface DeleteCallback {
        void onDeleted();
    }
}
