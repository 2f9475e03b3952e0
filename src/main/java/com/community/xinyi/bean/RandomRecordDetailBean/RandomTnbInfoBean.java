/*
 * Reply for reading back one tnb section record, with status text, message, id, paging fields and
 * the record in result.
 */
package com.community.xinyi.bean.RandomRecordDetailBean;

public class RandomTnbInfoBean {
    /**
     * statuscode : 0
     * message : 获取成功
     * id : RM201801194
     * result : {"pk_tnb":"TNB201801011","id":"RM201801194","bingfazheng":"1","xinlizhuangkuang":"1","xiongwei":1,"zhushi":1,"danbai":1,"yaowuzhiliao":1,"dongmaibodong":1,"kongfuxuetang":1,"canhouxuetang":1,"yaowei":1,"zhengzhuang":"1","qita":"1","primaryKey":"adb12c4a6cf7486b","list":[{"yaowumingcheng":"1","yizhuxing":"1","yongyaocishu":"1","shiyongliang":"1","buliangfanying":"1","buliangshuoming":"1","primaryKey":"65d289184a194dbd"}]}
     * currentPage: 0,
     * primaryKeyString:
     */

    public String statuscode;
    public String message;
    public String id;
    public int currentPage;
    public String primaryKeyString;
    /**
     * Null when the reply has no result key.
     */
    public RandomTnbInfoBeanItem result;

}
