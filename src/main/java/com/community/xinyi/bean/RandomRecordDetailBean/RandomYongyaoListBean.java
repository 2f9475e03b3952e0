/*
 * One medication row as read back, held in the list field of each Random section item.
 */
package com.community.xinyi.bean.RandomRecordDetailBean;

public class RandomYongyaoListBean {
    /**
     * yaowumingcheng : 1
     * yizhuxing : 1
     * yongyaocishu : 1
     * shiyongliang : 1
     * buliangfanying : 1
     * buliangshuoming : 1
     * primaryKey : 65d289184a194dbd
     */

    public String yaowumingcheng;
    /**
     * Text, while the count, amount and reaction fields below are int and read 0 when absent.
     */
    public String yicongxing;
    public int yongyaocishu;
    public int shiyongliang;
    /**
     * An int here as in YongYaoBean, while yongyaocishu is int here but text there.
     */
    public int buliangfanying;
    public String buliangshuoming;
    public String primaryKeyString;
    /**
     * Row key and links, all text and null when not sent.
     */
    public String pk_yyqk;
    public String id;
    public String parent;

}
