/*
 * Fetches one report's detail for an IReportQueryDetailView, keeping the request inputs and the
 * parsed response in a ReportQueryDetailModel created along with the presenter. Callers set
 * dataType, strID and strDM through the setters, which write straight to the model, then call
 * getReportQueryDetailInfo. The outcome reaches the view through its success or failure callback.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.JianChaBaoGao.ReportQueryDetail;

import com.minonix.lib.http.RequestManager;
import com.minonix.lib.http.ResultCallback;
import com.minonix.lib.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class ReportQueryDetailPresenter {

    IReportQueryDetailView mView;
    ReportQueryDetailModel mModel;

    public ReportQueryDetailPresenter(IReportQueryDetailView view){
        this.mView = view;
        mModel = new ReportQueryDetailModel();
    }

    public void  getReportQueryDetailInfo(){
        String url = "https://reports.example:8111/app/webapp/getdetail/notlogin";

        Map<String, String> params = new HashMap<String, String>();
        // Any value never set on the model goes in as a null entry, which HashMap allows. The two
        // fixed client entries are always sent alongside them.
        params.put("dataType", getDataType());
        params.put("strID", getStrID());
        params.put("strDM", getStrDM());
        params.put("clienttype", "android");
        params.put("user_type", "1");

        // The response is parsed into ReportQueryDetailBean and delivered to one of the two
        // callbacks below.
        RequestManager.getInstance().requestJson(url, params, ReportQueryDetailBean.class, new ResultCallback<ReportQueryDetailBean>() {

            @Override
            public void onSuccess(ReportQueryDetailBean response, String responseString) {
                LogUtil.logDebug("getReportQueryDetailInfo","response="+responseString);

                // Stored before onReportDetailSuccess is called, so the view can read the new bean
                // from getModel() when notified. A later success replaces it.
                mModel.setReportQueryDetailBean(response);

                mView.onReportDetailSuccess();

            }

            @Override
            public void onError(int errorCode, String msg) {
                LogUtil.logDebug("getReportQueryDetailInfo","errormsg="+msg);
                // On failure the model keeps any earlier bean, and only the error code and message
                // reach the view.
                mView.onReportDetailFailed(errorCode, msg);
            }

        });
    }

    public String getDataType() {
        return mModel.getDataType();
    }

    public void setDataType(String dataType) {
        mModel.setDataType(dataType);
    }

    public String getStrID() {
        return mModel.getStrID();
    }

    public void setStrID(String strID) {
        mModel.setStrID(strID);
    }

    public String getStrDM() {
        return mModel.getStrDM();
    }

    public void setStrDM(String strDM) {
        mModel.setStrDM(strDM);
    }

    public ReportQueryDetailModel getModel(){
        return mModel;
    }
}
