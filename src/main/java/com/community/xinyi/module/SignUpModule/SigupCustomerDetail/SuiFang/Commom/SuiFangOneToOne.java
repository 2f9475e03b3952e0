/*
 * Converts follow-up form values between their Chinese display labels and the numeric code strings
 * stored for them, in both directions, through one static method per field. Each two-way method
 * first checks the known labels and returns the matching code, then checks the codes and returns
 * the matching label. Null, empty or unmatched input gives the string "-1". getFYWZZJYValue
 * handles multi-select text instead. oldBeanToTNBBean copies an OldTNBBean.OldBean into a TNBBean
 * field by field, and no method keeps state, so the calls can be made in any order.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SuiFang.Commom;

import android.text.TextUtils;

import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SuiFang.TangNiaoBing.OldTNBBean;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SuiFang.TangNiaoBing.TNBBean;

/**
 * Holds only static lookups and no fields, so the methods are independent of each other.
 */
public class SuiFangOneToOne {
    public static String getSuiFangFangShiValue(String str){

        // "-1" is the result for null, empty and unmatched input alike, so callers cannot tell
        // these cases apart. For example, "邮件" returns "-1".
        String value = "-1";
        if (str == null || TextUtils.isEmpty(str)){
            return value;
        }

        // Labels are tested before codes, but no label is a digit string, so the order never
        // changes a result. For example, "电话" gives "2" and "2" gives "电话".
        if ("上门".equals(str)){
            value = "1";
        }else if ("电话".equals(str)){
            value = "2";
        }else if ("门诊".equals(str)){
            value = "3";
        }else if ("体检".equals(str)){
            value = "4";
        }else if ("站点".equals(str)){
            value = "5";
        }else if ("自我监测".equals(str)){
            value = "6";
        }else if ("1".equals(str)){
            value = "上门";
        }else if ("2".equals(str)){
            value = "电话";
        }else if ("3".equals(str)){
            value = "门诊";
        }else if ("4".equals(str)){
            value = "体检";
        }else if ("5".equals(str)){
            value = "站点";
        }else if ("6".equals(str)){
            value = "自我监测";
        }
        return value;
    }

    /**
     * Maps control evaluation in both directions: 理想 is 1, 良好 is 2 and 差 is 3.
     */
    public static String getKongZhiPingJia(String str){
        String value = "-1";
        if (str == null || TextUtils.isEmpty(str)){
            return value;
        }
        if ("理想".equals(str)){
            value = "1";
        }else if ("良好".equals(str)){
            value = "2";
        }else if ("差".equals(str)){
            value = "3";
        }else if ("1".equals(str)){
            value = "理想";
        }else if ("2".equals(str)){
            value = "良好";
        }else if ("3".equals(str)){
            value = "差";
        }
        return value;
    }
    /**
     * The codes do not follow the order the labels are listed in: 触及 is code 2 and 未触及 is code 1,
     * and the reverse lookup keeps that pairing.
     */
    public static String getZuBuDongMaiBoDong(String str){
        String value = "-1";
        if (str == null || TextUtils.isEmpty(str)){
            return value;
        }
        if ("触及".equals(str)){
            value = "2";
        }else if ("未触及".equals(str)){
            value = "1";
        }else if ("2".equals(str)){
            value = "触及";
        }else if ("1".equals(str)){
            value = "未触及";
        }
        return value;
    }



    /**
     * Here 良好 is code 1, while getKongZhiPingJia codes the same label as 2, so the caller must use
     * the method that belongs to the field.
     */
    public static String getZunYiValue(String str){
        String value = "-1";
        if (str == null || TextUtils.isEmpty(str)){
            return value;
        }
        if ("良好".equals(str)){
            value = "1";
        }else if ("一般".equals(str)){
            value = "2";
        }else if ("差".equals(str)){
            value = "3";
        }else if ("1".equals(str)){
            value = "良好";
        }else if ("2".equals(str)){
            value = "一般";
        }else if ("3".equals(str)){
            value = "差";
        }
        return value;
    }

