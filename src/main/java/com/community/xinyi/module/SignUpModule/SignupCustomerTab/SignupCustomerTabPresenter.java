/*
 * Fetches one page of the doctor's customer list, optionally filtered by a keyword, and reports
 * the outcome to the view. The request body is built from stored login values. On success, the
 * parsed SignupBean is stored in the model before the view is told, so the view can read
 * getModel().getSignupBean() inside onGetSignupCustomerSuccess.
 */
package com.community.xinyi.module.SignUpModule.SignupCustomerTab;

import com.minonix.lib.app.AppInfo;
import com.minonix.lib.http.RequestManager;
import com.minonix.lib.http.ResultCallback;
import com.minonix.lib.utils.LogUtil;
import com.minonix.lib.utils.PreferenceHelper;

import java.util.HashMap;
import java.util.Map;

public class SignupCustomerTabPresenter {
    ISignupCustomerTabView mView;
    SignupCustomerTabModel mModel;

    public SignupCustomerTabPresenter(ISignupCustomerTabView view){
        mView = view;
        mModel=new SignupCustomerTabModel();

    };
    public SignupCustomerTabModel getModel() {
        return mModel;
    }

    public void getSignupCustomerList(int page,boolean isSearch,String keyword) {
        Map<String, String> bodyParams = new HashMap<>();
        String token = PreferenceHelper.getString(AppInfo.getApplication(), "token");
        String pk_doctor = PreferenceHelper.getString(AppInfo.getApplication(), "pk_doctor");
        String pk_user = PreferenceHelper.getString(AppInfo.getApplication(), "pk_user");
        // resname is sent only when searching; otherwise the key is left out of the body.
        if(isSearch){
            bodyParams.put("resname",keyword);
        }
        bodyParams.put("token", token);
        bodyParams.put("pk_doctor", pk_doctor);
        bodyParams.put("pk_user", pk_user);
        // The page is sent as decimal text, so 3 becomes "3".
        bodyParams.put("pageNum",""+page);
        bodyParams.put("clienttype","android");
        bodyParams.put("user_type","2");
        RequestManager.getInstance().requestJsonLongTimeout("https://server.example:8111/app/serviceorder/getresidentlistbydoctorid", bodyParams, SignupBean.class, new ResultCallback<SignupBean>() {
            @Override
            public void onSuccess(SignupBean response, String rawResponse) {

                LogUtil.logDebug("a12AAAAA","response="+rawResponse);
                // Each success replaces the bean stored before, so the model keeps only the latest
                // page.
                mModel.setSignupBean(response);
                mView.onGetSignupCustomerSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                LogUtil.logDebug("a12AAAAAA","errormsg="+msg);
                mView.onFailedCustomerFailed(code, msg);
            }
        });


    }

}
