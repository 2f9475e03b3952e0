/*
 * Holds the jsb section of one follow-up, the object SuiFang keeps in jsbDTO, mixing int scores
 * with free-text fields and medication rows as YongYaoBean entries. AddJsbBean carries the same
 * field names, with every value as a String and no access modifiers.
 */
package com.community.xinyi.bean.AddRandomRecordBean;

import java.util.List;

public class JsbDTO {
    /**
     * gongnengqingkuang : 3
     * jiawunengli : 5
     * shenghuonengli : 5
     * shuimianqingkuang : 0-2小时睡6-8小时，无警醒，无药物，偶尔头昏乏力，偶尔手脚麻木，近期无性欲及性冲动
     * yinshiqingkuang : 正常
     * zhuyuanqingkuan : 无
     * weixianxing : 1
     * chuyuanshijian : 无
     * shejiaonengli : 10
     * zishaweisui : 8
     * yaowuzhiliao : 3
     * zhaoshi : 100
     * muqianzhenghuang : 正常
     * list : [{"yaowumingcheng":"","yongyaocishu":null,"shiyongliang":"","yicongxing":"","buliangshuoming":"","buliangfanying":0}]
     */

    public int gongnengqingkuang;
    public int jiawunengli;
    public int shenghuonengli;
    public String shuimianqingkuang;
    public String yinshiqingkuang;
    public String zhuyuanqingkuan;
    public int weixianxing;
    public String chuyuanshijian;
    public int shejiaonengli;
    public int zishaweisui;
    public int yaowuzhiliao;
    public int zhaoshi;
    public String muqianzhenghuang;
    public int qingduzishi;
    public int xuexinengli;
    public int laodongnengli;
    /**
     * Text here although most neighbouring fields are int; RandomJsbInfoBeanItem keeps zizhili as
     * text too.
     */
    public String zizhili;
    public int yingxiang;
    public int zishang;
    public String zhengzhuang;
    /**
     * Null until a list is assigned, so code that iterates it must check first.
     */
    public List<YongYaoBean> list;
}
