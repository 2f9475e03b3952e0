/*
 * tnb section record as read back, keyed by pk_tnb, with medication rows as RandomYongyaoListBean
 * entries.
 */
package com.community.xinyi.bean.RandomRecordDetailBean;

import java.util.List;

public class RandomTnbInfoBeanItem {
    /**
     * pk_tnb : TNB201801011
     * id : RM201801194
     * bingfazheng : 1
     * xinlizhuangkuang : 1
     * xiongwei : 1.0
     * zhushi : 1
     * danbai : 1
     * yaowuzhiliao : 1
     * dongmaibodong : 1
     * kongfuxuetang : 1
     * canhouxuetang : 1
     * yaowei : 1.0
     * zhengzhuang : 1
     * qita : 1
     * primaryKey : adb12c4a6cf7486b
     * list : [{"yaowumingcheng":"1","yizhuxing":"1","yongyaocishu":"1","shiyongliang":"1","buliangfanying":"1","buliangshuoming":"1","primaryKey":"65d289184a194dbd"}]
     */
    public String id;
    public String pk_tnb;
    public String bingfazheng;
    public String xinlizhuangkuang;
    /**
     * xiongwei and yaowei are double, so the sample value 1 reads as 1.0; the int fields after
     * them read 0 when absent.
     */
    public double xiongwei;
    public int zhushi;
    public int danbai;
    public int yaowuzhiliao;
    public int dongmaibodong;
    public int kongfuxuetang;
    public int canhouxuetang;
    public double yaowei;
    public String zhengzhuang;
    public String qita;
    /**
     * primaryKey and primaryKeyString are separate fields and are filled independently by name.
     */
    public String primaryKey;
    public String primaryKeyString;
    /**
     * Null until assigned; each entry is one medication row.
     */
    public List<RandomYongyaoListBean> list;
}
