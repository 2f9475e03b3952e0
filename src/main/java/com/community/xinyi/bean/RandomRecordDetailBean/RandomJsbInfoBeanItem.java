/*
 * jsb section record as read back, keyed by pk_jsb: int scores, text fields and medication rows as
 * RandomYongyaoListBean entries. It mirrors JsbDTO, except that the read side names some fields
 * differently.
 */
package com.community.xinyi.bean.RandomRecordDetailBean;

import java.util.List;

public class RandomJsbInfoBeanItem {
    /**
     * pk_jsb :
     * id : RM201801194
     * gongnengqingkuang : 1
     * jiawunengli : 1
     * shenghuonengli : 1
     * shuimianqingkuang : 1
     * yinshiqingkuang : 1
     * zhuyuanqingkuang : 1
     * weixianxing : 1
     * chuyuanshijian : 1
     * shejiaonengli : 1
     * zishaweisui : 1
     * yaowuzhiliao : 1
     * zhaoshi : 1
     * muqianzhengzhuang : 1
     * primaryKey : adb12c4a6cf7486b
     * list : [{"yaowumingcheng":"1","yizhuxing":"1","yongyaocishu":"1","shiyongliang":"1","buliangfanying":"1","buliangshuoming":"1","primaryKey":"65d289184a194dbd"}]
     */

    public String pk_jsb;
    public String id;
    /**
     * 功能情况
     */
    public int gongnengqingkuang;
    /**
     * 家务能力
     */
    public int jiawunengli;
    /**
     * 生活自理能力
     */
    public int shenghuonengli;
    /**
     * 睡眠情况
     */
    public String shuimianqingkuang;
    /**
     * 饮食情况
     */
    public String yinshiqingkuang;
    /**
     * 住院情况
     */
    public String zhuyuanqingkuang;
    /**
     * 危险性
     */
    public int weixianxing;
    /**
     * Text, while the scores next to it are int.
     */
    public String chuyuanshijian;
    /**
     * These int fields read 0 when their keys are absent.
     */
    public int shejiaonengli;
    public int zishaweisui;
    public int yaowuzhiliao;
    public int zhaoshi;
    /**
     * 目前症状
     */
    public String muqianzhengzhuang;
    /**
     * Text key of this record, filled only if the reply sends a key with this exact name.
     */
    public String primaryKeyString;
    /**
     * Null until assigned; callers must check before iterating.
     */
    public List<RandomYongyaoListBean> list;
    /**
     * zhengzhuang and zizhili are text, so no range applies to them.
     */
    public String zhengzhuang;
    public String zizhili;

    /**
     * These five int fields correspond to int fields of the same names in JsbDTO; each reads 0
     * when absent.
     */
    public int qingduzishi;
    public int laodongnengli;
    public int xuexinengli;
    public int yingxiang;
    public int zishang;

}
