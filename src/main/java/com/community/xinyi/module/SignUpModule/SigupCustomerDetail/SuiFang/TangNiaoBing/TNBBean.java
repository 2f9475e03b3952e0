/*
 * Flat set of public String fields, carried as NewTNBBean.result. Every TNB_ field of
 * OldTNBBean.OldBean has a lowercase counterpart here, but no shown code copies between the two. A
 * new field must therefore be added by hand to each class that needs it.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SuiFang.TangNiaoBing;

public class TNBBean  {
    /**
     * These four fields have no counterpart in OldBean, so a record filled only from OldBean-named
     * values leaves them null.
     */
    public String suifangjd;
    public String suifangwd;
    public String suifangrq;
    public String suifangdz;

    public String zhengzhuang;
    public String zhengzhuangms;
    public String fuyaoycx;
    public String shousuoy;
    public String shuzhangy;
    public String xueyakz;
    public String yinshi;
    public String yaowuzl;
    /**
     * Numbered fields come in triples, so the record holds at most three entries of each kind; a
     * fourth needs new fields in both beans.
     */
    public String yaowuzlms1;
    public String yaowuzlms2;
    public String yaowuzlms3;
    public String yaowuzlmc1;
    public String yaowuzlmc2;
    public String yaowuzlmc3;
    public String yaowuzlyy;
    public String suifangjyyy;
    public String suifangfs;
    public String suifangfl;

    public String buliangfyyw;
    public String jiancepl;
    public String jiancezq;
    public String dixuetfy;
    public String kongfuxt;
    public String xuetangjc;
    public String canhouxt;
    public String xuetangkz;

    public String qitajy;
    public String buguizefyyy;
    public String yaowublfy;
    public String yaowublfybz;
    public String guanlicd;
    public String bingfazmc;
    public String yaowuzlmsbh22;

    public String feiyaowubz;
    public String feiyaowuzlcsbh;
    public String bingfaz;

    public String bencisfjy;
    public String jixingbfz;
    public String jixingbfzms;
    public String zubudm;
    public String feiyaowzlzyxw;

}
