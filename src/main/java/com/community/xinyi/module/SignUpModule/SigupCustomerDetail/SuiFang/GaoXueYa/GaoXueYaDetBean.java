/*
 * Holds one response with a single result item, along with status code, message, identifiers and
 * paging counts.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SuiFang.GaoXueYa;

public class GaoXueYaDetBean {
    public String primaryKeyString;
    public String statuscode;
    public GaoXueYaDetBeanItem result;
    public String message;
    public int currentPage;
    public String id;
    public int totalRows;
    public int totalPageCount;
}
