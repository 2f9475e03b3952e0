/*
 * Holds one history row, with all fields as strings. The fragment reads suifangType to choose the
 * activity to open and passes pkid on to it.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SuiFang.SFList;

public class SuiFangListBeanItem {
    public String pk_resident;
    public String yishengxm;
    public String yishengid;
    public String canhouxt;
    public String kongfuxt;
    public String pkid;
    public String suifangdz;
    public String suifangrq;
    public String suifangType;
    public String shousuoy;
    public String shuzhangy;
    public String xinlv;

    public String pk_doctor;
}