    /**
     * Has four values, and 不记录 takes code 4 so that a not-recorded answer still gets its own code.
     */
    public static String getYinShiValue(String str){
        String value = "-1";
        if (str == null || TextUtils.isEmpty(str)){
            return value;
        }
        if ("合理".equals(str)){
            value = "1";
        }else if ("基本合理".equals(str)){
            value = "2";
        }else if ("不合理".equals(str)){
            value = "3";
        }else if ("不记录".equals(str)){
            value = "4";
        }else if ("1".equals(str)){
            value = "合理";
        }else if ("2".equals(str)){
            value = "基本合理";
        }else if ("3".equals(str)){
            value = "不合理";
        }else if ("4".equals(str)){
            value = "不记录";
        }
        return value;
    }

    /**
     * Codes are 1-based positions in SuifangDialogDic.buguiluyuanyin rather than a fixed table, so
     * reordering that array changes every stored code.
     */
    public static String getBGLFYYYValue(String str){
        String value = "-1";
        if (str == null || TextUtils.isEmpty(str)){
            return value;
        }

        // Label pass: if str equals element i, the method returns i+1 at once. For example, a
        // match at index 2 returns "3", and a label listed twice always resolves to its earliest
        // position.
        for (int i = 0; i< SuifangDialogDic.buguiluyuanyin.length;i++){
            if (str.equals(SuifangDialogDic.buguiluyuanyin[i])){
                value = String.valueOf(i+1);
                return value;
            }
        }

        // Runs only when no label matched. Code "k" returns element k-1, and "0" or any code past
        // the array length falls through to "-1".
        for(int i = 0;i<SuifangDialogDic.buguiluyuanyin.length;i++){

            if (String.valueOf(i+1).equals(str)){
                value = SuifangDialogDic.buguiluyuanyin[i];
                return value;
            }
        }

        return value;
    }

    /**
     * Maps hypoglycaemia frequency in both directions: 无 is 1, 偶尔 is 2 and 频繁 is 3.
     */
    public static String getDXTFYValue(String str){
        String value = "-1";
        if (str == null || TextUtils.isEmpty(str)){
            return value;
        }
        if ("无".equals(str)){
            value = "1";
        }else if ("偶尔".equals(str)){
            value = "2";
        }else if ("频繁".equals(str)){
            value = "3";
        }else if ("1".equals(str)){
            value = "无";
        }else if ("2".equals(str)){
            value = "偶尔";
        }else if ("3".equals(str)){
            value = "频繁";
        }
        return value;
    }

    /**
     * 基本接受 takes code 4 after 不接受, so the codes do not rise with the degree of acceptance.
     */
    public static String getGLCDValue(String str){
        String value = "-1";
        if (str == null || TextUtils.isEmpty(str)){
            return value;
        }
        if ("完全接受".equals(str)){
            value = "1";
        }else if ("勉强接受".equals(str)){
            value = "2";
        }else if ("不接受".equals(str)){
            value = "3";
        }else if ("基本接受".equals(str)){
            value = "4";
        }else if ("1".equals(str)){
            value = "完全接受";
        }else if ("2".equals(str)){
            value = "勉强接受";
        }else if ("3".equals(str)){
            value = "不接受";
        }else if ("4".equals(str)){
            value = "基本接受";
        }
        return value;
    }

    /**
     * Four follow-up classifications are coded 1 to 4 in listed order, and the same chains run the
     * other way for the codes.
     */
    public static String getSFFLValue(String str){
        String value = "-1";
        if (str == null || TextUtils.isEmpty(str)){
            return value;
        }
        if ("控制满意".equals(str)){
            value = "1";
        }else if ("控制不满意".equals(str)){
            value = "2";
        }else if ("不良反应".equals(str)){
            value = "3";
        }else if ("并发症".equals(str)){
            value = "4";
        }else if ("1".equals(str)){
            value = "控制满意";
        }else if ("2".equals(str)){
            value = "控制不满意";
        }else if ("3".equals(str)){
            value = "不良反应";
        }else if ("4".equals(str)){
            value = "并发症";
        }
        return value;
    }

