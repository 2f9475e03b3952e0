/*
 * Base follow-up record as read back for display: visit details, vital readings and the keys of
 * each section record. The sections themselves are not nested here; only their keys appear in the
 * pk_ fields.
 */
package com.community.xinyi.bean.RandomRecordDetailBean;

public class RandomBaseInfoBeanItem {
    /**
     * pk_suifang : SF201801196
     * pk_resident : RM201801194
     * suifangriqi : 2017-09-19 00:00:00
     * suifangweizhi : 中心
     * suifangfangshi : 2
     * doctor :
     * shengao : 188
     * tizhong : 55.0
     * shousuoya : 110
     * xinlv : 0
     * shuzhangya : 100
     * yundong : 2
     * xiyan : 3
     * yinjiu : 0
     * yaowuzhiliao : 2
     * zizhili : 3
     * jsb : {}
     * tnb : {}
     * gxb : {}
     * gxy : {"bingfazheng":"1","xinlizhuangkuang":"1","sheyan":"1","yaowuzhiliao":"1","zhengzhuang":"1","gaoxueyajibie":"1","primaryKey":"adb12c4a6cf7486b","list":[{"yaowumingcheng":"1","yizhuxing":"1","yongyaocishu":"1","shiyongliang":"1","buliangfanying":"1","buliangshuoming":"1","primaryKey":"65d289184a194dbd"}]}
     */
    public String id;
    /**
     * These readings are primitive double, so a missing key gives 0.0, while SuiFang holds the
     * same names as Double that can stay null.
     */
    public double blood_oxygen;
    public double full_sugar_two;
    /**
     * 心电图
     */
    public String electrocardiogram;
    public double empty_sugar;
    public double temperature;
    public String zunyixingwei;

    public String pk_suifang;
    public String pk_resident;
    public String resident;
    public String suifangriqi;
    public String suifangweizhi;
    public String suifangfangshi;
    public String doctor;
    /**
     * An int here, while tizhong is double, so a sample tizhong of 55 reads as 55.0 and a height
     * stays a whole number.
     */
    public int shengao;
    public double tizhong;
    /**
     * Blood pressure and heart rate are int and read 0 when absent, the same as a sent 0.
     */
    public int shousuoya;
    public int xinlv;
    public int shuzhangya;
    public String yundong;
    public String xiyan;
    public String yinjiu;
    public String remarks;

    /**
     * Key of each section record, left null when that section was not filled.
     */
    public String pk_doctor;
    public String pk_jsb;
    public String pk_lnr;
    public String pk_gxb;
    public String pk_gxy;
    public String pk_tnb;
    public String pk_zl;
    public String primaryKeyString;
}
