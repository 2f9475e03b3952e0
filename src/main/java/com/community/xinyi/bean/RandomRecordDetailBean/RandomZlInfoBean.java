/*
 * Reply for reading back one zl section record, with status text, message, id and the record in
 * result.
 */
package com.community.xinyi.bean.RandomRecordDetailBean;

public class RandomZlInfoBean {
    /**
     * id : RM201801194
     * result : {"resident":"d0b5916ef07246b7","userpoint":"ee431adfa281fc9d","pk_zl":"ZL201811100","fufa":1,"fufacishu":1,"fufariqi":"2017-10-10  00:00:00","bingzaozhuanyi":1,"zhuanyibuwei":"","kaishipingfen":"","dangqianqingkuang":"","zhiliao":1,"zhiliaoqingkuang":""}
     * currentPage :
     * primaryKeyString :
     * statuscode : 0
     * message : 保存成功
     */

    public String id;
    /**
     * An Object, unlike the int in the other replies, so an empty value such as the sample's can
     * be held without being read as a number.
     */
    public Object currentPage;
    public String primaryKeyString;
    public String statuscode;
    public String message;
    /**
     * Null when the reply has no result key.
     */
    public RandomZlInfoBeanItem result;

}
