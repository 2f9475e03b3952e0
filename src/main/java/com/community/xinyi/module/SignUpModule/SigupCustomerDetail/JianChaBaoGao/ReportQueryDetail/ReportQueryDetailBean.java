/*
 * Response type of the report detail request: the parsed result plus a primaryKey string.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.JianChaBaoGao.ReportQueryDetail;

import com.community.xinyi.bean.BaseBean;

public class ReportQueryDetailBean extends BaseBean{
    public ReportQueryDetailBeanResult result;
    public String primaryKey;
}
