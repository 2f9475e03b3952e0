/*
 * gxy section record as read back, keyed by pk_gxy, with medication rows as RandomYongyaoListBean
 * entries.
 */
package com.community.xinyi.bean.RandomRecordDetailBean;

import java.util.List;

public class RandomGxyInfoBeanItem {
    /**
     * pk_gxy : GXY201801011
     * id : RM201801194
     * bingfazheng : 1
     * xinlizhuangkuang : 1
     * sheyan : 1
     * yaowuzhiliao : 1
     * zhengzhuang : 1
     * gaoxueyajibie : 1
     * primaryKey : adb12c4a6cf7486b
     * list : [{"yaowumingcheng":"1","yizhuxing":"1","yongyaocishu":"1","shiyongliang":"1","buliangfanying":"1","buliangshuoming":"1","primaryKey":"65d289184a194dbd"}]
     */

    public String pk_gxy;
    public String id;
    public String bingfazheng;
    public String xinlizhuangkuang;
    /**
     * sheyan and yaowuzhiliao are int here; absent keys read as 0.
     */
    public int sheyan;
    public int yaowuzhiliao;
    public String zhengzhuang;
    public String gaoxueyajibie;
    public String primaryKeyString;
    /**
     * Null until assigned; each entry is one medication row of this section.
     */
    public List<RandomYongyaoListBean> list;

}
