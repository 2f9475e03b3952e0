/*
 * Pairs a TNBBean result with a status code and message, all public Strings.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SuiFang.TangNiaoBing;

public class NewTNBBean {
    public TNBBean result;
    public String statuscode;
    public String message;
}
