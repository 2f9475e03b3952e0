/*
 * Body of a report detail response: one mainTable header plus a list of metric rows.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.JianChaBaoGao.ReportQueryDetail;

import java.util.ArrayList;

public class ReportQueryDetailBeanResult {
    public ReportQueryDetailBeanMainTable mainTable;
    public ArrayList<ReportQueryDetailBeanItem> metric;
}
