package com.community.xinyi.bean.AddRandomRecordBean;

import java.util.List;

/**
 * Holds a form's answers and has no logic. The fields have no access modifier, so only classes in
 * this package can read or set them. Every value is text, even the ones JsbDTO keeps as int.
 */
public class AddJsbBean {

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
     * yingxiang : 5
     * jiawuyuchazhuangkuang :
     * zishang : 100
     * zhaoshi : 100
     * muqianzhenghuang : 正常
     * yongyaos : [{"yaowumingcheng":"","yongyaocishu":null,"shiyongliang":"","yicongxing":"","buliangshuoming":"","buliangfanying":0}]
     */

    String gongnengqingkuang;
    String jiawunengli;
    String shenghuonengli;
    String shuimianqingkuang;
    String yinshiqingkuang;
    String zhuyuanqingkuan;
    String weixianxing;
    String chuyuanshijian;
    String shejiaonengli;
    String zishaweisui;
    String yaowuzhiliao;
    String yingxiang;
    String zishang;
    String zhaoshi;
    String muqianzhenghuang;
    String xuexinengli;
    String laodongnengli;
    String qingduzishi;
    String zizhili;
    String zhengzhuang;
    /**
     * Medication entries as YongYaoBean. Null until assigned, so check before iterating.
     */
    List<YongYaoBean> list;

}
