/*
 * Sends locally stored call records to a server one at a time and removes each one from the
 * database once it is handled. uploadPendingRecords prunes incomplete rows on a background thread,
 * then hands the first remaining row to uploadRecord. That method's success and failure callbacks
 * delete or keep the row and call uploadPendingRecords again, so the chain runs until the table is
 * empty. The shared retryCount decides when a failing record is given up.
 */
package com.community.xinyi.module.Common;

import android.util.Log;

import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

import com.community.xinyi.DoctorApplication;
import com.community.xinyi.R;
import com.community.xinyi.bean.BaseBean;
import com.community.xinyi.db.CallRecordModel;
import com.dodola.rocoo.Hack;
import com.minonix.lib.app.AppInfo;
import com.minonix.lib.http.RequestManager;
import com.minonix.lib.http.ResultCallback;
import com.minonix.lib.utils.ContextUtil;
import com.minonix.lib.utils.LogUtil;
import com.minonix.lib.utils.PreferenceHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 电话记录上传
 */
public class CallRecordUploader {

    /**
     * Shared across all records; it is reset to 0 on success and when it reaches 3, so it stays
     * within 0..3.
     */
    private int retryCount = 0;

    public CallRecordUploader() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public void uploadPendingRecords() {
        new Thread(new Runnable() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void run() {
                try {
                    // Rows of type "0" with an empty fromNumber and rows of type "1" without a
                    // pk_resident are dropped, so they are never sent.
                    DoctorApplication.database.delete(CallRecordModel.class, WhereBuilder.b("type", "=", "0").and("fromNumber", "=", ""));
                    DoctorApplication.database.delete(CallRecordModel.class, WhereBuilder.b("type", "=", "1").and("pk_resident", "=", null));
                    List listArr = DoctorApplication.database.findAll(CallRecordModel.class);

                    // An empty table is the normal end of the chain started by the upload
                    // callbacks.
                    if (null == listArr || listArr.size() == 0) {
                        return;
                    }
                    CallRecordModel callRecordModel = (CallRecordModel) listArr.get(0);
                    ContextUtil.init(AppInfo.getApplication());
                    uploadRecord(callRecordModel);
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public void uploadRecord(final CallRecordModel recordModel) {
        Map<String, String> params = new HashMap<>();
        params.put("token", PreferenceHelper.getString(AppInfo.getApplication(),"token"));
        params.put("clienttype", "android");
        params.put("user_type", "2");
        params.put("starttime", recordModel.starttime);
        params.put("endtime", recordModel.endtime);
        params.put("type", recordModel.type);
        params.put("fromnumber", recordModel.fromnumber);
        params.put("tonumber", recordModel.tonumber);
        params.put("pk_user", PreferenceHelper.getString(AppInfo.getApplication(),"pk_user"));
        // pk_resident is sent only for type "1", matching the type "1" rows pruned earlier when it
        // is null.
        if (recordModel.type.equals("1")) {
            params.put("pk_resident", recordModel.pk_resident);
        }
        params.put("pk_doctor",PreferenceHelper.getString(AppInfo.getApplication(),"pk_doctor"));
        params.put("doctorname", PreferenceHelper.getString(AppInfo.getApplication(),"doctorname"));

        // 日志中不输出token
        Map<String, String> logParams = new HashMap<>(params);
        // Removing the token from the copy leaves it in params for the request itself.
        logParams.remove("token");
        Log.i("PhoneStateListener", "电话记录开始上传 recordModel:" + recordModel.toString() + "  HTTPPARAMS:" + logParams.toString());

        RequestManager.getInstance().requestJson("https://server.example:8111/app/calllog/saveCalllog", params, BaseBean.class, new ResultCallback<BaseBean>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onSuccess(BaseBean baseBean, String s) {
                // Success resets the shared counter, so the next record gets a full set of
                // retries.
                retryCount = 0;
                new Thread(new Runnable() {
                    {
                        if (Boolean.FALSE) {
                            System.out.println(Hack.class);
                        }
                    }

                    @Override
                    public void run() {
                        try {
                            Log.i("PhoneStateListener", "电话记录上传成功 recordModel:" + recordModel.toString());
                            DoctorApplication.database.delete(CallRecordModel.class, WhereBuilder.b("id", "=", recordModel.getId()));
                        } catch (DbException e) {
                            e.printStackTrace();
                        } finally {
                            // Placed in finally so the chain moves to the next record even if the
                            // delete fails.
                            uploadPendingRecords();
                        }
                    }
                }).start();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                LogUtil.logInfo("PhoneStateListener", "电话记录上传失败 recordModel:" + errorMsg);
                // When the server message equals the phone_number_save_lose string, the record is
                // deleted at once with no retry, and retryCount is left unchanged.
                if (errorMsg.equals(AppInfo.getApplication().getString(R.string.phone_number_save_lose))) {// 号码无法保存,直接删除该记录
                    try {
                        DoctorApplication.database.delete(CallRecordModel.class, WhereBuilder.b("id", "=", recordModel.getId()));
                    } catch (DbException e) {
                        e.printStackTrace();
                    } finally {
                        uploadPendingRecords();
                    }
                } else if (retryCount <= 3) {// 重新上传此记录
                    if (retryCount == 3) {// 重新上传的次数为3次
                        retryCount = 0;
                        try {
                            DoctorApplication.database.delete(CallRecordModel.class, WhereBuilder.b("id", "=", recordModel.getId()));
                        } catch (DbException e) {
                            e.printStackTrace();
                        } finally {
                            uploadPendingRecords();
                        }
                    } else {
                        // The record is kept, so the next pass re-sends the first row, which is
                        // this one while it stays first in findAll's result.
                        uploadPendingRecords();
                        retryCount++;
                    }
                }
            }
        });

    }

}
