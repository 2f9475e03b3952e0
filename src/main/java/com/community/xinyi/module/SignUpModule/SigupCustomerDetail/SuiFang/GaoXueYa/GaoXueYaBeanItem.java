/*
 * Holds the values of one earlier hypertension follow-up so they can be copied into a new one.
 * Every field is a public String that starts out null, so numeric readings and dates arrive as
 * text. Each reader has to check for null or empty and parse the value itself.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SuiFang.GaoXueYa;

import com.dodola.rocoo.Hack;

/**
 * 上一次高血压随访（复制上次用），字段名为大写
 */
public class GaoXueYaBeanItem {
    /**
     * Only this field has a lower-case name, so code that fills or reads fields by name must use
     * each name exactly as written here.
     */
    public String pk_gaoxueyaxqid;
    public String BAQIGUANSH;
    public String BAQIQUANSHYW;
    public String BENCISFJY;
    public String BGLFYYY;
    public String BINGFAZ;
    public String BINGFAZMS;
    public String BMIPJ;
    public String FEIYAOWUZLBZ;
    public String FEIYAOWZLMS;
    public String FEIYAOWZLZYXW;
    public String FUYAOYCX;
    public String GUANLICD;
    public String HEBINGZHENG;
    public String HEBINGZHENGYW;
    public String HUIFANG;
    public String HUIFANGRQ;
    public String HUIFANGYISHEN;
    public String QITAJIBING;
    public String QITAJIBINGYW;
    public String SHENGAO;
    public String SHEYANTC;
    public String SHEYANZD;
    public String SHOUSUOY;
    public String SHUZHANGY;
    public String SUIFANGFL;
    public String SUIFANGFS;
    public String SUIFANGJYYY;
    public String TIZHONG;
    public String XIACISFRQ;
    public String XIACISYTC;
    public String XINLITZ;
    public String XINLV;
    public String XIYINBZ;
    public String XUEYAJCCS;
    public String XUEYAJCPL;
    public String YAOWUBLFY;
    public String YAOWUZL;
    public String YAOWUZLMC1;
    public String YAOWUZLMC2;
    public String YAOWUZLMC22;
    public String YAOWUZLMC3;
    public String YAOWUZLMS1;
    public String YAOWUZLMS2;
    public String YAOWUZLMS3;
    public String YAOWUZLYY;
    public String YINJIU;
    public String YINSHI;
    public String YUNDONGBZ;
    public String ZHENGZHUANG;
    public String ZHENGZHUANGMS;
    public String ZHONGYIYAOFWZD;
    public String ZHUANZHEN;
    public String ZHUANZHENMC;
    public String ZHUANZHENMS;

    /**
     * Boolean.FALSE unboxes to false, so the block never runs, and creating the object does
     * nothing beyond leaving all fields null.
     */
    public GaoXueYaBeanItem() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
}
