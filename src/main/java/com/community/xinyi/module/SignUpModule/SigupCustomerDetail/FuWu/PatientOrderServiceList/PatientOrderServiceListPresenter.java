/*
 * Fetches a resident's service orders and keeps the result in a model instead of handing it to the
 * view. The caller sets the resident key on getModel() before calling getOrderServiceList. On
 * success the parsed bean is stored in the model before the view is told, so inside
 * onGetOrderServiceListSuccess the view can read it from getModel().getBean().
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.FuWu.PatientOrderServiceList;

import com.minonix.lib.app.AppInfo;
import com.minonix.lib.http.RequestManager;
import com.minonix.lib.http.ResultCallback;
import com.minonix.lib.utils.PreferenceHelper;
import com.minonix.lib.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class PatientOrderServiceListPresenter {

    IPatientOrderServiceListView mView;
    PatientOrderServiceListModel mModel;

    public PatientOrderServiceListPresenter(IPatientOrderServiceListView view) {
        mView = view;
        mModel = new PatientOrderServiceListModel();
    }

    public void getOrderServiceList(){
        Map<String, String> map = new HashMap<>();
        map.put("clienttype","android");
        map.put("user_type","2");
        map.put("token", PreferenceHelper.getString(AppInfo.getApplication(), "token"));
        map.put("pk_user", PreferenceHelper.getString(AppInfo.getApplication(), "pk_user"));
        // The resident key is read from the model when the request is built, so it must be set
        // before this call.
        map.put("pk_resident",mModel.getPkResident());

        RequestManager.getInstance().requestJson("https://api.example:8111/app/serviceorder/getsobyresidentid",
                map,PatientOrderServerBean.class, new ResultCallback<PatientOrderServerBean>() {
            @Override
            public void onSuccess(PatientOrderServerBean response,String respose) {
                LogUtil.logDebug("PatientOrderServiceListPresenter","respose="+respose);
                //添加到model
                mModel.setBean(response);
                //回调给View
                mView.onGetOrderServiceListSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                // A failure leaves the model's previous bean in place and passes the code and
                // message straight to the view.
                mView.onGetOrderServerListFailed(code,msg);
            }
        });
    }
    public PatientOrderServiceListModel getModel(){
        return mModel;
    }
}
