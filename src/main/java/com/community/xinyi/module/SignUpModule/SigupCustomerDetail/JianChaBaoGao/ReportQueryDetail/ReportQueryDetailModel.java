/*
 * Holds one report detail query: the dataType, strID and strDM values the presenter sends, and the
 * response bean it stores on success. Plain getters and setters with no checks, and each field
 * stays null until set.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.JianChaBaoGao.ReportQueryDetail;

public class ReportQueryDetailModel {
    private ReportQueryDetailBean mReportQueryDetailBean;
    private String mDataType;
    private String mStrID;
    private String mStrDM;

    public void setReportQueryDetailBean(ReportQueryDetailBean bean){
        this.mReportQueryDetailBean = bean;
    }

    public ReportQueryDetailBean getReportQueryDetailBean(){
        return mReportQueryDetailBean;
    }

    public String getDataType() {
        return mDataType;
    }

    public void setDataType(String mDataType) {
        this.mDataType = mDataType;
    }

    public String getStrID() {
        return mStrID;
    }

    public void setStrID(String mStrID) {
        this.mStrID = mStrID;
    }

    public String getStrDM() {
        return mStrDM;
    }

    public void setStrDM(String mStrDM) {
        this.mStrDM = mStrDM;
    }
}
