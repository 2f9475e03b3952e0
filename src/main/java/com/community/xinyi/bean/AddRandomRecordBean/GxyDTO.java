/*
 * Holds the gxy section of one follow-up, the object SuiFang keeps in gxyDTO, with medication rows
 * as YongYaoBean entries in list.
 */
package com.community.xinyi.bean.AddRandomRecordBean;

import java.util.List;

public class GxyDTO {
    /**
     * bingfazheng : ***
     * xinlizhuangkuang : ***
     * sheyan : 70
     * yaowuzhiliao : 80
     * zhengzhuang : ****
     * gaoxueyajibie : 1
     * list : [{"yaowumingcheng":"***","yizhuxing":"","yongyaocishu":"1","shiyongliang":"","buliangfanying":"1","buliangshuoming":"***"}]
     */

    public String bingfazheng;
    public String xinlizhuangkuang;
    /**
     * Kept as text here, while RandomGxyInfoBeanItem reads sheyan back as an int.
     */
    public String sheyan;

    public int yaowuzhiliao;
    public String zhengzhuang;
    public String gaoxueyajibie;
    public List<YongYaoBean> list;

}