    /**
     * Maps the three drug-treatment advice sentences to codes 1 to 3 by exact match of the whole
     * sentence, so any extra text or punctuation gives "-1".
     */
    public static String getYWZZJYValue(String str){
        String value = "-1";
        if (str == null || TextUtils.isEmpty(str)){
            return value;
        }
        if ("继续按原处方规律用药".equals(str)){
            value = "1";
        }else if ("开始用药或调整用药".equals(str)){
            value = "2";
        }else if ("不需药物治疗".equals(str)){
            value = "3";
        }else if ("1".equals(str)){
            value = "继续按原处方规律用药";
        }else if ("2".equals(str)){
            value = "开始用药或调整用药";
        }else if ("3".equals(str)){
            value = "不需药物治疗";
        }
        return value;
    }

    /**
     * Handles a multi-select field by substring search rather than exact match, so several choices
     * in one string each contribute output.
     */
    public static String getFYWZZJYValue(String str){
        String value = "-1";

        if (str == null || TextUtils.isEmpty(str)){
            return value;
        }

        // Collects output from both passes below. Both passes always run on the same input.
        StringBuffer stringBuffer = new StringBuffer();

        // Label pass: each label found anywhere in str appends its code followed by a comma. For
        // example, "控制体重;饮食控制" gives "8,9,". The codes 1, 5 and 7 never occur.
        if (str.contains("减少吸烟量或戒烟")) {
            stringBuffer.append("2,");
        }

        if (str.contains("减少饮酒量或戒酒")) {
            stringBuffer.append("3,");
        }
        if (str.contains("减少膳食脂肪")) {
            stringBuffer.append("4,");
        }
        if (str.contains("有规律体育运动")) {
            stringBuffer.append("6,");
        }
        if (str.contains("控制体重")) {
            stringBuffer.append("8,");
        }
        if (str.contains("饮食控制")) {
            stringBuffer.append("9,");
        }
        if (str.contains("增加膳食纤维")) {
            stringBuffer.append("10,");
        }


        // Code pass: each digit string found in str appends its label followed by a semicolon. For
        // example, "2,6," gives "减少吸烟量或戒烟;有规律体育运动;". A pure label input has no digits, so this
        // pass adds nothing to it.
        if (str.contains("2")){
            stringBuffer.append("减少吸烟量或戒烟;");
        }

        if (str.contains("3")){
            stringBuffer.append("减少饮酒量或戒酒;");
        }
        if (str.contains("4")){
            stringBuffer.append("减少膳食脂肪;");
        }
        if (str.contains("6")){
            stringBuffer.append("有规律体育运动;");
        }
        if (str.contains("8")){
            stringBuffer.append("控制体重;");
        }
        if (str.contains("9")){
            stringBuffer.append("饮食控制;");
        }
        if (str.contains("10")){
            stringBuffer.append("增加膳食纤维;");
        }


        // When neither pass matches, the result is an empty string rather than "-1". A null or
        // empty input still returns "-1" through the guard above.
        value = stringBuffer.toString();
        return value;

    }

    /**
     * Codes 1 to 5 run from the shortest period to the longest: 日, 周, 月, 季, 年; 6 is 两月, as the
     * hypertension form codes it.
     */
    public static String getXTJCZQValue(String str){
        // Uses the same two-way pattern: "年" gives "5", "5" gives "年", and anything else gives
        // "-1".
        String value = "-1";
        if (str == null || TextUtils.isEmpty(str)){
            return value;
        }
        if ("日".equals(str)){
            value = "1";
        }else if ("周".equals(str)){
            value = "2";
        }else if ("月".equals(str)){
            value = "3";
        }else if ("季".equals(str)){
            value = "4";
        }else if ("年".equals(str)){
            value = "5";
        }else if ("两月".equals(str)){
            value = "6";
        }else if ("1".equals(str)){
            value = "日";
        }else if ("2".equals(str)){
            value = "周";
        }else if ("3".equals(str)){
            value = "月";
        }else if ("4".equals(str)){
            value = "季";
        }else if ("5".equals(str)){
            value = "年";
        }else if ("6".equals(str)){
            value = "两月";
        }
        return value;
    }

