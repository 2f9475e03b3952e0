/*
 * Reply for reading back one lnr section record, with status text, message, id, paging fields and
 * the record in result, which is a RandomLnrInfoBeanItem.
 */
package com.community.xinyi.bean.RandomRecordDetailBean;

public class RandomLnrInfoBean {
    /**
     * statuscode : 0
     * message : 获取成功
     * id : RM201801194
     * result : {"pk_lnr":"LNR201801011","id":"RM201801194","zhengzhuang":"1","bingfazheng":"1","neike":"1","waike":"1","wuguanke":"1","kongfuxuetang":"1","qita":"1","yaowuzhiliao":"1","yinxuzhi":"1","yangxuzhi":"1","qixuzhi":"1","xueyuzhi":"1","tanshizhi":"1","pinghezhi":"1","tebingzhi":"1","shirezhi":"1","qiyuzhi":"1","zilipinggu":"1","jiankangpinggu":"1","qingganpinggu":"1","laonianrenpinggu":"1","yundongshichang":"1","yundongzhouqi":"1","yundongmubiao":"1","yaowei":1,"primaryKey":"adb12c4a6cf7486b","list":[{"yaowumingcheng":"1","yizhuxing":"1","yongyaocishu":"1","shiyongliang":"1","buliangfanying":"1","buliangshuoming":"1","primaryKey":"65d289184a194dbd"}]}
     * currentPage: 0,
     * primaryKeyString:
     */

    public String statuscode;
    public String message;
    public String id;
    /**
     * A primitive int, so a missing key reads as 0.
     */
    public int currentPage;
    public String primaryKeyString;
    /**
     * Null when the reply has no result key; fields must be read through it only after a check.
     */
    public RandomLnrInfoBeanItem result;

}
