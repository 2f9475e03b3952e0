package com.community.xinyi.bean.AddRandomRecordBean;

/**
 * Measurements that may be absent are boxed Double and stay null when unset. The int ones read 0
 * instead, so a 0 there cannot be told from a missing value. Coded answers such as yundong, xiyan,
 * yinjiu and zunyixingwei are strings, so compare them with equals.
 */
public class SuiFang {
    /**
     * suifangriqi : 2017-11-09 00:00:00
     * suifangweizhi : 中心
     * suifangfangshi : 1
     * doctor :
     * pk_resident : 257f969703f74c6ca12b2228d21d1b4a
     * pk_userpoint : 4a76d5de57c38858e3d995bb50319dbf
     * shengao : 170
     * tizhong : 60.0
     * shousuoya : 120
     * shuzhangya : 90
     * xinlv : 78
     * yundong : 1
     * xiyan : 1
     * yinjiu : 1
     * yaowuzhiliao : 1
     * zunyixingwei : 1
     * jsbDTO : {}
     * gxyDTO : {"yaowuzhiliao":"80","list":[{"yaowuzhiliao":"***"}]}
     * tnbDTO : {"dangqianqingkuang":"***","list":[{"yaowuzhiliao":"***"}]}
     * gxbDTO : {"dangqianqingkuang":"***","list":[{"yaowuzhiliao":"***"}]}
     * lnrDTO : {}
     */

    public String suifangriqi;
    public String suifangweizhi;
    public String suifangfangshi;
    public String doctor;
    public String pk_resident;
    public String resident;

    public String pk_doctor;
    public String pk_suifang;
    /**
     * 身高(cm)
     */
    public Double shengao;
    /**
     * 体重(kg)
     */
    public Double tizhong;
    /**
     * 收缩压(mmHg)
     */
    public int shousuoya;
    /**
     * 心率  (次/分钟)
     */
    public int xinlv;
    /**
     * 舒张压(mmHg)
     */
    public int shuzhangya;
    /**
     * 运动 (1 无 //无规律持续1次以上60分钟  //2 规律持续3-7次以上60分钟)
     */
    public String yundong;
    /**
     * 吸烟(每周吸烟天数）
     * 1无
     * 每周吸烟一次
     * 2每周2-3次
     * 3每周4-6次
     * 4每周7次
     */
    public String xiyan;
    /**
     * 饮酒(饮酒频率>每周2次每次摄人量超过相当于）
     * 1：无
     * 2：每周一次以上，每天少量（<7度白酒，黄酒，啤酒）
     * 3：每周一次以上，每次大量（>7度白酒，黄酒，<8度白酒等）
     * 4：每周一次以上，每次采量（>8度白酒，黄酒，1000ml酒等）
     */
    public String yinjiu;
    /**
     * 血氧饱和度 (%)
     */
    public Double blood_oxygen;
    /**
     * 空腹血糖(mmol/L)
     */
    public Double empty_sugar;
    /**
     * 餐后两小时血糖
     */
    public Double full_sugar_two;
    /**
     * 体温
     */
    public Double temperature;

    /**
     * 心电图
     */
    public String electrocardiogram;
    /**
     * 备注
     */
    public String remarks;

    /**
     * 遵医行为(1未服药，2漏服，3按时按量)
     */
    public String zunyixingwei;
    /**
     * Each section object is null unless assigned, so readers must check before touching its
     * fields.
     */
    public JsbDTO jsbDTO;
    public GxyDTO gxyDTO;
    public TnbDTO tnbDTO;
    public GxbDTO gxbDTO;
    /**
     * 老年体检
     */
    public LnrDTO lnrDTO;

    /**
     * Like the sections above, null until assigned.
     */
    public ZlDTO zlDTO;
}
