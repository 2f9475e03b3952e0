/*
 * Holds the gxb section of one follow-up, the object SuiFang keeps in gxbDTO, with its medication
 * rows as YongYaoBean entries in list.
 */
package com.community.xinyi.bean.AddRandomRecordBean;

import java.util.List;

public class GxbDTO {
    /**
     * bingfazheng : ***
     * xinlizhuangkuang : ***
     * yaowuzhiliao : 80
     * dangqianqingkuang : ****
     * zhengzhuang : ****
     * list : [{"yaowumingcheng":"***","yizhuxing":"","yongyaocishu":"1","shiyongliang":"","buliangfanying":"1","buliangshuoming":"***"}]
     */

    public String bingfazheng;
    public String xinlizhuangkuang;
    /**
     * A primitive int, so a missing key leaves 0, the same as a sent 0.
     */
    public int yaowuzhiliao;
    public String dangqianqingkuang;
    public String zhengzhuang;
    public List<YongYaoBean> list;
}
