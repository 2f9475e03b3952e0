/*
 * One medication row, shared by the list fields of the gxb, gxy, jsb, lnr and tnb section classes.
 */
package com.community.xinyi.bean.AddRandomRecordBean;

public class YongYaoBean {

    /**
     * yaowumingcheng :
     * yongyaocishu :
     * shiyongliang :
     * yicongxing :
     * buliangshuoming :
     * buliangfanying : 0
     */

    public String yaowumingcheng;
    public String yongyaocishu;
    public String shiyongliang;
    public String yicongxing;
    public String buliangshuoming;
    /**
     * The one int field here; every other value is held as text.
     */
    public int buliangfanying;
}
