package com.community.xinyi.bean.AddRandomRecordBean;

/**
 * No logic. shengao and tizhong are double, so 46 and 46.0 read the same. shousuoya, xinlv and
 * shuzhangya are int and read 0 when unset.
 */
public class PatientBaseInfoBeanItem {
    /**
     * pk_suifang : SF201801199
     * pk_resident : RM201801195
     * suifangriqi : 2017-09-21 00:00:00
     * suifangweizhi : 中心
     * suifangfangshi : 42
     * doctor :
     * shengao : 154
     * tizhong : 46.0
     * shousuoya : 104
     * xinlv : 0
     * shuzhangya : 82
     * yundong : 2
     * xiyan : 2
     * yinjiu : 0
     * zunyixingwei : 0
     * jsb : {}
     * tnb : {}
     * gxb : {}
     * gxy : {}
     */
    public String resident;
    public String pk_suifang;
    public String pk_resident;
    public String suifangriqi;
    public String suifangweizhi;
    public String suifangfangshi;
    public String doctor;
    public double shengao;
    public double tizhong;
    public int shousuoya;
    public int xinlv;
    public int shuzhangya;
    public String yundong;
    public String xiyan;
    public String yinjiu;
    public String zunyixingwei;
    public String guominshi;
    public String pk_doctor;
    public String pk_jsb;
    public String pk_lnr;
    public String pk_gxb;
    public String pk_gxy;
    public String pk_tnb;
    public String pk_zl;
}
