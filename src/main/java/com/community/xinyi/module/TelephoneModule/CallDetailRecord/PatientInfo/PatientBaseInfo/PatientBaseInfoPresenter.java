/*
 * Fetches one resident's record and reports the outcome to the view. getPatientBaseInfoById builds
 * the query from the login token, the stored pk_user preference and the model's resident key, and
 * sends it with PatientBaseInfoBean as the reply type. Success stores the parsed bean in the model
 * before notifying the view, and errors pass the code and message straight through.
 */
package com.community.xinyi.module.TelephoneModule.CallDetailRecord.PatientInfo.PatientBaseInfo;

import com.dodola.rocoo.Hack;
import com.minonix.lib.app.AppInfo;
import com.minonix.lib.http.RequestManager;
import com.minonix.lib.http.ResultCallback;
import com.minonix.lib.utils.PreferenceHelper;

import java.util.HashMap;
import java.util.Map;

public class PatientBaseInfoPresenter {
    IPatientBaseInfoView mView;
    PatientBaseInfoModel mModel;

    public PatientBaseInfoPresenter(IPatientBaseInfoView view) {
        mView = view;
        mModel = new PatientBaseInfoModel();
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public PatientBaseInfoModel getModel() {
        return mModel;
    }

    /**
     * 信息患者基础信息
     */
    public void getPatientBaseInfoById() {
        // Read at call time, so setPkResident must come before this call.
        String pkResident = mModel.getPkResident();
        Map<String, String> map = new HashMap<>();
        map.put("token", AppInfo.getToken());
        map.put("pk_user", PreferenceHelper.getString(AppInfo.getApplication(),"pk_user"));
        map.put("pk_resident", pkResident);
        map.put("clienttype", "android");
        map.put("user_type", "2");
        RequestManager.getInstance().requestJson("https://health-service.example:8111/app/resident/getById/notlogin", map, PatientBaseInfoBean.class, new ResultCallback<PatientBaseInfoBean>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onSuccess(PatientBaseInfoBean parse, String message) {
                // Must precede the callback, since the view pulls the bean from the model rather
                // than receiving it.
                mModel.setBean(parse);
                mView.onGetPatientBaseInfoSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                mView.onGetPatientBaseInfoFailed(code,msg);
            }
        });
    }
}
