/*
 * One metric row of a report detail response, listed in ReportQueryDetailBeanResult.metric; all
 * six fields are strings.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.JianChaBaoGao.ReportQueryDetail;

public class ReportQueryDetailBeanItem {
    public String JIANCEXMMC;
    public String JIANCEZBJG;
    public String JIANYANJLDW;
    public String YICHANGJGTS;
    public String CANKAOZYDX;
    public String CANKAOZYGX;
}
