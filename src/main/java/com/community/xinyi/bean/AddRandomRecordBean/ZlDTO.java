/*
 * Holds the zl section of one follow-up, the object SuiFang keeps in zlDTO.
 */
package com.community.xinyi.bean.AddRandomRecordBean;

public class ZlDTO {
    /**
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

    public int fufa;
    public int fufacishu;
    /**
     * Kept as plain text, so no date parsing or format check happens in this class.
     */
    public String fufariqi;
    public int bingzaozhuanyi;
    public String zhuanyibuwei;
    public String kaishipingfen;
    public String dangqianqingkuang;
    /**
     * The int fields default to 0 when their keys are absent.
     */
    public int zhiliao;
    public String zhiliaoqingkuang;
}
