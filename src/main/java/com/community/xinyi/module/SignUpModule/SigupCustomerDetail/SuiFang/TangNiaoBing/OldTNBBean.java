/*
 * Pairs an OldBean result with a status code and message, the same shape as NewTNBBean but with a
 * record whose fields are uppercase and prefixed TNB_. Every value is a String, even ones that
 * look numeric, so callers must parse them and handle null for anything not set.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SuiFang.TangNiaoBing;

public class OldTNBBean {
    public OldBean result;
    public String statuscode;
    public String message;

    /**
     * Static nested, so it can be created without an enclosing OldTNBBean instance.
     */
    public static class OldBean {
        /**
         * The only field without a lowercase counterpart in TNBBean, so it has nowhere to go if
         * values are carried across by name.
         */
        public String pk_tangniaobingxqid;
        public String TNB_ZHENGZHUANG;
        public String TNB_ZHENGZHUANGMS;
        public String TNB_FUYAOYCX;
        public String TNB_SHOUSUOY;
        public String TNB_SHUZHANGY;
        public String TNB_XUEYAKZ;
        public String TNB_YINSHI;
        public String TNB_YAOWUZL;
        /**
         * These numbered fields come in triples, ms1 to ms3 and mc1 to mc3, as in TNBBean, so a
         * change to one class needs the same change in the other.
         */
        public String TNB_YAOWUZLMS1;
        public String TNB_YAOWUZLMS2;
        public String TNB_YAOWUZLMS3;
        public String TNB_YAOWUZLMC1;
        public String TNB_YAOWUZLMC2;
        public String TNB_YAOWUZLMC3;
        public String TNB_YAOWUZLYY;
        public String TNB_BUGUIZEFYYY;
        public String TNB_QITAJY;
        public String TNB_SUIFANGJYYY;
        public String TNB_SUIFANGFS;
        public String TNB_SUIFANGFL;
        public String TNB_BULIANGFYYW;
        public String TNB_YAOWUBLFY;
        public String TNB_YAOWUBLFYBZ;
        public String TNB_FEIYAOWUBZ;
        public String TNB_JIANCEPL;
        public String TNB_JIANCEZQ;
        public String TNB_BENCISFJY;
        public String TNB_GUANLICD;
        public String TNB_BINGFAZ;
        public String TNB_BINGFAZMC;
        public String TNB_YAOWUZLMSBH22;
        public String TNB_KONGFUXT;
        public String TNB_CANHOUXT;
        public String TNB_JIXINGBFZ;
        public String TNB_JIXINGBFZMS;
        public String TNB_ZUBUDM;
        public String TNB_FEIYAOWZLZYXW;
        public String TNB_FEIYAOWUZLCSBH;
        public String TNB_DIXUETFY;
        public String TNB_XUETANGJC;
        public String TNB_XUETANGKZ;

    }
}
