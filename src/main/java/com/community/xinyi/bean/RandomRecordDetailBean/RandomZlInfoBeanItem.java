/*
 * zl section record as read back, with the same section fields as ZlDTO plus the record key pk_zl,
 * id and primaryKeyString.
 */
package com.community.xinyi.bean.RandomRecordDetailBean;

public class RandomZlInfoBeanItem {
    /**
     * pk_zl : ZL201811100
     * fufa : 1
     * fufacishu : 1
     * fufariqi : 2017-10-10  00:00:00
     * bingzaozhuanyi : 1
     * zhuanyibuwei :
     * kaishipingfen :
     * dangqianqingkuang :
     * zhiliao : 1
     * zhiliaoqingkuang :
     */

    public String pk_zl;
    /**
     * These int fields read 0 when their keys are absent, the same as a sent 0.
     */
    public int fufa;
    public int fufacishu;
    /**
     * Kept as text, so no date parsing happens here.
     */
    public String fufariqi;
    public int bingzaozhuanyi;
    public String zhuanyibuwei;
    public String kaishipingfen;
    public String dangqianqingkuang;
    public int zhiliao;
    public String zhiliaoqingkuang;
    public String id;
    /**
     * Text key filled by name, null when not sent.
     */
    public String primaryKeyString;

}
