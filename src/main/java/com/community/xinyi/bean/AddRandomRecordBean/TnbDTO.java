/*
 * Holds the tnb section of one follow-up, the object SuiFang keeps in tnbDTO, with medication rows
 * as YongYaoBean entries.
 */
package com.community.xinyi.bean.AddRandomRecordBean;

import java.util.List;

public class TnbDTO {
    /**
     * bingfazheng : tedddddddddddddd
     * xinlizhuangkuang : ***
     * xiongwei : 80
     * zhushi : 60
     * danbai : 1
     * yaowuzhiliao : 1
     * dongmaibodong : 1
     * kongfuxuetang : 1
     * canhouxuetang : 1
     * yaowei : 1
     * zhengzhuang : sssss
     * list : [{"yaowumingcheng":"***","yizhuxing":"","yongyaocishu":"1","shiyongliang":"","buliangfanying":"1","buliangshuoming":"***"}]
     * qita : ***
     */

    public String bingfazheng;
    public String xinlizhuangkuang;
    /**
     * xiongwei and yaowei are double, so a value such as 80.5 keeps its fraction; the other
     * numeric fields are int and default to 0 when absent.
     */
    public double xiongwei;
    public int zhushi;
    public int danbai;
    public int canhouxuetang;
    public int yaowuzhiliao;
    public int dongmaibodong;
    public int kongfuxuetang;
    public double yaowei;
    public String zhengzhuang;
    public String qita;

    /**
     * Null until assigned; each entry is one medication row of this section.
     */
    public List<YongYaoBean> list;
}
