package com.community.xinyi.bean.RandomRecordDetailBean;

import java.util.List;

/**
 * No logic. Most scores are int and read 0 when unset. yaowei is a double while LnrDTO keeps it as
 * text, and kongfuxuetang is int here but text there.
 */
public class RandomLnrInfoBeanItem {
    /**
     * pk_lnr : LNR201801011
     * id : RM201801194
     * zhengzhuang : 1
     * bingfazheng : 1
     * neike : 1
     * waike : 1
     * wuguanke : 1
     * kongfuxuetang : 1
     * qita : 1
     * yaowuzhiliao : 1
     * yinxuzhi : 1
     * yangxuzhi : 1
     * qixuzhi : 1
     * xueyuzhi : 1
     * tanshizhi : 1
     * pinghezhi : 1
     * tebingzhi : 1
     * shirezhi : 1
     * qiyuzhi : 1
     * zilipinggu : 1
     * jiankangpinggu : 1
     * qingganpinggu : 1
     * laonianrenpinggu : 1
     * yundongshichang : 1
     * yundongzhouqi : 1
     * yundongmubiao : 1
     * yaowei : 1
     * primaryKey : adb12c4a6cf7486b
     * list : [{"yaowumingcheng":"1","yizhuxing":"1","yongyaocishu":"1","shiyongliang":"1","buliangfanying":"1","buliangshuoming":"1","primaryKey":"65d289184a194dbd"}]
     */

    public String pk_lnr;
    public String id;
    public String zhengzhuang;
    public String bingfazheng;
    public String neike;
    public String waike;
    public String wuguanke;
    public int kongfuxuetang;
    public String qita;
    public int yaowuzhiliao;
    public int yinxuzhi;
    public int yangxuzhi;
    public int qixuzhi;
    /**
     * LnrDTO names this Xuyuzhi, so the two need explicit mapping.
     */
    public int xueyuzhi;
    public int tanshizhi;
    public int pinghezhi;
    public int tebingzhi;
    public int shirezhi;
    public int qiyuzhi;
    public String zilipinggu;
    public String jiankangpinggu;
    public String qingganpinggu;
    public String laonianrenpinggu;
    public int yundongshichang;
    public int yundongzhouqi;
    public String yundongmubiao;
    public double yaowei;
    public String primaryKeyString;
    public List<RandomYongyaoListBean> list;
}
