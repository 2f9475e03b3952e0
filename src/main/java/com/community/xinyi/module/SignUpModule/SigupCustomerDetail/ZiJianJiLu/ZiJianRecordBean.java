/*
 * Response body of the record query: a status code, a message and the record list.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.ZiJianJiLu;

import java.util.List;

public class ZiJianRecordBean {
    public String statuscode;
    public String message;
    public List<ZiJianRecordItemBean> result;
}
