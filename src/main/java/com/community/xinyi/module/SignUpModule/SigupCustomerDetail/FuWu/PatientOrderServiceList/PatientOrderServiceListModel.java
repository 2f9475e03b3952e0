/*
 * Holds the presenter's state: the resident key to query, which is set before the request, and the
 * last parsed response, which the view reads after the success callback.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.FuWu.PatientOrderServiceList;

public class PatientOrderServiceListModel {
    private String mPkResident;
    private PatientOrderServerBean mBean;

    public String getPkResident() {
        return mPkResident;
    }

    public void setPkResident(String pkResident) {
        mPkResident = pkResident;
    }

    public PatientOrderServerBean getBean() {
        return mBean;
    }

    public void setBean(PatientOrderServerBean bean) {
        mBean = bean;
    }
}
