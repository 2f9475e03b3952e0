/*
 * Minimal reply carrying only statuscode and message, both as text.
 */
package com.community.xinyi.bean.RandomRecordDetailBean;

public class NewBaseBean {
    /**
     * statuscode : 0
     * message : 保存成功
     */

    public String statuscode;
    public String message;

}
