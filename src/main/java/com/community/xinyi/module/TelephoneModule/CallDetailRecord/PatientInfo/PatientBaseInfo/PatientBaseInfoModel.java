/*
 * Holds the state the presenter and fragment share: the resident key, set before the request, and
 * the parsed reply, stored on success. getBean returns null until a reply has been stored.
 */
package com.community.xinyi.module.TelephoneModule.CallDetailRecord.PatientInfo.PatientBaseInfo;

import com.dodola.rocoo.Hack;

public class PatientBaseInfoModel {
    private String mPkResident;
    private PatientBaseInfoBean mBean;

    public PatientBaseInfoModel() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public String getPkResident() {
        return mPkResident;
    }

    public void setPkResident(String pkResident) {
        mPkResident = pkResident;
    }


    public void setBean(PatientBaseInfoBean bean) {
        mBean = bean;
    }

    public PatientBaseInfoBean getBean() {
        return mBean;
    }
}
