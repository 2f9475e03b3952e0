/*
 * Watches the phone's call state to record calls the app places to a signed resident. When the
 * line goes off hook while CallUtils holds a pending resident id, it takes that id and the start
 * time. When the line returns to idle, it creates a ResidentCall with the end time. ResidentCall
 * looks up the resident through PatientBaseInfoPresenter, and on success saves a CallRecordModel
 * for upload and a HomeCallModel for the call list, then asks the application to upload pending
 * records.
 */
package com.community.xinyi.module.Common;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.community.xinyi.DoctorApplication;
import com.community.xinyi.db.CallRecordModel;
import com.community.xinyi.db.HomeCallModel;
import com.community.xinyi.module.TelephoneModule.CallDetailRecord.PatientInfo.PatientBaseInfo.IPatientBaseInfoView;
import com.community.xinyi.module.TelephoneModule.CallDetailRecord.PatientInfo.PatientBaseInfo.PatientBaseInfoBean;
import com.community.xinyi.module.TelephoneModule.CallDetailRecord.PatientInfo.PatientBaseInfo.PatientBaseInfoPresenter;
import com.dodola.rocoo.Hack;
import com.minonix.lib.utils.CallUtils;
import com.minonix.lib.utils.PreferenceHelper;

import org.xutils.ex.DbException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 电话状态监听：拨给签约居民的电话挂断后，按居民信息保存电话记录（上传用）和拨号记录，然后上传
 */
public class CallStateListener extends PhoneStateListener {
    private Context mContext;
    private boolean mOffHook;
    private String mPkResident;
    private String mStartTime;

    /**
     * Each call registers a separate listener with its own off-hook state, and that listener holds
     * the given context while it stays registered.
     */
    public static void register(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        telephonyManager.listen(new CallStateListener(context), PhoneStateListener.LISTEN_CALL_STATE);
    }

    private CallStateListener(Context context) {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
        mContext = context;
    }

    private static String now() {
        // Gives the text stored as both start and end time, in 24-hour year-month-day
        // hour:minute:second form.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        // A pending resident id marks a call the app itself placed. Calls without one, and
        // repeated OFFHOOK events during the same call, are ignored.
        if (state == TelephonyManager.CALL_STATE_OFFHOOK && !mOffHook && CallUtils.getPresdient() != null) {
            // 应用拨出的电话接通
            mOffHook = true;
            mPkResident = CallUtils.getPresdient();
            // The id is cleared at once, so a later call that the app did not place is not tied to
            // the same resident.
            CallUtils.setPresdient(null);
            mStartTime = now();
        } else if (state == TelephonyManager.CALL_STATE_IDLE && mOffHook) {
            // 挂断
            mOffHook = false;
            // The flag is reset first, so the next off-hook with a new pending id starts a fresh
            // record. save only starts the lookup; the rows are written in the success callback.
            new ResidentCall(mPkResident, mStartTime, now()).save();
        }
    }

    /**
     * 一次通话：先查居民的号码、姓名、头像，再保存
     */
    private class ResidentCall implements IPatientBaseInfoView {
        final String pkResident;
        final String startTime;
        final String endTime;
        /**
         * Built with this instance as its view, so the presenter reports back through the two
         * callbacks below.
         */
        final PatientBaseInfoPresenter presenter = new PatientBaseInfoPresenter(this);

        ResidentCall(String pkResident, String startTime, String endTime) {
            this.pkResident = pkResident;
            this.startTime = startTime;
            this.endTime = endTime;
        }

        void save() {
            presenter.getModel().setPkResident(pkResident);
            presenter.getPatientBaseInfoById();
        }

        @Override
        public void onGetPatientBaseInfoSuccess() {
            PatientBaseInfoBean bean = presenter.getModel().getBean();
            // Without resident details there is no number to record, so nothing is saved or
            // uploaded.
            if (bean == null || bean.result == null) {
                return;
            }
            CallRecordModel record = new CallRecordModel();
            record.type = "1";
            // The caller's number comes from the stored phoneNumber preference.
            record.fromnumber = PreferenceHelper.getString(mContext, "phoneNumber");
            record.tonumber = bean.result.phone_number;
            record.starttime = startTime;
            record.endtime = endTime;
            record.pk_resident = pkResident;
            HomeCallModel call = new HomeCallModel();
            call.phone = bean.result.phone_number;
            call.photo = bean.result.face;
            call.realname = bean.result.resname;
            call.pk_resident = pkResident;
            call.pk_user = bean.result.pk_user;
            call.time = startTime;
            // Both saves share one try, so if the first throws the second is skipped, while the
            // upload below still runs.
            try {
                DoctorApplication.database.save(record);
                DoctorApplication.database.save(call);
            } catch (DbException e) {
                e.printStackTrace();
            }
            DoctorApplication.instance.uploadPendingCallRecords();
        }

        @Override
        public void onGetPatientBaseInfoFailed(int code, String msg) {
            Log.i("PhoneStateListener", "居民信息获取失败，电话记录未保存: " + msg);
        }
    }
}
