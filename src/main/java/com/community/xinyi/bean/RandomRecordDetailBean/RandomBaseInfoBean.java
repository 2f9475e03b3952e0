/*
 * Reply for reading back one base follow-up record: status text, message, the record id, paging
 * fields and the record in result. Parallel to PatientBaseInfoBean but pointing at
 * RandomBaseInfoBeanItem.
 */
package com.community.xinyi.bean.RandomRecordDetailBean;

public class RandomBaseInfoBean {
    /**
     * statuscode : 0
     * message : 获取成功
     * id : RM201801194
     * result : {"pk_suifang":"SF201801196","pk_resident":"RM201801194","suifangriqi":"2017-09-19 00:00:00","suifangweizhi":"中心","suifangfangshi":"2","doctor":"","shengao":188,"tizhong":55,"shousuoya":110,"xinlv":0,"shuzhangya":100,"yundong":"2","xiyan":"3","yinjiu":"0","yaowuzhiliao":"2","zizhili":"3","jsb":{},"tnb":{},"gxb":{},"gxy":{"bingfazheng":"1","xinlizhuangkuang":"1","sheyan":"1","yaowuzhiliao":"1","zhengzhuang":"1","gaoxueyajibie":"1","primaryKey":"adb12c4a6cf7486b","list":[{"yaowumingcheng":"1","yizhuxing":"1","yongyaocishu":"1","shiyongliang":"1","buliangfanying":"1","buliangshuoming":"1","primaryKey":"65d289184a194dbd"}]}}
     * currentPage: 0,
     * primaryKeyString:
     */

    public String statuscode;
    public String message;
    /**
     * A primitive int, so a missing key reads as 0.
     */
    public int currentPage;
    public String primaryKeyString;
    public String id;
    /**
     * Null when the reply has no result key; callers that read fields through it must check first.
     */
    public RandomBaseInfoBeanItem result;

}
