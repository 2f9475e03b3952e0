/*
 * gxb section record as read back, with its key in pk_gxb and medication rows as
 * RandomYongyaoListBean entries.
 */
package com.community.xinyi.bean.RandomRecordDetailBean;

import java.util.List;

public class RandomGxbInfoBeanItem {
    /**
     * pk_gxb : GXB201801011
     * id : RM201801194
     * bingfazheng : 1
     * xinlizhuangkuang : 1
     * yaowuzhiliao : 1
     * dangqianqingkuang : 1
     * zhengzhuang : 1
     * primaryKey : adb12c4a6cf7486b
     * list : [{"yaowumingcheng":"1","yizhuxing":"1","yongyaocishu":"1","shiyongliang":"1","buliangfanying":"1","buliangshuoming":"1","primaryKey":"65d289184a194dbd"}]
     */

    public String pk_gxb;
    public String id;
    public String bingfazheng;
    public String xinlizhuangkuang;
    /**
     * A primitive int, so an absent value reads as 0.
     */
    public int yaowuzhiliao;
    public String dangqianqingkuang;
    public String zhengzhuang;
    public String primaryKeyString;
    /**
     * Uses RandomYongyaoListBean, not the YongYaoBean used when the section is sent.
     */
    public List<RandomYongyaoListBean> list;

}
