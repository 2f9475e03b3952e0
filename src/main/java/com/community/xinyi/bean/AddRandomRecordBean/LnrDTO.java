/*
 * Holds the lnr section of one follow-up, the object SuiFang keeps in lnrDTO: text findings, a run
 * of int scores, exercise fields and medication rows as YongYaoBean entries. Field names are
 * matched by name, so renaming any field changes the key it maps to.
 */
package com.community.xinyi.bean.AddRandomRecordBean;

import java.util.List;

public class LnrDTO {
    /**
     * zhengzhuang : ***
     * bingfazheng : ***
     * neike : ***
     * waike : ***
     * wuguanke : ****
     * kongfuxuetang : ****
     * qita : ***
     * yaowuzhiliao : 60
     * Xuyuzhi :60
     * yinxuzhi :60
     * yangxuzhi :60
     * qixuzhi :60
     * tanshizhi :60
     * pinghezhi :60
     * tebingzhi :60
     * shirezhi :60
     * qiyuzhi :60
     * zilipinggu : ***
     * jiankangpinggu : ***
     * qingganpinggu: ***
     * laonianrenpinggu : ***
     * yundongshichang :**
     * yundongzhouqi :**
     * yundongmubiao : ***
     * yaowei : 1.00
     * liliang : 1.00
     * list : [{"yaowumingcheng":"***","yizhuxing":"","yongyaocishu":"1","shiyongliang":"","buliangfanying":"1","buliangshuoming":"***"}]
     */

    public String zhengzhuang;
    public String bingfazheng;
    public String neike;
    public String waike;
    public String wuguanke;
    public String kongfuxuetang;
    public String qita;
     public int yaowuzhiliao;
    /**
     * The capital X makes this key differ from the lower-case names around it; a by-name mapping
     * uses it exactly as written.
     */
    public int Xuyuzhi;
    public int yinxuzhi;
    public int yangxuzhi;
    public int qixuzhi;
    public int tanshizhi;
    public int pinghezhi;
    public int tebingzhi;
    public int shirezhi;
    public int qiyuzhi;
    public String zilipinggu;
    public String jiankangpinggu;
    public String qingganpinggu;
    public String laonianrenpinggu;
    /**
     * Both exercise values are int, so a missing key leaves 0 rather than null.
     */
    public int yundongshichang;
    public int yundongzhouqi;
    public String yundongmubiao;
    /**
     * Kept as text here, while RandomLnrInfoBeanItem reads yaowei back as a double.
     */
    public String yaowei;
    public List<YongYaoBean> list;

}
