/*
 * Reply for a base follow-up record: status text, a message, the record id, paging fields and the
 * record itself in result, as the sample shows.
 */
package com.community.xinyi.bean.AddRandomRecordBean;

public class PatientBaseInfoBean {
    /**
     * statuscode : 0
     * message : 获取成功
     * id : RM201801195
     * result : {"pk_suifang":"SF201801199","pk_resident":"RM201801195","suifangriqi":"2017-09-21 00:00:00","suifangweizhi":"中心","suifangfangshi":"42","doctor":"","shengao":154,"tizhong":46,"shousuoya":104,"xinlv":0,"shuzhangya":82,"yundong":"2","xiyan":"2","yinjiu":"0","yaowuzhiliao":"3","zizhili":"4","jsb":{},"tnb":{},"gxb":{},"gxy":{}}
     * currentPage: 0,
     * primaryKeyString:
     */

    public String statuscode;
    public String message;
    public String id;
    /**
     * A primitive int, so a reply without this key leaves 0.
     */
    public int currentPage;
    public String primaryKeyString;
    /**
     * Holds the record fields; the sections are not nested but referenced through the pk_ fields
     * of PatientBaseInfoBeanItem.
     */
    public PatientBaseInfoBeanItem result;

}
