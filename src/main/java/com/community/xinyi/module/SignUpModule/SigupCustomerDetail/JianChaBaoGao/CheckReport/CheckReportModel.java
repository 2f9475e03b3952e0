/*
 * Holds the state shared by the presenter and the fragment: the query's id number and name, set by
 * the fragment, and the latest parsed response with its page count, written by the presenter
 * before it calls back the view. It stores values and does no checking or copying.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.JianChaBaoGao.CheckReport;

import com.dodola.rocoo.Hack;
import com.minonix.lib.Bean.CheckReportBean;

public class CheckReportModel {

    private CheckReportBean mReportBean;

    private String mIdNumber;

    private String mName;

    /**
     * 0 until the presenter stores the total page count from a parsed response.
     */
    private int mTotalPageCount;

    public CheckReportModel() {
        // Never runs; only keeps a reference to the Hack class
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public void setReportBean(CheckReportBean data) {
        mReportBean = data;
    }

    public CheckReportBean getReportBean() {
        return mReportBean;
    }


    public void setIdNumber(String idNumber) {
        mIdNumber = idNumber;
    }

    public String getIdNumber() {
        return mIdNumber;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    public void setTotalPageConut(int totalPageCount){
        this.mTotalPageCount=totalPageCount;
    }

    public int getTotalPageConut(){
        return mTotalPageCount;
    }
}
