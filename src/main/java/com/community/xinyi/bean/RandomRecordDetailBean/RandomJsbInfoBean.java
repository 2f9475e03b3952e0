package com.community.xinyi.bean.RandomRecordDetailBean;

/**
 * Envelope. An empty result object leaves every int field of the item at 0 and every String at
 * null.
 */
public class RandomJsbInfoBean {
    /**
     * statuscode : 0
     * message : 获取成功
     * id : RM201801194
     * result : {}
     * currentPage: 0,
     * primaryKeyString:
     */

    public String statuscode;
    public String message;
    public String id;
    public int currentPage;
    public String primaryKeyString;
    public RandomJsbInfoBeanItem result;

}
