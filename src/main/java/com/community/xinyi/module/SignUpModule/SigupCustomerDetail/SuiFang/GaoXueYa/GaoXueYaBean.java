/*
 * Holds one response whose result is a single item, together with status code, message, key and
 * page number.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SuiFang.GaoXueYa;

public class GaoXueYaBean {
    public String primaryKey;
    public String statuscode;
    public int currentPage;
    public GaoXueYaBeanItem result;
    public String message;
}
