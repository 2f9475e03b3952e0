/*
 * Header record of a report detail response, reached through
 * ReportQueryDetailBeanResult.mainTable. Every field is a String except AGE, an int that stays 0
 * unless assigned.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.JianChaBaoGao.ReportQueryDetail;

public class ReportQueryDetailBeanMainTable {
    public String BAOGAODLBMC;
    public String JIUZHENJLLSH;
    public String JIUZHENCH;
    public String JIANYANBGDH;
    public String SHENQINGKSMC;
    public String JIANYANBGRQ;
    public String YILIAOJGMC;
    public String YILIAOJGDM;
    public String SHENQINGYSXM;
    public String HUANZHEXM;
    public String XINGBIEMC;
    public int AGE;
    public String CHUSHENGRQ;
    public String BIAOBENH;
}
