/*
 * One reading, with every field as a string. The adapter parses systolic and diastolic as
 * integers.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.ZiJianJiLu;

public class ZiJianRecordItemBean {
    public String systolic;
    public String arrhythmia;
    public String diastolic;
    public String measuredat;
    public String heartrate;
}