    /**
     * Assigns each TNB_ field of the old bean to the matching lowercase field with no lookup or
     * conversion. For example, suifangfs keeps whatever label or code the old bean held. A null
     * bean throws NullPointerException on the first field read.
     */
    public static TNBBean oldBeanToTNBBean(OldTNBBean.OldBean bean){
        TNBBean tnbBean = new TNBBean();

        tnbBean.suifangfs = bean.TNB_SUIFANGFS;
        tnbBean.kongfuxt = bean.TNB_KONGFUXT;
        tnbBean.canhouxt = bean.TNB_CANHOUXT;
        tnbBean.shuzhangy = bean.TNB_SHUZHANGY;
        tnbBean.shousuoy = bean.TNB_SHOUSUOY;
        tnbBean.zubudm = bean.TNB_ZUBUDM;
        tnbBean.xuetangkz = bean.TNB_XUETANGKZ;
        tnbBean.xueyakz= bean.TNB_XUEYAKZ;
        tnbBean.zhengzhuang = bean.TNB_ZHENGZHUANG;
        tnbBean.zhengzhuangms= bean.TNB_ZHENGZHUANGMS;
        tnbBean.bingfaz= bean.TNB_BINGFAZ;
        tnbBean.bingfazmc = bean.TNB_BINGFAZMC  ;
        tnbBean.jixingbfz= bean.TNB_JIXINGBFZ;
        tnbBean.jixingbfzms= bean.TNB_JIXINGBFZMS;
        tnbBean.feiyaowubz= bean.TNB_FEIYAOWUBZ;
        tnbBean.feiyaowzlzyxw= bean.TNB_FEIYAOWZLZYXW ;
        tnbBean.yinshi= bean.TNB_YINSHI;
        tnbBean.fuyaoycx= bean.TNB_FUYAOYCX;
        tnbBean.yaowublfy= bean.TNB_YAOWUBLFY;
        tnbBean.buguizefyyy= bean.TNB_BUGUIZEFYYY;
        tnbBean.dixuetfy= bean.TNB_DIXUETFY;
        tnbBean.guanlicd= bean.TNB_GUANLICD;
        tnbBean.suifangfl= bean.TNB_SUIFANGFL;
        tnbBean.yaowuzl= bean.TNB_YAOWUZL;
        tnbBean.yaowuzlyy= bean.TNB_YAOWUZLYY;
        tnbBean.yaowuzlmc1= bean.TNB_YAOWUZLMC1;
        tnbBean.yaowuzlms1= bean.TNB_YAOWUZLMS1;
        tnbBean.yaowuzlmc2= bean.TNB_YAOWUZLMC2;
        tnbBean.yaowuzlms2= bean.TNB_YAOWUZLMS2;
        tnbBean.yaowuzlmc3= bean.TNB_YAOWUZLMC3;
        tnbBean.yaowuzlms3= bean.TNB_YAOWUZLMS3;
        tnbBean.bencisfjy= bean.TNB_BENCISFJY;
        tnbBean.yaowuzlmsbh22= bean.TNB_YAOWUZLMSBH22;
        tnbBean.feiyaowuzlcsbh= bean.TNB_FEIYAOWUZLCSBH;
        tnbBean.suifangjyyy= bean.TNB_SUIFANGJYYY;
        tnbBean.xuetangjc= bean.TNB_XUETANGJC;
        tnbBean.jiancepl= bean.TNB_JIANCEPL;
        tnbBean.jiancezq= bean.TNB_JIANCEZQ;
        tnbBean.qitajy= bean.TNB_QITAJY;





        // Returns a new TNBBean, so the old bean itself is not changed.
        return tnbBean;
    }

}
