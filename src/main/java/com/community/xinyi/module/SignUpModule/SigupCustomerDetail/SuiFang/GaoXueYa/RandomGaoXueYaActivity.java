/*
 * Drives one follow-up form screen in two modes chosen by the isShow extra: a read-only view of a
 * stored record, or an editable form that can be saved. initView reads the extras and sets up the
 * title bar, then either locks every control or fills default labels, starts a location lookup and
 * fetches the last record for the copy button. initData separately fetches a stored record
 * whenever a pkid extra is present. Row taps open choice dialogs through ChoiceVisibilityHelper
 * and MultiSelectDialog, and multi-select answers come back through onActivityResult. The TextView
 * labels are the shared state: the display methods turn server codes into labels, and save turns
 * the same literal labels back into codes before posting.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SuiFang.GaoXueYa;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.community.xinyi.R;
import com.community.xinyi.bean.BaseBean;
import com.community.xinyi.eventbus.ModifySuifangListEvent;
import com.community.xinyi.module.Common.base.BaseActivity;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SuiFang.Commom.MultiSelectDialog;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SuiFang.Commom.SuifangDialogDic;
import com.community.xinyi.utils.ChoiceGroup;
import com.community.xinyi.utils.ChoiceVisibilityHelper;
import com.community.xinyi.utils.LocationHelper;
import com.minonix.lib.app.AppInfo;
import com.minonix.lib.app.InstanceHolder;
import com.minonix.lib.http.RequestManager;
import com.minonix.lib.http.ResultCallback;
import com.minonix.lib.utils.DateUtils;
import com.minonix.lib.utils.LogUtil;
import com.minonix.lib.utils.PreferenceHelper;
import com.minonix.lib.utils.UiUtil;
import com.minonix.lib.widget.timewheel.TimeWheelDialog;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 高血压随访界面
 */

public class RandomGaoXueYaActivity extends BaseActivity {


    @Bind(R.id.tb_title)
    TitleBar mTbTitle;
    @Bind(R.id.ll_suifang_fanshi)
    LinearLayout mLlFangshi;
    /**
     * Holds the visit-method label and is the only record of that choice. save maps its exact text
     * (上门 through 自我监测) back to suifangfs codes 1 to 6, and it sends no suifangfs key for any
     * other text.
     */
    @Bind(R.id.tv_suifang_fangshi)
    TextView mTvFangshi;
    @Bind(R.id.rl__zhengzhuang_descrip)
    RelativeLayout mRlZhengZhuangDes;
    @Bind(R.id.et_medical_one)
    EditText mEtMedicalOne;
    @Bind(R.id.et_meiri)
    EditText mEtMeiri;
    @Bind(R.id.et_meici)
    EditText mEtMeici;
    @Bind(R.id.et_medical_two)
    EditText mEtMedicalTwo;
    @Bind(R.id.et_meiri_two)
    EditText mEtMeiriTwo;
    @Bind(R.id.et_meici_two)
    EditText mEtMeiciTwo;
    @Bind(R.id.et_medical_other)
    EditText mEtMedicalOther;
    @Bind(R.id.et_meiri_other)
    EditText mEtMeiriOther;
    @Bind(R.id.et_meici_other)
    EditText mEtMeiciOther;
    @Bind(R.id.ll_nexttime)
    LinearLayout mLlNextTime;
    @Bind(R.id.rl__bingfa_binghe_descrip)
    RelativeLayout mRlBingFaOrHeDec;
    @Bind(R.id.et_pressure_ci)
    EditText mEtPressureCi;
    @Bind(R.id.et_suifang_xinlv)
    EditText mEtXinlv;
    @Bind(R.id.et_suifang_shengao)
    EditText mEtShengao;

    @Bind(R.id.ll_huifang_date)
    LinearLayout mLlHuifangDate;
    @Bind(R.id.rl_huifang_date)
    RelativeLayout mRlHuifangDate;
    @Bind(R.id.tv_huifang_date)
    TextView mTvHuifangDate;
    @Bind(R.id.ll_sheyantc)
    LinearLayout mLlSheyan;

    /**
     * Filled either from the location callback in initDateAndLoacation or from suifangdz in a
     * stored record. save sends its text as suifangdz as it stands, even when it is empty.
     */
    @Bind(R.id.tv_suifang_position)
    TextView mTvPosition;
    @Bind(R.id.rl__bingfa_binghe)
    RelativeLayout mRlBingfaBingHe;
    @Bind(R.id.ll_bingfaorbinghe)
    LinearLayout mLlBingfaorbinghe;
    @Bind(R.id.tv_suifang_bingfaorbinghe_des)
    TextView mTvBingfaDes;
    @Bind(R.id.ll_other_illness_detail)
    LinearLayout mLlOtherIllDetail;
    @Bind(R.id.ll_hbz)
    LinearLayout mLlHbz;
    @Bind(R.id.ll_other_illness)
    LinearLayout mLlOtherIll;
    @Bind(R.id.ll_bqgsh_detail)
    LinearLayout mLlBqgshDetail;
    @Bind(R.id.ll_hbz_detail)
    LinearLayout mLlHbzDetail;
    @Bind(R.id.ll_bqgsh)
    LinearLayout mLlBqgsh;
    @Bind(R.id.ll_sheyanzd)
    LinearLayout mLlSheyanZhidao;
    @Bind(R.id.ll_medical_one)
    LinearLayout mLlMedicalOne;
    @Bind(R.id.ll_medical_two)
    LinearLayout mLlMedicalTwo;
    @Bind(R.id.ll_medical_other)
    LinearLayout mLlMedicalOther;
    @Bind(R.id.ll_yongfa_one)
    LinearLayout mLlYongfaOne;
    @Bind(R.id.ll_yongfa_two)
    LinearLayout mLlYongfaTwo;
    @Bind(R.id.ll_yongfa_other)
    LinearLayout mLlYongfaOther;
    @Bind(R.id.ll_zhuanzhen_reason)
    LinearLayout mLlZhuanZhenReason;
    @Bind(R.id.ll_suifang_people)
    LinearLayout mLlSuifangPeople;
    @Bind(R.id.ll_zyyzd)
    LinearLayout mLlZyyzd;
    @Bind(R.id.ll_noadvice_reason)
    LinearLayout mLlNoAdviceRes;//不建议理由
    @Bind(R.id.ll_nomedical_reason)
    LinearLayout mLlNomedicalReason;
    @Bind(R.id.ll_yaowuybuliangfanying)
    LinearLayout mLlYaowuybuliangfanying;
    @Bind(R.id.ll_nomedical_advice)
    LinearLayout mLlNoMedicalAdvice;
    @Bind(R.id.ll_blfysm)
    LinearLayout mLlBlfysm;
    @Bind(R.id.ll_medical_advice)
    LinearLayout mLlMedicalAdvice;
    @Bind(R.id.ll_pressure_look)
    LinearLayout mLlPressureLook;//血压检测频率
    @Bind(R.id.ll_zzyy_other)
    LinearLayout mLlZzyyOther;//转诊理由其他
    @Bind(R.id.ll_other_advice)
    LinearLayout mLlOtherAdvice;
    @Bind(R.id.tv_other_advice_real)
    TextView mTvOther;
    @Bind(R.id.et_other_illness_detail)
    EditText mEtOtherIllDetail;
    @Bind(R.id.et_bqgsh_detail)
    EditText mEtBqgshDetail;
    @Bind(R.id.et_hbz_detail)
    EditText mEtHbzDetail;
    @Bind(R.id.et_suifang_shousuoya)
    EditText mEtShousuoya;
    @Bind(R.id.et_noadvice_reason)
    EditText mEtNoAdviceRes;
    @Bind(R.id.et_nomedical_reason)
    EditText mEtNomedicalReason;
    @Bind(R.id.et_suifang_shuzhangya)
    EditText mEtShuzhangya;
    @Bind(R.id.et_zzyy_other)
    EditText mEtZzyyOther;
    @Bind(R.id.et_suifang_tizhong)
    EditText mEtTizhong;

    @Bind(R.id.et_suifang_tizhongzhishu)
    EditText mEtTizhongZhishu;
    /**
     * Shows 有 or 无 for bingfaz. save sends "2" for 有 and "1" for anything else, as it does for
     * zhengzhuang and yaowublfy. This is the reverse of yaowuzl, bencisfjy, sheyanzd and huifang,
     * where 有 or 是 is "1".
     */
    @Bind(R.id.tv_suifang_bengfa_hebing_real)
    TextView mTvBingfa;
    @Bind(R.id.tv_suifang_zhengzhuang_real)
    TextView mTvZhengzhuang;
    @Bind(R.id.tv_heart_ajust)
    TextView mTvHeartAjust;
    @Bind(R.id.rl_heart_ajust)
    RelativeLayout mRlHeartAjust;
    @Bind(R.id.tv_zunyixingwei)
    TextView mTvZunyixingwei;
    @Bind(R.id.tv_zhuanzhen_reason)
    TextView mTvZhuangzhenReason;
    @Bind(R.id.tv_medical_treat)
    TextView mTvMedicalTreat;
    @Bind(R.id.tv_suifang_advice_real)
    TextView mTvSuifangAdviceReal;
    @Bind(R.id.tv_medical_advice_real)
    TextView mTvMedicalAdvice;
    @Bind(R.id.tv_accept_mamage)
    TextView mTvAcceptManage;
    @Bind(R.id.rl_accept_mamage)
    RelativeLayout mRlAcceptManage;
    /**
     * Classification label. save maps the four labels 控制满意, 控制不满意, 不良反应 and 并发症 to suifangfl codes
     * 1 to 4, and both display methods map those codes back the same way.
     */
    @Bind(R.id.tv_suifang_classify_real)
    TextView mTvClassify;
    @Bind(R.id.tv_nexttime)
    TextView mTVNextTime;
    @Bind(R.id.rl_nexttime)
    RelativeLayout mRlNextTime;
    @Bind(R.id.tv_zhengzhuang_descrip)
    TextView mTvZhengZhuangDes;
    @Bind(R.id.tv_nomedical_advice_real)
    TextView mTvNoMedicalAdvice;
    /**
     * Frequency unit label paired with the count in mEtPressureCi. The codes run 日 "1", 周 "2", 月
     * "3", 季 "4", 年 "5", then 两月 "6", so 两月 is numbered last even though it falls between 月 and 季
     * in length.
     */
    @Bind(R.id.tv_pressure_look_danwei)
    TextView mTvPressureLook;
    @Bind(R.id.et_suifang_people)
    EditText mEtSuifangPeople;
    @Bind(R.id.rl_zunyixingwei)
    RelativeLayout mRlZunYi;
    @Bind(R.id.tv_suifang_date)
    TextView mTvDate;
    @Bind(R.id.rl_buguilv_yuanyin)
    RelativeLayout mRlBuGuilv;
    /**
     * Reason label that is only meaningful when adherence is 间断 or 不服药. setParamBglyy turns it
     * into bglfyyy codes 1 to 6, and the two showFcx overloads turn codes back into these labels.
     */
    @Bind(R.id.tv_buguilv_yuanyin)
    TextView mTvBuguilvYuanyin;
    @Bind(R.id.ll_suifang_tizhongzhishu)
    LinearLayout mLlTizhongZhishu;
    @Bind(R.id.ll_txpj)
    LinearLayout mLlTxpj;
    /**
     * Weight-assessment label chosen by the user through the 体重评价 dialog. It is not derived from
     * the computed bmi. Edit mode starts it at 体重正常, which save sends as bmipj "2".
     */
    @Bind(R.id.tv_txpj)
    TextView mTvTxpj;
    @Bind(R.id.rl_txpj)
    RelativeLayout mRlTxpj;
    @Bind(R.id.rl_medical)
    RelativeLayout mRlMedical;
    @Bind(R.id.tv_medical)
    TextView mTvMedical;
    @Bind(R.id.rl_zhuanzhen_reason)
    RelativeLayout mRlZhuanZhenReason;
    @Bind(R.id.rl__zhengzhuang)
    RelativeLayout mRlZhengZhuang;
    @Bind(R.id.rl_bqgsh)
    RelativeLayout mRlBqgsh;
    @Bind(R.id.rl_meidcal_advcie)
    RelativeLayout mRlMedicalAdvice;
    @Bind(R.id.rl_yaowuyicong)
    RelativeLayout mRlYiCongXing;//遵医嘱
    @Bind(R.id.rl_hbz)
    RelativeLayout mRlHbz;
    @Bind(R.id.rl_is_zhuanzhen)
    RelativeLayout mRlIsZhuanZhen;
    /**
     * 是 or 否 for zhuanzhen. Only 是 makes save look up a zhuanzhenmc code from mTvZhuangzhenReason;
     * 否 sends an empty zhuanzhenmc.
     */
    @Bind(R.id.tv_is_zhuanzhen_real)
    TextView mTvIsZhuangZhenReal;
    @Bind(R.id.rl_have_huifang)
    RelativeLayout mRlHaveHuifang;
    /**
     * 有 or 无 for huifang. save sends "1" for 有 and "0" otherwise. The date, next-visit and detail
     * rows under it are sent in both cases.
     */
    @Bind(R.id.tv_have_huifang)
    TextView mTvHaveHuifang;
    @Bind(R.id.rl__lifestyle)
    RelativeLayout mRlLifestyle;
    @Bind(R.id.tv_lifestyle_real)
    TextView mTvLifestyle;
    @Bind(R.id.rl_other_illness)
    RelativeLayout mRlOtherIll;
    @Bind(R.id.rl_sheyantc)
    RelativeLayout mRlSheyan;
    @Bind(R.id.tv_sheyantc)
    TextView mTvSheyan;
    @Bind(R.id.rl_xiacisytc)
    RelativeLayout mRlSyXcmb;
    @Bind(R.id.ll_xiacisytc)
    LinearLayout mLlSyXcmb;
    @Bind(R.id.tv_xiacisytc)
    TextView mTvSyXcmbo;
    @Bind(R.id.rl_yaowuybuliangfanying)
    RelativeLayout mRlBuliangFanying;
    @Bind(R.id.tv_yaowuybuliangfanying)
    TextView mTvbuliangfanying;
    @Bind(R.id.tv_yaowuyicong)
    TextView mTvYaowuyicong;
    @Bind(R.id.rl_classify)
    RelativeLayout mRlClassify;
    @Bind(R.id.ll_nomedical)
    LinearLayout mLlNomedical;
    @Bind(R.id.rl_advice)
    RelativeLayout mRlAdvice;
    @Bind(R.id.rl_nomedica_advcie)
    RelativeLayout mRlNoMedicalAdvice;
    @Bind(R.id.rl_jiance_danwei)
    RelativeLayout mRlPressureLook;
    /**
     * Copy-last button. initTitleBar hides it and shows it again only in edit mode. Its click
     * fills the form from mGaoXueYaBean through showInFor.
     */
    @Bind(R.id.tv_copy)
    TextView mTvCopyLast;

    /**
     * Arrow icons on every selectable row. initImageShowOrHide hides all of them in view mode, so
     * the locked rows do not look tappable.
     */
    @Bind({R.id.iv_arrow_fangshi, R.id.iv_arrow_zhengzhuang, R.id.iv_arrow_bingfazheng, R.id.iv_arrow_bengfa_hebing,
            R.id.iv_arrow_bingfaorbinghe, R.id.iv_arrow_lifestyle, R.id.iv_arrow_yinshi, R.id.iv_arrow_unnormal_medical, R.id.iv_arrow_blfysm,
            R.id.iv_arrow_accept_mamage, R.id.iv_arrow_suifang_classify, R.id.iv_arrow_heart_ajust, R.id.iv_arrow_yaowuyicongxing,
            R.id.iv_arrow_buguilv_yuanyin, R.id.iv_arrow_yaowuybuliangfanying, R.id.iv_arrow_zunyixingwei, R.id.iv_arrow_medical_treat,
            R.id.iv_arrow_suifang_advice, R.id.iv_arrow_medical_advice, R.id.iv_arrow_no_medical_advice, R.id.iv_arrow_pressure_look, R.id.iv_arrow_txpj,
            R.id.iv_arrow_xiyan, R.id.iv_arrow_yinjiu, R.id.iv_arrow_yundong, R.id.iv_arrow_sheyanzd, R.id.iv_arrow_sheyantc, R.id.iv_arrow_xiacisytc,
            R.id.iv_arrow_suifang_is_zhuanzhen, R.id.iv_arrow_zhuanzhen_reason, R.id.iv_arrow_have_huifang, R.id.iv_arrow_bqgsh, R.id.iv_arrow_hbz,
            R.id.iv_arrow_huifang_date, R.id.iv_arrow_other_illness, R.id.iv_arrow_nexttime
    })
    List<ImageView> mIvIcon;//图片箭头的集合
    @Bind(R.id.rl_unnormal_medical)
    RelativeLayout mRlUnormolMed;
    @Bind(R.id.ll_unnormal_medical)
    LinearLayout mllUnnormalMed;
    @Bind(R.id.tv_unnormal_medical_real)
    TextView mTvUnnormalMed;
    @Bind(R.id.ll_buguilv_yuanyin)
    LinearLayout mllBuguilvYuanyin;
    @Bind(R.id.ll_xiyan)
    LinearLayout mLlXiyan;
    @Bind(R.id.tv_xiyan)
    TextView mTvXiyan;
    @Bind(R.id.rl_xiyan)
    RelativeLayout mRlXiyan;
    @Bind(R.id.tv_yinshi)
    TextView mTvYinshi;
    @Bind(R.id.rl_yinshi)
    RelativeLayout mRlYiShi;

    @Bind(R.id.tv_yinjiu)
    TextView mTvYinjiu;
    @Bind(R.id.rl_yinjiu)
    RelativeLayout mRlYinjiu;
    @Bind(R.id.ll_zhengzhuang_descrip)
    LinearLayout mLlZhengzhuangDescrip;

    @Bind(R.id.tv_other_illness)
    TextView mTVOtherIll;
    @Bind(R.id.tv_hbz)
    TextView mTVHbz;

    @Bind(R.id.tv_blfysm_real)
    TextView mTvBlfysm;

    @Bind(R.id.tv_bqgsh)
    TextView mTVBqgsh;

    @Bind(R.id.et_zyyzd)
    EditText mEtZyyzd;//中医药指导

    @Bind(R.id.rl_yundong)
    RelativeLayout mRlYundong;
    @Bind(R.id.tv_yundong)
    TextView mTvYundong;

    @Bind(R.id.rl_sheyanzd)
    RelativeLayout mRlSheyanZhidao;

    @Bind(R.id.tv_sheyanzd)
    TextView mTvSheyanZhidao;

    /**
     * Record key taken from the last-record response in requestAndShowLastRecord. save adds it as
     * pk_gaoxueyaxqid only when it is non-empty, so a resident with no earlier record is saved
     * without it.
     */
    private String pk_gaoxueyaxqid;
    private String mResident;
    /**
     * Longitude and latitude written by the location callback. They stay 0 until a location with
     * an address arrives, and save omits suifangjd and suifangwd while they are 0.
     */
    double jingdu, weidu;
    /**
     * Read from the isShow extra. true means read-only viewing and false means editing. It must be
     * set before initTitleBar and initBaseData run, because both branch on it.
     */
    private boolean isShow = false;
    /**
     * Last saved record for this resident. It stays null until requestAndShowLastRecord succeeds
     * with a non-null result, and the copy button does nothing with it until then.
     */
    private GaoXueYaBean mGaoXueYaBean = null;
    /**
     * Error message from a failed last-record request. The copy button shows its warning toast
     * only when this is non-empty and no record was loaded.
     */
    private String mError = "";
    /**
     * suifangType extra, forwarded as the suifangType parameter of the detail query.
     */
    private String mType;
    /**
     * pkid extra. When it is present, initData loads that stored record into the form.
     */
    private String mPkid;

    @Override
    protected int getActivityLayout() {
        // Layout that supplies every @Bind id declared above.
        return R.layout.activity_gaoxueya;
    }

    @Override
    protected void initView() {
        // getBundle runs first because initTitleBar and isFirstEditor both read isShow, which is
        // still false until the extras are read.
        getBundle();
        initTitleBar();
        isFirstEditor();//判断事进行编辑还是查看

    }

    @Override
    protected void initData() {
        // Loads a stored record only when a pkid came in the extras. A new entry in edit mode
        // skips this and relies on the defaults set by initFirstEditText.
        if (mPkid != null && !TextUtils.isEmpty(mPkid)) {
            getSuifangDetail();
        }
    }

    /**
     * 查询高血压随访详情
     */
    private void getSuifangDetail() {
        // Fetches one stored record by pkid, resident and suifangType together with the session
        // token and the stored pk_user and pk_doctor. The loading dialog shown here is dismissed
        // in both callbacks.
        mLoadingDialog.show();
        Map<String, String> param = new HashMap<>();
        param.put("token", AppInfo.getToken());
        param.put("pkid", mPkid);
        param.put("pk_user", PreferenceHelper.getString(mContext, "pk_user"));
        param.put("pk_doctor", PreferenceHelper.getString(mContext, "pk_doctor"));
        param.put("pk_resident", mResident);
        param.put("suifangType",mType);
        // The response is parsed into GaoXueYaDetBean. On success, showGxyDetaiInFor copies its
        // result item into the form.
        RequestManager.getInstance().requestJson("https://api.followup.example:8111/app/lzsf/querySuifangHistoryDetail", param,
                GaoXueYaDetBean.class, new ResultCallback<GaoXueYaDetBean>() {
                    @Override
                    public void onSuccess(GaoXueYaDetBean result, String msg) {
                        mLoadingDialog.dismiss();
                        showGxyDetaiInFor(result);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        // On failure the dialog closes and the form keeps whatever defaults it
                        // already shows. No message is given.
                        mLoadingDialog.dismiss();
                    }
                });
    }

    /**
     * 显示高血压随访查询结果
     */
    private void showGxyDetaiInFor(GaoXueYaDetBean result) {
        // Maps each lower-case field of the detail item onto its label or input box. Many fields
        // are guarded against both Java null and the literal text "null", so a missing value
        // leaves the current text in place.
        GaoXueYaDetBeanItem item = result.result;
        if (item.suifangrq != null) {
            mTvDate.setText(item.suifangrq);
        }
        //方式
        if (item.suifangfs != null) {
            // The code is trimmed before matching, so " 2" still shows 电话. A code outside 1 to 6
            // leaves the label unchanged.
            if (item.suifangfs.trim().equals("1")) {
                mTvFangshi.setText("上门");
            } else if (item.suifangfs.trim().equals("2")) {
                mTvFangshi.setText("电话");
            } else if (item.suifangfs.trim().equals("3")) {
                mTvFangshi.setText("门诊");
            } else if (item.suifangfs.trim().equals("4")) {
                mTvFangshi.setText("体检");
            } else if (item.suifangfs.trim().equals("5")) {
                mTvFangshi.setText("站点");
            } else if (item.suifangfs.trim().equals("6")) {
                mTvFangshi.setText("自我监测");
            }
        }
        //地址
        if (item.suifangdz != null && !item.suifangdz.equals("null")) {
            // The address is shown only when it is neither null nor the literal "null".
            mTvPosition.setText(item.suifangdz);
        }
        //收缩压
        if (item.shousuoy != null && !item.shousuoy.equals("null")) {
            // The numeric readings are copied as text without parsing, so a value such as "120.5"
            // appears exactly as stored even though the fields accept only digits from the
            // keyboard.
            mEtShousuoya.setText(item.shousuoy);
        }
        if (item.shuzhangy != null && !item.shuzhangy.equals("null")) {
            mEtShuzhangya.setText(item.shuzhangy);
        }
        if (item.xinlv != null && !item.xinlv.equals("null")) {
            mEtXinlv.setText(item.xinlv);
        }
        if (item.shengao != null && !item.shengao.equals("null")) {
            mEtShengao.setText(item.shengao);
        }
        if (item.tizhong != null && !item.tizhong.equals("null")) {
            mEtTizhong.setText(item.tizhong);
        }
        if (item.bmi != null && !item.bmi.equals("null")) {
            mEtTizhongZhishu.setText(item.bmi);
        }

        // bmipj codes 1 to 4 map to the four weight-assessment labels. Any other value keeps the
        // current label.
        if (item.bmipj != null) {
            if (item.bmipj.equals("1")) {
                mTvTxpj.setText("体重过低");
            } else if (item.bmipj.equals("2")) {
                mTvTxpj.setText("体重正常");
            } else if (item.bmipj.equals("3")) {
                mTvTxpj.setText("超重");
            } else if (item.bmipj.equals("4")) {
                mTvTxpj.setText("肥胖");
            }
        }

        //症状
        if (item.zhengzhuang != null && item.zhengzhuang.trim().equals("2")) {
            // zhengzhuang "2" means 有 and reveals the description row. Any other value, including
            // null, shows 无 and leaves the description row as it was.
            mTvZhengzhuang.setText("有");
            mLlZhengzhuangDescrip.setVisibility(View.VISIBLE);
            if (item.zhengzhuangms != null && !item.zhengzhuangms.equals("null")) {
                mTvZhengZhuangDes.setText(item.zhengzhuangms);
            }
        } else {
            mTvZhengzhuang.setText("无");
        }
        //并发症
        if (item.bingfaz != null && item.bingfaz.trim().equals("2")) {
            mTvBingfa.setText("有");
            mLlBingfaorbinghe.setVisibility(View.VISIBLE);
            if (item.bingfazms != null && !item.bingfazms.equals("null")) {
                mTvBingfaDes.setText(item.bingfazms);
            }
        } else {
            mTvBingfa.setText("无");
        }
        //是否采用非药物治疗
        if (item.feiyaowuzlbz != null && item.feiyaowuzlbz.trim().equals("1")) {
            // Only feiyaowuzlbz "1" reveals the lifestyle rows. The sub-codes below are compared
            // by calling equals on the field itself, so each must be non-null whenever this flag
            // is "1".
            mTvLifestyle.setText("是");
            mLlNomedical.setVisibility(View.VISIBLE);
            mLlXiyan.setVisibility(View.VISIBLE);
            mLlSheyanZhidao.setVisibility(View.VISIBLE);

            if (item.yinshi.equals("1")) {
                mTvYinshi.setText("合理");
            } else if (item.yinshi.equals("2")) {
                mTvYinshi.setText("基本合理");
            } else if (item.yinshi.equals("3")) {
                mTvYinshi.setText("不合理");
            } else if (item.yinshi.equals("4")) {
                mTvYinshi.setText("不记录");
            }
            //心理调整
            if (item.xinlitz.equals("1")) {
                mTvHeartAjust.setText("良好");
            } else if (item.xinlitz.equals("2")) {
                mTvHeartAjust.setText("一般");
            } else if (item.xinlitz.equals("3")) {
                mTvHeartAjust.setText("差");
            }
            //遵医行为
            if (item.feiyaowzlzyxw.equals("1")) {
                mTvZunyixingwei.setText("良好");
            } else if (item.feiyaowzlzyxw.equals("2")) {
                mTvZunyixingwei.setText("一般");
            } else if (item.feiyaowzlzyxw.equals("3")) {
                mTvZunyixingwei.setText("差");
            }
            //吸烟
            if (item.xiyinbz.equals("1")) {
                mTvXiyan.setText("吸烟");
            } else if (item.xiyinbz.equals("2")) {
                mTvXiyan.setText("已戒烟");
            } else if (item.xiyinbz.equals("3")) {
                mTvXiyan.setText("从不吸烟");
            } else if (item.xiyinbz.equals("4")) {
                mTvXiyan.setText("不记录");
            }
            //饮酒
            if (item.yinjiu.equals("1")) {
                mTvYinjiu.setText("经常");
            } else if (item.yinjiu.equals("2")) {
                mTvYinjiu.setText("偶尔");
            } else if (item.yinjiu.equals("3")) {
                mTvYinjiu.setText("从不");
            } else if (item.yinjiu.equals("4")) {
                mTvYinjiu.setText("每天");
            } else if (item.yinjiu.equals("5")) {
                mTvYinjiu.setText("已戒酒");
            } else if (item.yinjiu.equals("9")) {
                mTvYinjiu.setText("不记录");
            }
            //运动
            if (item.yundongbz.equals("1")) {
                mTvYundong.setText("规律");
            } else if (item.yundongbz.equals("2")) {
                mTvYundong.setText("不规律");
            } else if (item.yundongbz.equals("3")) {
                mTvYundong.setText("不锻炼");
            } else if (item.yundongbz.equals("9")) {
                mTvYundong.setText("不记录");
            }
            // 摄盐指导
            if (item.sheyanzd.equals("1")) {
                // Salt guidance "1" reveals both salt rows and fills them from sheyantc and
                // xiacisytc. Any other value hides both rows again, which showInFor does not do.
                mTvSheyanZhidao.setText("有");
                mLlSheyan.setVisibility(View.VISIBLE);
                mLlSyXcmb.setVisibility(View.VISIBLE);
                if (item.sheyantc.equals("1")) {
                    mTvSheyan.setText("轻");
                } else if (item.sheyantc.equals("2")) {
                    mTvSheyan.setText("中");
                } else if (item.sheyantc.equals("3")) {
                    mTvSheyan.setText("重");
                }
                if (item.xiacisytc.equals("1")) {
                    mTvSyXcmbo.setText("轻");
                } else if (item.xiacisytc.equals("2")) {
                    mTvSyXcmbo.setText("中");
                } else if (item.xiacisytc.equals("3")) {
                    mTvSyXcmbo.setText("重");
                }
            } else {
                mTvSheyanZhidao.setText("无");
                mLlSheyan.setVisibility(View.GONE);
                mLlSyXcmb.setVisibility(View.GONE);
            }
        } else {
            mTvLifestyle.setText("否");
        }
        //依从性
        if (item.fuyaoycx != null) {
            // Adherence "2" and "3" both reveal the reason row and fill it through showFcx. "1"
            // leaves that row hidden. The reaction, management and classification codes below are
            // read only when fuyaoycx is non-null.
            if (item.fuyaoycx.equals("1")) {
                mTvYaowuyicong.setText("规律");
            } else if (item.fuyaoycx.equals("2")) {
                mTvYaowuyicong.setText("间断");
                mllBuguilvYuanyin.setVisibility(View.VISIBLE);
                showFcx(item);
            } else if (item.fuyaoycx.equals("3")) {
                mTvYaowuyicong.setText("不服药");
                mllBuguilvYuanyin.setVisibility(View.VISIBLE);
                showFcx(item);
            }
            //药物不良反应
            if (item.yaowublfy.equals("2")) {
                // yaowublfy "2" means 有 and reveals two related rows. Any other value shows 无
                // without hiding them.
                mTvbuliangfanying.setText("有");
                mllUnnormalMed.setVisibility(View.VISIBLE);
                mLlBlfysm.setVisibility(View.VISIBLE);
            } else {
                mTvbuliangfanying.setText("无");
            }
            //接受管理
            if (item.guanlicd.equals("1")) {
                mTvAcceptManage.setText("完全接受");
            } else if (item.guanlicd.equals("2")) {
                mTvAcceptManage.setText("勉强接受");
            } else if (item.guanlicd.equals("3")) {
                mTvAcceptManage.setText("不接受");
            } else if (item.guanlicd.equals("4")) {
                mTvAcceptManage.setText("基本接受");
            }

            //分类
            if (item.suifangfl.equals("1")) {
                mTvClassify.setText("控制满意");
            } else if (item.suifangfl.equals("2")) {
                mTvClassify.setText("控制不满意");
            } else if (item.suifangfl.equals("3")) {
                mTvClassify.setText("不良反应");
            } else if (item.suifangfl.equals("4")) {
                mTvClassify.setText("并发症");
            }

        }

        //药物治疗
        if (item.yaowuzl != null) {
            // yaowuzl "1" reveals all six medicine and dosage rows and hides the no-medication
            // reason row. Any other value shows 无 and fills that reason from yaowuzlyy.
            if (item.yaowuzl.equals("1")) {
                mLlMedicalOne.setVisibility(View.VISIBLE);
                mLlYongfaOne.setVisibility(View.VISIBLE);
                mLlMedicalTwo.setVisibility(View.VISIBLE);
                mLlYongfaTwo.setVisibility(View.VISIBLE);
                mLlMedicalOther.setVisibility(View.VISIBLE);
                mLlYongfaOther.setVisibility(View.VISIBLE);
                mTvMedicalTreat.setText("有");
                mLlNoAdviceRes.setVisibility(View.GONE);
                if (item.yaowuzlmc1 != null && !item.yaowuzlmc1.equals("null")) {
                    mEtMedicalOne.setText(item.yaowuzlmc1);
                }
                // Dosage is stored as "daily#per-time" and is filled only when split yields
                // exactly two parts. For example, "3#1" fills 3 and 1, and "#1" fills an empty box
                // and 1. "3#" and "#" yield fewer parts after Java drops trailing empty strings,
                // so both boxes keep their old text.
                String[] result1 = item.yaowuzlms1.split("#");
                if (result1.length == 2) {
                    mEtMeiri.setText(result1[0]);
                    mEtMeici.setText(result1[1]);
                }
                if (item.yaowuzlmc2 != null && !item.yaowuzlmc2.equals("null")) {
                    mEtMedicalTwo.setText(item.yaowuzlmc2);
                }
                String[] result2 = item.yaowuzlms2.split("#");
                if (result2.length == 2) {
                    mEtMeiriTwo.setText(result2[0]);
                    mEtMeiciTwo.setText(result2[1]);
                }
                if (item.yaowuzlmc3 != null && !item.yaowuzlmc3.equals("null")) {
                    mEtMedicalOther.setText(item.yaowuzlmc3);
                }
                String[] result3 = item.yaowuzlms3.split("#");
                if (result3.length == 2) {
                    mEtMeiriOther.setText(result3[0]);
                    mEtMeiciOther.setText(result3[1]);
                }
            } else {
                mTvMedicalTreat.setText("无");
                if (item.yaowuzlyy != null && !item.yaowuzlyy.equals("null")) {
                    mEtNoAdviceRes.setText(item.yaowuzlyy);
                }
            }
        }

        //建议
        if (item.bencisfjy != null) {
            // bencisfjy "1" reveals the four advice rows and hides the no-advice reason row. The
            // reason text suifangjyyy is shown only in the other case.
            if (item.bencisfjy.equals("1")) {
                mLlNoMedicalAdvice.setVisibility(View.VISIBLE);
                mLlMedicalAdvice.setVisibility(View.VISIBLE);
                mLlPressureLook.setVisibility(View.VISIBLE);
                mLlOtherAdvice.setVisibility(View.VISIBLE);
                mTvSuifangAdviceReal.setText("有");
                mLlNomedicalReason.setVisibility(View.GONE);
                if (item.feiyaowzlms != null && !item.feiyaowzlms.equals("null")) {
                    mTvNoMedicalAdvice.setText(item.feiyaowzlms);
                }
                if (item.yaowuzlmc22 != null && !item.yaowuzlmc22.equals("null")) {
                    mTvMedicalAdvice.setText(item.yaowuzlmc22);
                }
                if (item.xueyajccs != null && !item.xueyajccs.equals("null")) {
                    mEtPressureCi.setText(item.xueyajccs);
                }

                if (item.xueyajcpl != null) {
                    if (item.xueyajcpl.equals("1")) {
                        mTvPressureLook.setText("日");
                    } else if (item.xueyajcpl.equals("2")) {
                        mTvPressureLook.setText("周");
                    } else if (item.xueyajcpl.equals("3")) {
                        mTvPressureLook.setText("月");
                    } else if (item.xueyajcpl.equals("4")) {
                        mTvPressureLook.setText("季");
                    } else if (item.xueyajcpl.equals("5")) {
                        mTvPressureLook.setText("年");
                    } else if (item.xueyajcpl.equals("6")) {
                        mTvPressureLook.setText("两月");
                    }
                }

            } else {
                mTvSuifangAdviceReal.setText("无");
                if (item.suifangjyyy != null && !item.suifangjyyy.equals("null")) {
                    mEtNomedicalReason.setText(item.suifangjyyy);
                }
            }
        }

        //转诊
        if (item.zhuanzhen != null) {
            // zhuanzhen "1" reveals the reason rows. Reason codes 1 to 7 and 11 to 15 map to the
            // zzyy string resources, and any other code leaves the reason label as it was.
            if (item.zhuanzhen.equals("1")) {
                mLlZhuanZhenReason.setVisibility(View.VISIBLE);
                mLlZzyyOther.setVisibility(View.VISIBLE);
                mTvIsZhuangZhenReal.setText("是");
                if (item.zhuanzhenmc != null && !item.zhuanzhenmc.equals("null")) {
                    if (item.zhuanzhenmc.equals("1")) {
                        mTvZhuangzhenReason.setText(getString(R.string.zzyy1));
                    } else if (item.zhuanzhenmc.equals("2")) {
                        mTvZhuangzhenReason.setText(getString(R.string.zzyy2));
                    } else if (item.zhuanzhenmc.equals("3")) {
                        mTvZhuangzhenReason.setText(getString(R.string.zzyy3));
                    } else if (item.zhuanzhenmc.equals("4")) {
                        mTvZhuangzhenReason.setText(getString(R.string.zzyy4));
                    } else if (item.zhuanzhenmc.equals("5")) {
                        mTvZhuangzhenReason.setText(getString(R.string.zzyy5));
                    } else if (item.zhuanzhenmc.equals("6")) {
                        mTvZhuangzhenReason.setText(getString(R.string.zzyy6));
                    } else if (item.zhuanzhenmc.equals("7")) {
                        mTvZhuangzhenReason.setText(getString(R.string.zzyy7));
                    } else if (item.zhuanzhenmc.equals("11")) {
                        mTvZhuangzhenReason.setText(getString(R.string.zzyy11));
                    } else if (item.zhuanzhenmc.equals("12")) {
                        mTvZhuangzhenReason.setText(getString(R.string.zzyy12));
                    } else if (item.zhuanzhenmc.equals("13")) {
                        mTvZhuangzhenReason.setText(getString(R.string.zzyy13));
                    } else if (item.zhuanzhenmc.equals("14")) {
                        mTvZhuangzhenReason.setText(getString(R.string.zzyy14));
                    } else if (item.zhuanzhenmc.equals("15")) {
                        mTvZhuangzhenReason.setText(getString(R.string.zzyy15));
                    }
                }
                if (item.zhuanzhenms != null && !item.zhuanzhenms.equals("null")) {
                    mEtZzyyOther.setText(item.zhuanzhenms);
                }

            } else {
                mTvIsZhuangZhenReal.setText("否");
            }
        }

        //随访
        if (item.huifang != null) {
            // huifang "1" reveals the visit date, the three yes/no groups and the next-visit rows.
            // Each group's detail box is revealed only when its own flag is "1".
            if (item.huifang.equals("1")) {
                mTvHaveHuifang.setText("有");
                mLlHuifangDate.setVisibility(View.VISIBLE);
                if (item.huifangrq != null && !item.huifangrq.equals("null")) {
                    // Stored dates go through DateUtils.toDayString before display. Dates picked
                    // in the wheel dialogs are written into the label as returned.
                    mTvHuifangDate.setText(DateUtils.toDayString(item.huifangrq));
                }
                mLlBqgsh.setVisibility(View.VISIBLE);
                if (item.baqiquanshyw.equals("1")) {
                    mTVBqgsh.setText("有");
                    mLlBqgshDetail.setVisibility(View.VISIBLE);
                    if (item.baqiguansh != null && !item.baqiguansh.equals("null")) {
                        mEtBqgshDetail.setText(item.baqiguansh);
                    }
                } else {
                    mTVBqgsh.setText("无");
                }
                mLlHbz.setVisibility(View.VISIBLE);
                if (item.hebingzhengyw.equals("1")) {
                    mTVHbz.setText("有");
                    mLlHbzDetail.setVisibility(View.VISIBLE);
                    if (item.hebingzheng != null && !item.hebingzheng.equals("null")) {
                        mEtHbzDetail.setText(item.hebingzheng);
                    }
                } else {
                    mTVHbz.setText("无");
                }
                mLlOtherIll.setVisibility(View.VISIBLE);
                if (item.qitajibingyw.equals("1")) {
                    mTVOtherIll.setText("有");
                    mLlOtherIllDetail.setVisibility(View.VISIBLE);
                    if (item.qitajibing != null && !item.qitajibing.equals("null")) {
                        mEtOtherIllDetail.setText(item.qitajibing);
                    }
                } else {
                    mTVOtherIll.setText("无");
                }
                mLlNextTime.setVisibility(View.VISIBLE);
                mLlSuifangPeople.setVisibility(View.VISIBLE);
                mLlZyyzd.setVisibility(View.VISIBLE);
                if (item.xiacisfrq != null && !item.xiacisfrq.equals("null")) {
                    mTVNextTime.setText(DateUtils.toDayString(item.xiacisfrq));
                }
                if (item.huifangyishen != null && !item.huifangyishen.equals("null")) {
                    mEtSuifangPeople.setText(item.huifangyishen);
                }
                if (item.zhongyiyaofwzd != null && !item.zhongyiyaofwzd.equals("null")) {
                    mEtZyyzd.setText(item.zhongyiyaofwzd);
                }
            } else {
                mTvHaveHuifang.setText("无");
            }
        }
    }

    private void getBundle() {
        // getExtras returns null when the intent carries no extras, so callers must always pass at
        // least these four keys. A missing boolean reads as false, which means edit mode.
        Bundle bundle = getIntent().getExtras();
        isShow = bundle.getBoolean("isShow");
        mResident = bundle.getString("pk_resident");
        mType = bundle.getString("suifangType");
        mPkid = bundle.getString("pkid");
    }

    /**
     * 显示保存和复制上次项目
     */
    private void initTitleBar() {
        // The title bar's back view simply closes the screen without saving.
        mTbTitle.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Keeps the soft keyboard closed on entry even though the form opens with editable fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        mTvCopyLast.setVisibility(View.GONE);
        // Save and copy appear only in edit mode. In view mode the right text keeps whatever the
        // layout gives it and has no click listener.
        if (!isShow) {
            mTbTitle.rightText.setText("保存");
            mTvCopyLast.setVisibility(View.VISIBLE);
            mTbTitle.rightText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveSuiFangGao();
                }
            });
        }
    }

    private void saveSuiFangGao() {
        // Single entry point for the save button. All the work is in save.
        save();
    }

    /**
     * Builds the save request by reading every label back into its code, so any label text that
     * matches no branch sends no value for that key. suifangjd and suifangwd are added only when
     * the stored longitude or latitude is non-zero. Validation returns early after the loading
     * dialog is shown, which is why the check helpers dismiss it themselves.
     */
    private void save() {
        mLoadingDialog.show();
        Map<String, String> param = new HashMap<>();
        param.put("token", AppInfo.getToken());
        param.put("pk_user", PreferenceHelper.getString(mContext, "pk_user"));
        param.put("pk_doctor", PreferenceHelper.getString(mContext, "pk_doctor"));
        param.put("pk_resident", mResident);
        //方式
        if (mTvFangshi.getText().toString().equals("上门")) {
            param.put("suifangfs", "1");
        } else if (mTvFangshi.getText().toString().equals("电话")) {
            param.put("suifangfs", "2");
        } else if (mTvFangshi.getText().toString().equals("门诊")) {
            param.put("suifangfs", "3");
        } else if (mTvFangshi.getText().toString().equals("体检")) {
            param.put("suifangfs", "4");
        } else if (mTvFangshi.getText().toString().equals("站点")) {
            param.put("suifangfs", "5");
        } else if (mTvFangshi.getText().toString().equals("自我监测")) {
            param.put("suifangfs", "6");
        }
        //地址
        param.put("suifangdz", mTvPosition.getText().toString());
        //经度
        if (0 != jingdu)
            param.put("suifangjd", String.valueOf(jingdu));
        //纬度
        if (0 != weidu)
            param.put("suifangwd", String.valueOf(weidu));
        //收缩压
        param.put("shousuoy", mEtShousuoya.getText().toString());
        param.put("shuzhangy", mEtShuzhangya.getText().toString());
        param.put("xinlv", mEtXinlv.getText().toString());
        param.put("shengao", mEtShengao.getText().toString());
        param.put("tizhong", mEtTizhong.getText().toString());
        // Height and weight are required. The || stops after the first empty field, so only one
        // toast appears at a time, and no request is sent.
        if (isEmpty(mEtShengao, "身高") || isEmpty(mEtTizhong, "体重")) {
            return;
        }
        if (TextUtils.isEmpty(mEtShengao.getText().toString()) || TextUtils.isEmpty(mEtTizhong.getText().toString())) {
            param.put("bmi", "");
        } else {
            // A leading zero in either value blocks the save with a toast. For example, "075" is
            // rejected and "75" passes.
            if (isShenGaoTizhongFirstNumZero(mEtShengao, "身高") ||
                    isShenGaoTizhongFirstNumZero(mEtTizhong, "体重")) {
                return;
            }
            // BMI is always recomputed here from height in centimetres and weight, not taken from
            // the BMI box. For example, 170 and 65 give sgmi 1.7 and 65 / 2.89 = 22.491..., which
            // the "###.00" pattern formats as "22.49".
            double shengao = Double.valueOf(mEtShengao.getText().toString());
            double sgmi = shengao / 100.0;
            double tizhong = Float.valueOf(mEtTizhong.getText().toString());
            double regisBmi = tizhong / (sgmi * sgmi);
            DecimalFormat df = new DecimalFormat("###.00");
            String result = df.format(regisBmi);
            LogUtil.logDebug("mEtShengao", shengao + "-" + sgmi + "-" + tizhong + "-" + result);
            param.put("bmi", result);
        }
        // The weight assessment is sent as chosen on screen and is not checked against the
        // computed bmi.
        if (mTvTxpj.getText().toString().equals("体重过低")) {
            param.put("bmipj", "1");
        } else if (mTvTxpj.getText().toString().equals("体重正常")) {
            param.put("bmipj", "2");
        } else if (mTvTxpj.getText().toString().equals("超重")) {
            param.put("bmipj", "3");
        } else if (mTvTxpj.getText().toString().equals("肥胖")) {
            param.put("bmipj", "4");
        }
        // The description is sent only when symptoms are 有. With 无, zhengzhuangms is left out even
        // if the description label still holds earlier text.
        if (mTvZhengzhuang.getText().toString().equals("有")) {
            param.put("zhengzhuang", "2");
            param.put("zhengzhuangms", mTvZhengZhuangDes.getText().toString());
        } else {
            param.put("zhengzhuang", "1");
        }
        if (mTvBingfa.getText().toString().equals("有")) {
            param.put("bingfaz", "2");
            param.put("bingfazms", mTvBingfaDes.getText().toString());
        } else {
            param.put("bingfaz", "1");
        }
        // When lifestyle treatment is 是, each sub-label is mapped to its code. When it is 否, the
        // fixed fallback codes below are sent instead.
        if (mTvLifestyle.getText().toString().equals("是")) {
            param.put("feiyaowuzlbz", "1");
            if (mTvYinshi.getText().toString().equals("合理")) {
                param.put("yinshi", "1");
            } else if (mTvYinshi.getText().toString().equals("基本合理")) {
                param.put("yinshi", "2");
            } else if (mTvYinshi.getText().toString().equals("不合理")) {
                param.put("yinshi", "3");
            } else if (mTvYinshi.getText().toString().equals("不记录")) {
                param.put("yinshi", "4");
            }

            if (mTvHeartAjust.getText().toString().equals("良好")) {
                param.put("xinlitz", "1");
            } else if (mTvHeartAjust.getText().toString().equals("一般")) {
                param.put("xinlitz", "2");
            } else if (mTvHeartAjust.getText().toString().equals("差")) {
                param.put("xinlitz", "3");
            }
            //遵医行为
            if (mTvZunyixingwei.getText().toString().equals("良好")) {
                param.put("feiyaowzlzyxw", "1");
            } else if (mTvZunyixingwei.getText().toString().equals("一般")) {
                param.put("feiyaowzlzyxw", "2");
            } else if (mTvZunyixingwei.getText().toString().equals("差")) {
                param.put("feiyaowzlzyxw", "3");
            }
            //吸烟
            if (mTvXiyan.getText().toString().equals("吸烟")) {
                param.put("xiyinbz", "1");
            } else if (mTvXiyan.getText().toString().equals("已戒烟")) {
                param.put("xiyinbz", "2");
            } else if (mTvXiyan.getText().toString().equals("从不吸烟")) {
                param.put("xiyinbz", "3");
            } else if (mTvXiyan.getText().toString().equals("不记录")) {
                param.put("xiyinbz", "4");
            }
            //饮酒
            if (mTvYinjiu.getText().toString().equals("经常")) {
                param.put("yinjiu", "1");
            } else if (mTvYinjiu.getText().toString().equals("偶尔")) {
                param.put("yinjiu", "2");
            } else if (mTvYinjiu.getText().toString().equals("从不")) {
                param.put("yinjiu", "3");
            } else if (mTvYinjiu.getText().toString().equals("每天")) {
                param.put("yinjiu", "4");
            } else if (mTvYinjiu.getText().toString().equals("已戒酒")) {
                param.put("yinjiu", "5");
            } else if (mTvYinjiu.getText().toString().equals("不记录")) {
                param.put("yinjiu", "9");
            }
            //运动
            if (mTvYundong.getText().toString().equals("规律")) {
                param.put("yundongbz", "1");
            } else if (mTvYundong.getText().toString().equals("不规律")) {
                param.put("yundongbz", "2");
            } else if (mTvYundong.getText().toString().equals("不锻炼")) {
                param.put("yundongbz", "3");
            } else if (mTvYundong.getText().toString().equals("不记录")) {
                param.put("yundongbz", "9");
            }
            // 摄盐指导
            if (mTvSheyanZhidao.getText().toString().equals("有")) {
                param.put("sheyanzd", "1");
                if (mTvSheyan.getText().toString().equals("轻")) {
                    param.put("sheyantc", "1");
                } else if (mTvSheyan.getText().toString().equals("中")) {
                    param.put("sheyantc", "2");
                } else if (mTvSheyan.getText().toString().equals("重")) {
                    param.put("sheyantc", "3");
                }

                if (mTvSyXcmbo.getText().toString().equals("轻")) {
                    param.put("xiacisytc", "1");
                } else if (mTvSyXcmbo.getText().toString().equals("中")) {
                    param.put("xiacisytc", "2");
                } else if (mTvSyXcmbo.getText().toString().equals("重")) {
                    param.put("xiacisytc", "3");
                }

            } else {
                // Without salt guidance, sheyanzd "2" is sent together with level "1" for both
                // salt fields, whatever those labels show.
                param.put("sheyanzd", "2");
                param.put("sheyantc", "1");
                param.put("xiacisytc", "1");
            }
        } else {
            // With lifestyle treatment 否, every lifestyle key still gets a fixed code. These match
            // the 不记录-style choices where one exists (xiyinbz "4", yinjiu "9", yundongbz "9").
            param.put("feiyaowuzlbz", "2");//是否采用非药物治疗  2为否
            param.put("yinshi", "1");//饮食
            param.put("xinlitz", "1");//心理调整
            param.put("feiyaowzlzyxw", "1");//遵医行为
            param.put("xiyinbz", "4");//吸烟标志
            param.put("yinjiu", "9");//饮酒
            param.put("yundongbz", "9");//运动标志
            param.put("sheyanzd", "2");
            param.put("sheyantc", "1");
            param.put("xiacisytc", "1");
        }
        //依从性
        if (mTvYaowuyicong.getText().toString().equals("规律")) {
            // A regular adherence still sends bglfyyy "3". Only 间断 and 不服药 take the reason from
            // the label through setParamBglyy.
            param.put("fuyaoycx", "1");
            param.put("bglfyyy", "3");
        } else if (mTvYaowuyicong.getText().toString().equals("间断")) {
            param.put("fuyaoycx", "2");
            setParamBglyy(param);
        } else if (mTvYaowuyicong.getText().toString().equals("不服药")) {
            param.put("fuyaoycx", "3");
            setParamBglyy(param);
        }
        if (mTvbuliangfanying.getText().toString().equals("有")) {
            // When a reaction is marked 有, the two detail keys are filled with the fixed strings
            // written here, not with text entered on screen.
            param.put("yaowublfy", "2");
            param.put("buliangfyyw", "不良反应药物");
            param.put("yaowublfybz", "药物不良反应备注");
        } else {
            param.put("yaowublfy", "1");
        }
        //接受管理
        if (mTvAcceptManage.getText().toString().equals("完全接受")) {
            // Management acceptance labels map to guanlicd 1 to 4. 基本接受 is code 4 even though it
            // reads between 完全接受 and 勉强接受.
            param.put("guanlicd", "1");
        } else if (mTvAcceptManage.getText().toString().equals("勉强接受")) {
            param.put("guanlicd", "2");
        } else if (mTvAcceptManage.getText().toString().equals("不接受")) {
            param.put("guanlicd", "3");
        } else if (mTvAcceptManage.getText().toString().equals("基本接受")) {
            param.put("guanlicd", "4");
        }

        if (mTvClassify.getText().toString().equals("控制满意")) {
            param.put("suifangfl", "1");
        } else if (mTvClassify.getText().toString().equals("控制不满意")) {
            param.put("suifangfl", "2");
        } else if (mTvClassify.getText().toString().equals("不良反应")) {
            param.put("suifangfl", "3");
        } else if (mTvClassify.getText().toString().equals("并发症")) {
            param.put("suifangfl", "4");
        }

        if (mTvMedicalTreat.getText().toString().equals("有")) {
            // Each dosage pair is joined with "#", the separator the display methods split on. For
            // example, 2 and 1 become "2#1", and two empty boxes become "#".
            param.put("yaowuzl", "1");
            param.put("yaowuzlmc1", mEtMedicalOne.getText().toString());
            param.put("yaowuzlms1", mEtMeiri.getText().toString() + "#" + mEtMeici.getText().toString());
            param.put("yaowuzlmc2", mEtMedicalTwo.getText().toString());
            param.put("yaowuzlms2", mEtMeiriTwo.getText().toString() + "#" + mEtMeiciTwo.getText().toString());
            param.put("yaowuzlmc3", mEtMedicalOther.getText().toString());
            param.put("yaowuzlms3", mEtMeiriOther.getText().toString() + "#" + mEtMeiciOther.getText().toString());
        } else {
            param.put("yaowuzl", "2");
            param.put("yaowuzlyy", mEtNoAdviceRes.getText().toString());
        }
        if (mTvSuifangAdviceReal.getText().toString().equals("有")) {
            // With advice 有, the frequency label is mapped to xueyajcpl. With 无, the same advice
            // texts are still sent, with xueyajcpl fixed at "1" and the no-advice reason added.
            param.put("bencisfjy", "1");
            param.put("yaowuzlmc22", mTvMedicalAdvice.getText().toString());
            param.put("feiyaowzlms", mTvNoMedicalAdvice.getText().toString());
            param.put("xueyajccs", mEtPressureCi.getText().toString());
            if (mTvPressureLook.getText().toString().equals("日")) {
                param.put("xueyajcpl", "1");
            } else if (mTvPressureLook.getText().toString().equals("周")) {
                param.put("xueyajcpl", "2");
            } else if (mTvPressureLook.getText().toString().equals("月")) {
                param.put("xueyajcpl", "3");
            } else if (mTvPressureLook.getText().toString().equals("季")) {
                param.put("xueyajcpl", "4");
            } else if (mTvPressureLook.getText().toString().equals("年")) {
                param.put("xueyajcpl", "5");
            } else if (mTvPressureLook.getText().toString().equals("两月")) {
                param.put("xueyajcpl", "6");
            }
            param.put("qita", mTvOther.getText().toString());
        } else {
            param.put("bencisfjy", "2");
            param.put("yaowuzlmc22", mTvMedicalAdvice.getText().toString());
            param.put("feiyaowzlms", mTvNoMedicalAdvice.getText().toString());
            param.put("xueyajcpl", "1");
            param.put("xueyajccs", mEtPressureCi.getText().toString());
            param.put("qita", mTvOther.getText().toString());
            param.put("suifangjyyy", mEtNomedicalReason.getText().toString());
        }
        if (pk_gaoxueyaxqid != null && !TextUtils.isEmpty(pk_gaoxueyaxqid)) {
            // This key is present only after requestAndShowLastRecord has returned a record for
            // this resident.
            param.put("pk_gaoxueyaxqid", pk_gaoxueyaxqid);
        }
        if (mTvIsZhuangZhenReal.getText().toString().equals("是")) {
            // The reason label is compared against the same zzyy string resources the display
            // methods use, so the resources and this chain must list the same codes. The free-text
            // reason is sent in both branches.
            param.put("zhuanzhen", "1");
            if (mTvZhuangzhenReason.getText().toString().equals(getString(R.string.zzyy1))) {
                param.put("zhuanzhenmc", "1");
            } else if (mTvZhuangzhenReason.getText().toString().equals(getString(R.string.zzyy2))) {
                param.put("zhuanzhenmc", "2");
            } else if (mTvZhuangzhenReason.getText().toString().equals(getString(R.string.zzyy3))) {
                param.put("zhuanzhenmc", "3");
            } else if (mTvZhuangzhenReason.getText().toString().equals(getString(R.string.zzyy4))) {
                param.put("zhuanzhenmc", "4");
            } else if (mTvZhuangzhenReason.getText().toString().equals(getString(R.string.zzyy5))) {
                param.put("zhuanzhenmc", "5");
            } else if (mTvZhuangzhenReason.getText().toString().equals(getString(R.string.zzyy6))) {
                param.put("zhuanzhenmc", "6");
            } else if (mTvZhuangzhenReason.getText().toString().equals(getString(R.string.zzyy7))) {
                param.put("zhuanzhenmc", "7");
            } else if (mTvZhuangzhenReason.getText().toString().equals(getString(R.string.zzyy11))) {
                param.put("zhuanzhenmc", "11");
            } else if (mTvZhuangzhenReason.getText().toString().equals(getString(R.string.zzyy12))) {
                param.put("zhuanzhenmc", "12");
            } else if (mTvZhuangzhenReason.getText().toString().equals(getString(R.string.zzyy13))) {
                param.put("zhuanzhenmc", "13");
            } else if (mTvZhuangzhenReason.getText().toString().equals(getString(R.string.zzyy14))) {
                param.put("zhuanzhenmc", "14");
            } else if (mTvZhuangzhenReason.getText().toString().equals(getString(R.string.zzyy15))) {
                param.put("zhuanzhenmc", "15");
            }
            param.put("zhuanzhenms", mEtZzyyOther.getText().toString());
        } else {
            param.put("zhuanzhen", "2");
            param.put("zhuanzhenmc", "");
            param.put("zhuanzhenms", mEtZzyyOther.getText().toString());
        }

        if (mTvHaveHuifang.getText().toString().equals("有")) {
            // The three yes/no flags are sent as "1" or "0" here, while the display methods test
            // only for "1". The detail boxes are sent even when their flag is "0".
            param.put("huifang", "1");
            param.put("huifangrq", mTvHuifangDate.getText().toString());
            if (mTVBqgsh.getText().toString().equals("有")) {
                param.put("baqiquanshyw", "1");
            } else {
                param.put("baqiquanshyw", "0");
            }

            param.put("baqiguansh", mEtBqgshDetail.getText().toString());

            if (mTVHbz.getText().toString().equals("有")) {
                param.put("hebingzhengyw", "1");
            } else {
                param.put("hebingzhengyw", "0");
            }


            param.put("hebingzheng", mEtHbzDetail.getText().toString());

            if (mTVOtherIll.getText().toString().equals("有")) {
                param.put("qitajibingyw", "1");
            } else {
                param.put("qitajibingyw", "0");
            }
            param.put("qitajibing", mEtOtherIllDetail.getText().toString());
            param.put("xiacisfrq", mTVNextTime.getText().toString());
            param.put("huifangyishen", mEtSuifangPeople.getText().toString());
            param.put("zhongyiyaofwzd", mEtZyyzd.getText().toString());
        } else {
            // Without a follow-up visit, all three flags are forced to "0", but the date, detail
            // and next-visit texts are still read from their fields and sent.
            param.put("huifang", "0");
            param.put("huifangrq", mTvHuifangDate.getText().toString());
            param.put("baqiquanshyw", "0");
            param.put("baqiguansh", mEtBqgshDetail.getText().toString());
            param.put("hebingzhengyw", "0");
            param.put("hebingzheng", mEtHbzDetail.getText().toString());
            param.put("qitajibingyw", "0");
            param.put("qitajibing", mEtOtherIllDetail.getText().toString());
            param.put("xiacisfrq", mTVNextTime.getText().toString());
            param.put("huifangyishen", mEtSuifangPeople.getText().toString());
            param.put("zhongyiyaofwzd", mEtZyyzd.getText().toString());
        }
        // The reply is parsed only as BaseBean. Success closes the screen after posting the
        // refresh event. Failure keeps the form open so the user can try again.
        RequestManager.getInstance().requestJson("https://api.followup.example:8111/app/lzsf/saveGXY", param,
                BaseBean.class, new ResultCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean result, String msg) {
                        mLoadingDialog.dismiss();
                        UiUtil.showLongToast("保存成功");
                        // Posts a ModifySuifangListEvent whose bundle carries refreshlist "1"
                        // before finishing.
                        InstanceHolder.getInstance().post(produceModifySuifangListEvent("1"));
                        finish();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        mLoadingDialog.dismiss();
                        UiUtil.showLongToast("保存失败");
                    }
                });

    }

    /**
     * 输入框为空时提示并返回true
     */
    private boolean isEmpty(EditText et, String string) {
        // Returns true and shows a "不能为空" toast when the box is empty. It also dismisses the
        // loading dialog, because save shows that dialog before any check runs.
        boolean isEmpty = false;
        if (TextUtils.isEmpty(et.getText().toString())) {
            isEmpty = true;
            mLoadingDialog.dismiss();
            UiUtil.showShortToast(string + "不能为空");
        }
        return isEmpty;
    }

    /**
     * 判定第一位是否为0
     */
    private boolean isShenGaoTizhongFirstNumZero(EditText et, String string) {
        // Expects at least one character after trimming. save calls this only after isEmpty has
        // passed. It checks just the first character, so "0" and "075" are both rejected.
        boolean isFirs = false;
        String atStart = et.getText().toString().trim().substring(0, 1);
        LogUtil.logDebug("mEtShengao", atStart);
        if (atStart.equals("0")) {
            isFirs = true;
            mLoadingDialog.dismiss();
            UiUtil.showShortToast(string + "首字母不能为0");
        }
        return isFirs;
    }

    /**
     * 设置不规律原因参数
     */
    private void setParamBglyy(Map<String, String> param) {
        // Maps the reason label to bglfyyy codes 1 to 6, the inverse of showFcx. A label matching
        // none of them leaves bglfyyy out of the request.
        if (mTvBuguilvYuanyin.getText().toString().equals("经济原因")) {
            param.put("bglfyyy", "1");
        } else if (mTvBuguilvYuanyin.getText().toString().equals("忘记")) {
            param.put("bglfyyy", "2");
        } else if (mTvBuguilvYuanyin.getText().toString().equals("不良反应")) {
            param.put("bglfyyy", "3");
        } else if (mTvBuguilvYuanyin.getText().toString().equals("配药不方便")) {
            param.put("bglfyyy", "4");
        } else if (mTvBuguilvYuanyin.getText().toString().equals("不需要药物治疗")) {
            param.put("bglfyyy", "5");
        } else if (mTvBuguilvYuanyin.getText().toString().equals("其它")) {
            param.put("bglfyyy", "6");
        }
    }

    /**
     * 选择为有时检查是否为空
     */
    private void isYou(TextView tv, TextView et, String string) {
        // Toasts when the detail field is empty while the choice reads 有. Nothing is returned, so
        // a caller cannot stop on the result.
        if (tv.getText().toString().equals("有")) {
            isEmptyTv(et, string);
        }
    }

    /**
     * 选择为是时检查是否为空
     */
    private void isShi(TextView tv, TextView et, String string) {
        // Same check as isYou, but triggered by 是.
        if (tv.getText().toString().equals("是")) {
            isEmptyTv(et, string);
        }
    }

    /**
     * 选择为间断或不服药时检查是否为空
     */
    private void isGuilv(TextView tv, TextView et, String string) {
        // Same check, triggered by either 间断 or 不服药, the two adherence labels that reveal the
        // reason row.
        if (tv.getText().toString().equals("间断") ||
                tv.getText().toString().equals("不服药")) {
            isEmptyTv(et, string);
        }
    }

    private void isEmptyEd(EditText et, String string) {
        // Only an exact empty string counts, so text of just spaces passes without a toast.
        if ("".equals(et.getText().toString())) {
            UiUtil.showShortToast(string + "不能为空");
        }

    }

    private void isEmptyTv(TextView tv, String string) {
        if ("".equals(tv.getText().toString())) {
            UiUtil.showShortToast(string + "不能为空");
        }

    }

    /**
     * One handler for every tappable row. Each case passes the row's label, option list from
     * SuifangDialogDic, dialog title string and dependent layouts to a helper, so the label text
     * it sets is what save later reads.
     */
    @OnClick({R.id.rl__zhengzhuang, R.id.rl__zhengzhuang_descrip, R.id.rl__bingfa_binghe, R.id.rl__bingfa_binghe_descrip,
            R.id.rl_advice, R.id.rl_nomedica_advcie, R.id.rl_meidcal_advcie, R.id.rl_jiance_danwei,
            R.id.tv_copy, R.id.ll_suifang_fanshi, R.id.rl__lifestyle, R.id.rl_yinshi,
            R.id.rl_heart_ajust, R.id.rl_zunyixingwei, R.id.rl_xiyan, R.id.rl_yinjiu, R.id.rl_yundong, R.id.rl_sheyanzd, R.id.rl_sheyantc,
            R.id.rl_xiacisytc, R.id.rl_yaowuyicong, R.id.rl_buguilv_yuanyin, R.id.rl_yaowuybuliangfanying, R.id.rl_accept_mamage,
            R.id.rl_classify, R.id.rl_medical, R.id.rl_is_zhuanzhen, R.id.rl_zhuanzhen_reason, R.id.rl_have_huifang, R.id.rl_huifang_date,
            R.id.rl_bqgsh, R.id.rl_hbz, R.id.rl_other_illness, R.id.rl_nexttime, R.id.rl_txpj
    })
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.rl__zhengzhuang://症状
                String gaoXueYaZheng = getString(R.string.suifang_gxy_zhengzhuang);
                // The symptom description row is handed over as the dependent layout of this 有/无
                // choice.
                ChoiceVisibilityHelper.bindYesNoVisibility(mContext, mTvZhengzhuang, SuifangDialogDic.youwu, gaoXueYaZheng, mLlZhengzhuangDescrip);
                break;
            case R.id.rl__zhengzhuang_descrip://症状细节
                // The multi-select result comes back through onActivityResult under
                // mGaoZhengZhuangDesReq. The current text is passed in as the existing selection.
                MultiSelectDialog.showMultiSelectDialog(mContext, SuifangDialogDic.mGao, SuifangDialogDic.mGaoZhengZhuangDesReq, mTvZhengZhuangDes.getText().toString());
                break;
            case R.id.rl__bingfa_binghe://并发症
                String gaoXueYaBingFa = getString(R.string.suifang_gxy_zhengzhuang_bingfa);
                ChoiceVisibilityHelper.bindYesNoVisibility(mContext, mTvBingfa, SuifangDialogDic.youwu, gaoXueYaBingFa, mLlBingfaorbinghe);
                break;
            case R.id.rl__bingfa_binghe_descrip:
                MultiSelectDialog.showMultiSelectDialog(mContext, SuifangDialogDic.mGaoBingFa, SuifangDialogDic.mGaoBingFaDesReq, mTvBingfaDes.getText().toString());
                break;
            case R.id.rl_nomedica_advcie:
                MultiSelectDialog.showMultiSelectDialog(mContext, SuifangDialogDic.mGaoAdviceNoMedical, SuifangDialogDic.mGaoAdviceNoMedicalRes, mTvNoMedicalAdvice.getText().toString());
                break;
            case R.id.rl_meidcal_advcie:
                MultiSelectDialog.showMultiSelectDialog(mContext, SuifangDialogDic.mGaoAdviceMedical, SuifangDialogDic.mGaoAdviceMedicalRes, mTvMedicalAdvice.getText().toString());
                break;

            case R.id.rl_advice:
                String suifang_gxy_suifang_advice = getString(R.string.suifang_gxy_suifang_advice);
                // The no-advice reason row is passed first, ahead of the four advice rows. This
                // matches the display code, which hides that reason row exactly when it shows the
                // other four.
                ChoiceVisibilityHelper.bindOptionLayouts(mContext, mTvSuifangAdviceReal,
                        SuifangDialogDic.youwu, suifang_gxy_suifang_advice, mLlNomedicalReason, mLlNoMedicalAdvice, mLlMedicalAdvice, mLlPressureLook, mLlOtherAdvice);
                break;
            case R.id.rl_jiance_danwei:
                //血压监测频率
                String pressure_look_frequency = getString(R.string.danwei);
                // Used purely as a picker: the frequency unit has no dependent layout, so null is
                // passed.
                ChoiceVisibilityHelper.bindYesNoVisibility(mContext, mTvPressureLook, SuifangDialogDic.jiancedata,
                        pressure_look_frequency, null);
                break;
            case R.id.tv_copy://复制上一次
                // Copy works only after the last-record request has stored a bean. With no bean
                // and no error message, for example while the request is still pending, the tap
                // does nothing.
                if (mGaoXueYaBean != null) {
                    showInFor(mGaoXueYaBean);
                } else {
                    if (mGaoXueYaBean == null && !TextUtils.isEmpty(mError)) {
                        UiUtil.showShortToast("获取该用户数据失败，请在联众系统中检查该用户是否作为专项病人存在");
                    }
                }
                break;
            case R.id.ll_suifang_fanshi:
                //随访方式
                String suifangfangshi = getString(R.string.suifangfangshi);
                ChoiceVisibilityHelper.bindYesNoVisibility(mContext, mTvFangshi, SuifangDialogDic.suifangfangshi, suifangfangshi, null);
                break;
            case R.id.rl__lifestyle://生活方式
                String gaoXueYaNoMedical = getString(R.string.suifang_gxy_nomedical);
                // The lifestyle choice controls two parent rows directly. The salt-guidance row
                // and its two child rows are passed separately, so the nested 有/无 answer in
                // mTvSheyanZhidao can govern the children.
                ArrayList<LinearLayout> parentLayouts = new ArrayList<>();
                parentLayouts.add(mLlNomedical);
                parentLayouts.add(mLlXiyan);

                ArrayList<LinearLayout> childLayouts = new ArrayList<>();
                childLayouts.add(mLlSheyan);
                childLayouts.add(mLlSyXcmb);
                ChoiceVisibilityHelper.bindNestedYesNoVisibility(mContext, mTvLifestyle, mTvSheyanZhidao, SuifangDialogDic.shifou, SuifangDialogDic.youwu,
                        gaoXueYaNoMedical, parentLayouts, mLlSheyanZhidao, childLayouts);
                break;
            case R.id.rl_yinshi://饮食
                String yinshi = getString(R.string.yinshi);
                ChoiceVisibilityHelper.bindYesNoVisibility(mContext, mTvYinshi, SuifangDialogDic.yinshi, yinshi, null);
                break;
            case R.id.rl_heart_ajust://心理调整
                String xinli_tiaozheng = getString(R.string.xinli_tiaozheng);
                ChoiceVisibilityHelper.bindYesNoVisibility(mContext, mTvHeartAjust, SuifangDialogDic.hertajust, xinli_tiaozheng, null);
                break;
            case R.id.rl_zunyixingwei://遵医行为
                String zunyixingwei = getString(R.string.zunyixinwei);
                ChoiceVisibilityHelper.bindYesNoVisibility(mContext, mTvZunyixingwei, SuifangDialogDic.zunyi, zunyixingwei, null);
                break;
            case R.id.rl_xiyan://吸烟
                String xiyan = getString(R.string.xiyan);
                ChoiceVisibilityHelper.bindYesNoVisibility(mContext, mTvXiyan, SuifangDialogDic.xiyan, xiyan, null);
                break;
            case R.id.rl_yinjiu://饮酒
                String yinjiu = getString(R.string.yinjiu);
                ChoiceVisibilityHelper.bindYesNoVisibility(mContext, mTvYinjiu, SuifangDialogDic.yinjiu, yinjiu, null);
                break;
            case R.id.rl_yundong://运动
                String yundong = getString(R.string.yundong);
                ChoiceVisibilityHelper.bindYesNoVisibility(mContext, mTvYundong, SuifangDialogDic.yundong, yundong, null);
                break;
            case R.id.rl_sheyanzd://摄盐指导
                String sheyanzd = getString(R.string.sheyanzd);
                ArrayList<LinearLayout> sheyanLayouts = new ArrayList<>();
                sheyanLayouts.add(mLlSheyan);
                sheyanLayouts.add(mLlSyXcmb);
                // Both salt rows are toggled together by one 有/无 answer, mirroring the 摄盐指导 branch
                // of the display methods.
                ChoiceVisibilityHelper.bindYesNoListVisibility(mContext, mTvSheyanZhidao, SuifangDialogDic.youwu, sheyanzd, sheyanLayouts);
                break;
            case R.id.rl_sheyantc://摄盐情况
                String sheyan = getString(R.string.sheyan);
                ChoiceVisibilityHelper.bindYesNoVisibility(mContext, mTvSheyan, SuifangDialogDic.sheyan, sheyan, null);
                break;
            case R.id.rl_xiacisytc://摄盐下次目标
                String sheyanxicimubiao = getString(R.string.sheyanxicimubiao);
                ChoiceVisibilityHelper.bindYesNoVisibility(mContext, mTvSyXcmbo, SuifangDialogDic.sheyan, sheyanxicimubiao, null);
                break;
            case R.id.rl_yaowuyicong://药物依从性
                String yaowuyicongxing = getString(R.string.yaowuyicongxing);
                // The adherence choice is given the reason row, the reaction row, the two reaction
                // detail rows and the reaction label, because 间断 or 不服药 changes which of them are
                // shown.
                ChoiceVisibilityHelper.bindGradedVisibility(mContext, mTvYaowuyicong, SuifangDialogDic.yingcongxing, yaowuyicongxing,
                        mllBuguilvYuanyin, mLlYaowuybuliangfanying, mllUnnormalMed, mLlBlfysm, mTvbuliangfanying);
                break;

            case R.id.rl_buguilv_yuanyin://不规律原因
                String buguilvyuanyin = getString(R.string.buguilvyuanyin);
                ChoiceVisibilityHelper.bindYesNoVisibility(mContext, mTvBuguilvYuanyin, SuifangDialogDic.buguiluyuanyin, buguilvyuanyin,
                        null);
                break;
            case R.id.rl_yaowuybuliangfanying://药物不良反应
                String yaowuybuliangfanying = getString(R.string.yaowuybuliangfanying);
                // The 有/无 reaction answer drives both reaction detail rows as a pair.
                ChoiceVisibilityHelper.bindYesNoPair(mContext, mTvbuliangfanying, SuifangDialogDic.youwu, yaowuybuliangfanying, mllUnnormalMed,
                        mLlBlfysm);
                break;
            case R.id.rl_accept_mamage://接受管理
                String accept_mamage = getString(R.string.accept_mamage);
                ChoiceVisibilityHelper.bindYesNoVisibility(mContext, mTvAcceptManage, SuifangDialogDic.jieshouguanli, accept_mamage, null);
                break;
            case R.id.rl_classify:
                String classify = getString(R.string.suifang_classify);
                ChoiceVisibilityHelper.bindYesNoVisibility(mContext, mTvClassify, SuifangDialogDic.classify, classify, null);
                break;
            case R.id.rl_medical:
                //药物治疗
                String medical = getString(R.string.medical_treat);
                // As with advice, the no-medication reason row is passed first, followed by the
                // six medicine and dosage rows that 有 reveals.
                ChoiceVisibilityHelper.bindOptionLayouts(mContext, mTvMedicalTreat, SuifangDialogDic.youwu, medical, mLlNoAdviceRes, mLlMedicalOne, mLlYongfaOne,
                        mLlMedicalTwo, mLlYongfaTwo, mLlMedicalOther, mLlYongfaOther);
                break;

            case R.id.rl_is_zhuanzhen:
                String suifang_is_zhuangzhen = getString(R.string.suifang_is_zhuangzhen);
                ArrayList<LinearLayout> zhuanzhenLayouts = new ArrayList<>();
                zhuanzhenLayouts.add(mLlZhuanZhenReason);
                zhuanzhenLayouts.add(mLlZzyyOther);
                // Choosing 是 or 否 for referral toggles both referral reason rows together.
                ChoiceVisibilityHelper.bindYesNoListVisibility(mContext, mTvIsZhuangZhenReal, SuifangDialogDic.shifou, suifang_is_zhuangzhen, zhuanzhenLayouts);
                break;

            case R.id.rl_zhuanzhen_reason://转诊理由
                String suifang_zhuanzhen_reason = getString(R.string.suifang_zhuanzhen_reason);
                ChoiceVisibilityHelper.bindYesNoVisibility(mContext, mTvZhuangzhenReason, SuifangDialogDic.zzyy, suifang_zhuanzhen_reason, null);
                break;

            case R.id.rl_have_huifang://是否回访
                String suifang_have_huifang = getString(R.string.suifang_have_huifang);
                // Builds a small tree: group1 owns the visit rows, and each child pairs one yes/no
                // label with its detail row. Only group1 gets a title, and only group1 and group2
                // get an option list; group3 and group4 carry just a label and a detail layout.
                ChoiceGroup group1 = new ChoiceGroup();
                group1.setTitle(suifang_have_huifang);
                group1.setOptions(SuifangDialogDic.youwu);
                group1.setTextView(mTvHaveHuifang);
                group1.getLayouts().add(mLlHuifangDate);
                group1.getLayouts().add(mLlBqgsh);
                group1.getLayouts().add(mLlOtherIll);
                group1.getLayouts().add(mLlHbz);
                group1.getLayouts().add(mLlNextTime);
                group1.getLayouts().add(mLlSuifangPeople);//adviser
                group1.getLayouts().add(mLlZyyzd);//zhongyiyao

                ChoiceGroup group2 = new ChoiceGroup();
                group2.setOptions(SuifangDialogDic.youwu);
                group2.setTextView(mTVBqgsh);
                group2.getLayouts().add(mLlBqgshDetail);
                ChoiceGroup group3 = new ChoiceGroup();
                group3.setTextView(mTVHbz);
                group3.getLayouts().add(mLlHbzDetail);
                ChoiceGroup group4 = new ChoiceGroup();
                group4.setTextView(mTVOtherIll);
                group4.getLayouts().add(mLlOtherIllDetail);

                group1.getChildren().add(group2);
                group1.getChildren().add(group3);
                group1.getChildren().add(group4);

                ChoiceVisibilityHelper.bindSelectionTree(mContext, group1);
                break;

            case R.id.rl_huifang_date:
                // The picked date string is written straight into the label, and save sends that
                // text as huifangrq.
                TimeWheelDialog timeWheel = new TimeWheelDialog(RandomGaoXueYaActivity.this, 1);
                timeWheel.setOnDateSelectedListener(new TimeWheelDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(String result) {
                        mTvHuifangDate.setText(result);
                    }
                });
                timeWheel.show();
                break;

            case R.id.rl_bqgsh://靶器官损害
                String suifang_bqgsh = getString(R.string.suifang_bqgsh);
                ChoiceVisibilityHelper.bindYesNoVisibility(mContext, mTVBqgsh, SuifangDialogDic.youwu, suifang_bqgsh, mLlBqgshDetail);
                break;

            case R.id.rl_hbz://合并症
                String suifang_hbz = getString(R.string.suifang_hbz);
                ChoiceVisibilityHelper.bindYesNoVisibility(mContext, mTVHbz, SuifangDialogDic.youwu, suifang_hbz, mLlHbzDetail);
                break;

            case R.id.rl_other_illness://其他疾病
                String suifang_other_illness = getString(R.string.suifang_other_illness);
                ChoiceVisibilityHelper.bindYesNoVisibility(mContext, mTVOtherIll, SuifangDialogDic.youwu, suifang_other_illness, mLlOtherIllDetail);
                break;

            case R.id.rl_nexttime:
                // Same picker for the next-visit date, which save sends as xiacisfrq.
                TimeWheelDialog nextTimeWheel = new TimeWheelDialog(RandomGaoXueYaActivity.this, 1);
                nextTimeWheel.setOnDateSelectedListener(new TimeWheelDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(String result) {
                        mTVNextTime.setText(result);
                    }
                });
                nextTimeWheel.show();
                break;
            case R.id.rl_txpj://体重评价
                String suifang_gxy_txpj = getString(R.string.suifang_gxy_txpj);
                ChoiceVisibilityHelper.bindYesNoVisibility(mContext, mTvTxpj, SuifangDialogDic.txpj, suifang_gxy_txpj, null);
                break;
            default:
                break;
        }

    }

    private void isFirstEditor() {
        // The only caller of initBaseData, passing the mode read from the extras.
        initBaseData(isShow);
    }

    private void initBaseData(boolean isShow) {
        // Icon visibility and numeric input types are set in both modes before branching.
        initImageShowOrHide(isShow);
        setInputTyp();
        if (isShow) {//查看详情
            // View mode locks every control and hides all dependent rows. The detail request
            // started from initData then reveals the rows its codes need.
            isShowPage(false);
            isShowDecripOrReason(false);
        } else {//编辑
            // Edit mode fills defaults and starts location first, then hides dependent rows.
            // Passing isShow here is the same as passing false in this branch.
            initFirstEditText();
            isShowDecripOrReason(isShow);
            // Only edit mode fetches the last record, because the copy button that uses it is
            // shown only in edit mode.
            requestAndShowLastRecord();
        }
    }

    /**
     * 设置输入的为数字
     */
    private void setInputTyp() {
        // Numeric input keeps the height and weight boxes parseable by Double.valueOf and
        // Float.valueOf in save. The BMI box gets the same type, although save does not read it.
        mEtShousuoya.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEtShuzhangya.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEtXinlv.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEtPressureCi.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEtShengao.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEtTizhong.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEtTizhongZhishu.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    private void initImageShowOrHide(boolean isShow) {
        // ButterKnife.apply calls this setter once for every icon in mIvIcon and passes the same
        // visibility value to each.
        ButterKnife.Setter<View, Integer> setter = new ButterKnife.Setter<View, Integer>() {
            @Override
            public void set(View view, Integer value, int index) {
                applyVisibility(view, value, index);
            }

            public void applyVisibility(View view, Integer value, int index) {
                view.setVisibility(value);
            }
        };
        // Arrows are GONE in view mode and VISIBLE in edit mode.
        int visibility = isShow ? View.GONE : View.VISIBLE;
        ButterKnife.apply(mIvIcon, setter, visibility);
    }

    private void initFirstEditText() {
        // Location and date go first, so the address can arrive while the remaining defaults are
        // set.
        initDateAndLoacation();

        // Defaults come from string resources, but save compares against literal labels such as 无
        // and 否. The resources must hold exactly that text for these defaults to turn into codes.
        mTvZhengzhuang.setText(getString(R.string.wu));
        mTvBingfa.setText(getString(R.string.wu));
        mTvLifestyle.setText(getString(R.string.fou));
        mTvSheyanZhidao.setText(getString(R.string.wu));
        mTvYinshi.setText(getString(R.string.bujilu));
        mTvHeartAjust.setText(getString(R.string.yiban));
        mTvZunyixingwei.setText(getString(R.string.yiban));
        mTvXiyan.setText(getString(R.string.bujilu));
        mTvYinjiu.setText(getString(R.string.bujilu));
        mTvYundong.setText(getString(R.string.bujilu));
        mTvSheyanZhidao.setText(getString(R.string.wu));
        mTvSheyan.setText(getString(R.string.qing));
        mTvSyXcmbo.setText(getString(R.string.qing));
        mTvYaowuyicong.setText(getString(R.string.guilv));
        mTvbuliangfanying.setText(getString(R.string.wu));
        mTvAcceptManage.setText(getString(R.string.wanquanjieshou));
        mTvClassify.setText(getString(R.string.kongzhimanyi));
        mTvMedicalTreat.setText(getString(R.string.wu));
        mTvSuifangAdviceReal.setText(getString(R.string.wu));
        mTvIsZhuangZhenReal.setText(getString(R.string.fou));
        mTvZhuangzhenReason.setText(getString(R.string.qita));
        mTvHaveHuifang.setText(getString(R.string.wu));
        mTVBqgsh.setText(getString(R.string.wu));
        mTVHbz.setText(getString(R.string.wu));
        mTVOtherIll.setText(getString(R.string.wu));

        // The one default set as a literal, so it always matches save's 体重正常 branch and is sent as
        // bmipj "2".
        mTvTxpj.setText("体重正常");
    }

    private void initDateAndLoacation() {
        // 获取定位
        LocationHelper.startLocation(this, new BDLocationListener() {
            // Handles each location update until one with an address arrives.
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // Updates without an address are ignored and location keeps running. The first one
                // with an address fills the coordinates and address and then stops updates.
                if (bdLocation != null && bdLocation.getAddrStr() != null) {
                    jingdu = bdLocation.getLongitude();
                    weidu = bdLocation.getLatitude();
                    mTvPosition.setText(bdLocation.getAddrStr());
                    LocationHelper.stopLocation();
                }
            }
        });
        // The visit date is today in yyyy-MM-dd form. save does not read this label.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        mTvDate.setText(dateFormat.format(new Date()));
        mTvFangshi.setText(getString(R.string.shangmen));
    }

    /**
     * 显示所有的描述和原因
     */
    private void isShowDecripOrReason(boolean isShow) {
        // Hides every dependent row in both modes. showGxyDetaiInFor, showInFor and the row
        // dialogs are what reveal rows afterwards.
        int visibility = isShow ? View.VISIBLE : View.GONE;
        mLlZhengzhuangDescrip.setVisibility(visibility);
        mLlBingfaorbinghe.setVisibility(visibility);
        mLlNomedical.setVisibility(visibility);
        mLlXiyan.setVisibility(visibility);
        mLlSheyanZhidao.setVisibility(visibility);
        mLlSyXcmb.setVisibility(visibility);
        mLlSheyan.setVisibility(visibility);
        mllBuguilvYuanyin.setVisibility(visibility);
        mllUnnormalMed.setVisibility(visibility);
        mLlBlfysm.setVisibility(visibility);
        mLlMedicalOne.setVisibility(visibility);
        mLlYongfaOne.setVisibility(visibility);
        mLlMedicalTwo.setVisibility(visibility);

        mLlYongfaTwo.setVisibility(visibility);
        mLlYongfaOther.setVisibility(visibility);
        mLlMedicalOther.setVisibility(visibility);
        mLlYongfaOther.setVisibility(visibility);
        mLlNoMedicalAdvice.setVisibility(visibility);
        mLlMedicalAdvice.setVisibility(visibility);
        mLlPressureLook.setVisibility(visibility);
        mLlOtherAdvice.setVisibility(visibility);
        mLlZhuanZhenReason.setVisibility(visibility);
        mLlZzyyOther.setVisibility(visibility);
        mLlHuifangDate.setVisibility(visibility);
        mLlBqgsh.setVisibility(visibility);
        mLlBqgshDetail.setVisibility(visibility);
        mLlHbz.setVisibility(visibility);
        mLlHbzDetail.setVisibility(visibility);
        mLlOtherIll.setVisibility(visibility);
        mLlOtherIllDetail.setVisibility(visibility);
        mLlNextTime.setVisibility(visibility);
        mLlSuifangPeople.setVisibility(visibility);
        mLlZyyzd.setVisibility(visibility);
    }

    /**
     * 查看详情显示
     */
    private void isShowPage(boolean isShow) {
        // Called with false, so every row becomes unclickable and every box disabled. The BMI row
        // is made visible whatever the argument is.
        mTvDate.setClickable(isShow);//日期
        mLlFangshi.setClickable(isShow);//ll_suifang_fanshi
        mTvPosition.setEnabled(isShow);
        mEtShousuoya.setEnabled(isShow);
        mEtShuzhangya.setEnabled(isShow);
        mEtXinlv.setEnabled(isShow);
        mEtShengao.setEnabled(isShow);
        mEtTizhong.setEnabled(isShow);
        mEtTizhongZhishu.setEnabled(isShow);
        mRlTxpj.setClickable(isShow);//体重评价默认填充正常
        mRlZhengZhuang.setClickable(isShow);
        mRlZhengZhuangDes.setClickable(isShow);
        mRlBingfaBingHe.setClickable(isShow);
        mRlBingFaOrHeDec.setClickable(isShow);
        mRlLifestyle.setClickable(isShow);
        mRlYiShi.setClickable(isShow);
        mRlHeartAjust.setClickable(isShow);
        mRlZunYi.setClickable(isShow);
        mRlXiyan.setClickable(isShow);
        mRlYinjiu.setClickable(isShow);
        mRlYundong.setClickable(isShow);
        mRlSheyanZhidao.setClickable(isShow);
        mRlSheyan.setClickable(isShow);
        mRlSyXcmb.setClickable(isShow);
        mRlYiCongXing.setClickable(isShow);
        mRlBuGuilv.setClickable(isShow);
        mRlBuliangFanying.setClickable(isShow);
        mRlUnormolMed.setClickable(isShow);
        mRlAcceptManage.setClickable(isShow);
        mRlClassify.setClickable(isShow);
        mRlMedical.setClickable(isShow);
        mEtNomedicalReason.setEnabled(isShow);
        mEtMedicalOne.setEnabled(isShow);
        mEtMeiri.setEnabled(isShow);
        mEtMeici.setEnabled(isShow);
        mEtMedicalTwo.setEnabled(isShow);
        mEtMeiriTwo.setEnabled(isShow);
        mEtMeiciTwo.setEnabled(isShow);
        mEtMedicalOther.setEnabled(isShow);
        mEtMeiriOther.setEnabled(isShow);
        mEtMeiciOther.setEnabled(isShow);
        mRlAdvice.setClickable(isShow);
        mEtNoAdviceRes.setEnabled(isShow);
        mRlNoMedicalAdvice.setClickable(isShow);
        mRlMedicalAdvice.setClickable(isShow);
        mRlPressureLook.setClickable(isShow);
        mEtPressureCi.setEnabled(isShow);
        mRlZhuanZhenReason.setClickable(isShow);
        mRlIsZhuanZhen.setClickable(isShow);
        mEtZzyyOther.setEnabled(isShow);
        mRlHaveHuifang.setClickable(isShow);
        mRlHuifangDate.setClickable(isShow);
        mRlBqgsh.setClickable(isShow);
        mEtBqgshDetail.setEnabled(isShow);
        mRlHbz.setClickable(isShow);
        mEtHbzDetail.setEnabled(isShow);
        mRlOtherIll.setClickable(isShow);
        mEtOtherIllDetail.setEnabled(isShow);
        mRlNextTime.setClickable(isShow);
        mEtSuifangPeople.setEnabled(isShow);
        mEtZyyzd.setEnabled(isShow);
        mLlTizhongZhishu.setVisibility(View.VISIBLE);
    }

    private void requestAndShowLastRecord() {
        // Fetches this resident's last record only to store it for the copy button and to capture
        // pk_gaoxueyaxqid. Nothing is written into the form here.
        mLoadingDialog.show();
        Map<String, String> param = new HashMap<>();
        param.put("token", AppInfo.getToken());
        param.put("pk_user", PreferenceHelper.getString(mContext, "pk_user"));
        param.put("pk_doctor", PreferenceHelper.getString(mContext, "pk_doctor"));
        param.put("pk_resident", mResident);
        RequestManager.getInstance().requestJson("https://api.followup.example:8111/app/lzsf/getGXY", param,
                GaoXueYaBean.class, new ResultCallback<GaoXueYaBean>() {
                    @Override
                    public void onSuccess(GaoXueYaBean result, String msg) {
                        // A successful reply with a null result stores nothing, so copy stays
                        // silent and save sends no record key.
                        if (result.result != null) {
                            mGaoXueYaBean = result;
                            pk_gaoxueyaxqid = result.result.pk_gaoxueyaxqid;
                        }
                        mLoadingDialog.dismiss();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        // Keeps the failure message so a later copy tap can explain why nothing
                        // was copied.
                        mError = msg;
                        mLoadingDialog.dismiss();
                    }
                });

    }

    private void showInFor(GaoXueYaBean mBaseBean) {
        // Fills the form from the last record's upper-case fields in the same way
        // showGxyDetaiInFor uses the detail fields. Date, address and BMI are not copied, and rows
        // are only revealed, never hidden, so earlier visible rows stay visible.
        GaoXueYaBeanItem item = mBaseBean.result;
        //方式
        if (item.SUIFANGFS != null) {
            // Same trimmed code mapping as the detail view. A code outside 1 to 6 keeps the
            // current method label.
            if (item.SUIFANGFS.trim().equals("1")) {
                mTvFangshi.setText("上门");
            } else if (item.SUIFANGFS.trim().equals("2")) {
                mTvFangshi.setText("电话");
            } else if (item.SUIFANGFS.trim().equals("3")) {
                mTvFangshi.setText("门诊");
            } else if (item.SUIFANGFS.trim().equals("4")) {
                mTvFangshi.setText("体检");
            } else if (item.SUIFANGFS.trim().equals("5")) {
                mTvFangshi.setText("站点");
            } else if (item.SUIFANGFS.trim().equals("6")) {
                mTvFangshi.setText("自我监测");
            }
        }

        //收缩压
        if (item.SHOUSUOY != null && !item.SHOUSUOY.equals("null")) {
            mEtShousuoya.setText(item.SHOUSUOY);
        }
        if (item.SHUZHANGY != null && !item.SHUZHANGY.equals("null")) {
            mEtShuzhangya.setText(item.SHUZHANGY);
        }
        if (item.XINLV != null && !item.XINLV.equals("null")) {
            mEtXinlv.setText(item.XINLV);
        }
        if (item.SHENGAO != null && !item.SHENGAO.equals("null")) {
            mEtShengao.setText(item.SHENGAO);
        }
        if (item.TIZHONG != null && !item.TIZHONG.equals("null")) {
            mEtTizhong.setText(item.TIZHONG);
        }
        // The weight assessment is copied from BMIPJ codes 1 to 4. There is no BMI value to copy
        // because save recomputes it.
        if (item.BMIPJ != null) {
            if (item.BMIPJ.equals("1")) {
                mTvTxpj.setText("体重过低");
            } else if (item.BMIPJ.equals("2")) {
                mTvTxpj.setText("体重正常");
            } else if (item.BMIPJ.equals("3")) {
                mTvTxpj.setText("超重");
            } else if (item.BMIPJ.equals("4")) {
                mTvTxpj.setText("肥胖");
            }
        }
        //症状
        if (item.ZHENGZHUANG != null && item.ZHENGZHUANG.trim().equals("2")) {
            mTvZhengzhuang.setText("有");
            mLlZhengzhuangDescrip.setVisibility(View.VISIBLE);
            if (item.ZHENGZHUANGMS != null && !item.ZHENGZHUANGMS.equals("null")) {
                mTvZhengZhuangDes.setText(item.ZHENGZHUANGMS);
            }
        } else {
            mTvZhengzhuang.setText("无");
        }
        //并发症
        if (item.BINGFAZ != null && item.BINGFAZ.trim().equals("2")) {
            mTvBingfa.setText("有");
            mLlBingfaorbinghe.setVisibility(View.VISIBLE);
            if (item.BINGFAZMS != null && !item.BINGFAZMS.equals("null")) {
                mTvBingfaDes.setText(item.BINGFAZMS);
            }
        } else {
            mTvBingfa.setText("无");
        }
        //是否采用非药物治疗
        if (item.FEIYAOWUZLBZ != null && item.FEIYAOWUZLBZ.trim().equals("1")) {
            // As in the detail view, the lifestyle sub-codes are compared directly, so each must
            // be non-null when FEIYAOWUZLBZ is "1".
            mTvLifestyle.setText("是");
            mLlNomedical.setVisibility(View.VISIBLE);
            mLlXiyan.setVisibility(View.VISIBLE);
            mLlSheyanZhidao.setVisibility(View.VISIBLE);
            if (item.YINSHI.equals("1")) {
                mTvYinshi.setText("合理");
            } else if (item.YINSHI.equals("2")) {
                mTvYinshi.setText("基本合理");
            } else if (item.YINSHI.equals("3")) {
                mTvYinshi.setText("不合理");
            } else if (item.YINSHI.equals("4")) {
                mTvYinshi.setText("不记录");
            }
            //心理调整
            if (item.XINLITZ.equals("1")) {
                mTvHeartAjust.setText("良好");
            } else if (item.XINLITZ.equals("2")) {
                mTvHeartAjust.setText("一般");
            } else if (item.XINLITZ.equals("3")) {
                mTvHeartAjust.setText("差");
            }
            //遵医行为
            if (item.FEIYAOWZLZYXW.equals("1")) {
                mTvZunyixingwei.setText("良好");
            } else if (item.FEIYAOWZLZYXW.equals("2")) {
                mTvZunyixingwei.setText("一般");
            } else if (item.FEIYAOWZLZYXW.equals("3")) {
                mTvZunyixingwei.setText("差");
            }
            if (item.XIYINBZ.equals("1")) {
                mTvXiyan.setText("吸烟");
            } else if (item.XIYINBZ.equals("2")) {
                mTvXiyan.setText("已戒烟");
            } else if (item.XIYINBZ.equals("3")) {
                mTvXiyan.setText("从不吸烟");
            } else if (item.XIYINBZ.equals("4")) {
                mTvXiyan.setText("不记录");
            }
            if (item.YINJIU.equals("1")) {
                mTvYinjiu.setText("经常");
            } else if (item.YINJIU.equals("2")) {
                mTvYinjiu.setText("偶尔");
            } else if (item.YINJIU.equals("3")) {
                mTvYinjiu.setText("从不");
            } else if (item.YINJIU.equals("4")) {
                mTvYinjiu.setText("每天");
            } else if (item.YINJIU.equals("5")) {
                mTvYinjiu.setText("已戒酒");
            } else if (item.YINJIU.equals("9")) {
                mTvYinjiu.setText("不记录");
            }
            if (item.YUNDONGBZ.equals("1")) {
                mTvYundong.setText("规律");
            } else if (item.YUNDONGBZ.equals("2")) {
                mTvYundong.setText("不规律");
            } else if (item.YUNDONGBZ.equals("3")) {
                mTvYundong.setText("不锻炼");
            } else if (item.YUNDONGBZ.equals("9")) {
                mTvYundong.setText("不记录");
            }
            if (item.SHEYANZD.equals("1")) {
                mTvSheyanZhidao.setText("有");
                mLlSheyan.setVisibility(View.VISIBLE);
                mLlSyXcmb.setVisibility(View.VISIBLE);
                if (item.SHEYANTC.equals("1")) {
                    mTvSheyan.setText("轻");
                } else if (item.SHEYANTC.equals("2")) {
                    mTvSheyan.setText("中");
                } else if (item.SHEYANTC.equals("3")) {
                    mTvSheyan.setText("重");
                }

                if (item.XIACISYTC.equals("1")) {
                    mTvSyXcmbo.setText("轻");
                } else if (item.XIACISYTC.equals("2")) {
                    mTvSyXcmbo.setText("中");
                } else if (item.XIACISYTC.equals("3")) {
                    mTvSyXcmbo.setText("重");
                }
            } else {
                // With no salt guidance, only the label is set to 无. The salt rows are not hidden
                // here.
                mTvSheyanZhidao.setText("无");
            }
        } else {
            mTvLifestyle.setText("否");
        }

        //依从性
        if (item.FUYAOYCX != null) {
            // The reaction, management and classification codes are read only when FUYAOYCX is
            // present, the same nesting the detail view uses.
            if (item.FUYAOYCX.equals("1")) {
                mTvYaowuyicong.setText("规律");
            } else if (item.FUYAOYCX.equals("2")) {
                mTvYaowuyicong.setText("间断");
                mllBuguilvYuanyin.setVisibility(View.VISIBLE);
                showFcx(item);
            } else if (item.FUYAOYCX.equals("3")) {
                mTvYaowuyicong.setText("不服药");
                mllBuguilvYuanyin.setVisibility(View.VISIBLE);
                showFcx(item);
            }

            if (item.YAOWUBLFY.equals("2")) {
                mTvbuliangfanying.setText("有");
                mllUnnormalMed.setVisibility(View.VISIBLE);
                mLlBlfysm.setVisibility(View.VISIBLE);
            } else {
                mTvbuliangfanying.setText("无");
            }

            if (item.GUANLICD.equals("1")) {
                mTvAcceptManage.setText("完全接受");
            } else if (item.GUANLICD.equals("2")) {
                mTvAcceptManage.setText("勉强接受");
            } else if (item.GUANLICD.equals("3")) {
                mTvAcceptManage.setText("不接受");
            } else if (item.GUANLICD.equals("4")) {
                mTvAcceptManage.setText("基本接受");
            }

            if (item.SUIFANGFL.equals("1")) {
                mTvClassify.setText("控制满意");
            } else if (item.SUIFANGFL.equals("2")) {
                mTvClassify.setText("控制不满意");
            } else if (item.SUIFANGFL.equals("3")) {
                mTvClassify.setText("不良反应");
            } else if (item.SUIFANGFL.equals("4")) {
                mTvClassify.setText("并发症");
            }
        }

        //药物治疗
        if (item.YAOWUZL != null) {
            if (item.YAOWUZL.equals("1")) {
                mLlMedicalOne.setVisibility(View.VISIBLE);
                mLlYongfaOne.setVisibility(View.VISIBLE);
                mLlMedicalTwo.setVisibility(View.VISIBLE);
                mLlYongfaTwo.setVisibility(View.VISIBLE);
                mLlMedicalOther.setVisibility(View.VISIBLE);
                mLlYongfaOther.setVisibility(View.VISIBLE);
                mTvMedicalTreat.setText("有");
                mLlNoAdviceRes.setVisibility(View.GONE);
                // The dosage split happens before the name check, so YAOWUZLMS1 must be non-null
                // whenever YAOWUZL is "1". The same applies to the second and third dosages below.
                String[] result1 = item.YAOWUZLMS1.split("#");
                if (item.YAOWUZLMC1 != null && !item.YAOWUZLMC1.equals("null")) {
                    mEtMedicalOne.setText(item.YAOWUZLMC1);
                }
                if (result1.length == 2) {
                    mEtMeiri.setText(result1[0]);
                    mEtMeici.setText(result1[1]);
                }
                String[] result2 = item.YAOWUZLMS2.split("#");
                if (item.YAOWUZLMC2 != null && !item.YAOWUZLMC2.equals("null")) {
                    mEtMedicalTwo.setText(item.YAOWUZLMC2);
                }
                if (result2.length == 2) {
                    mEtMeiriTwo.setText(result2[0]);
                    mEtMeiciTwo.setText(result2[1]);
                }
                String[] result3 = item.YAOWUZLMS3.split("#");
                if (item.YAOWUZLMC3 != null && !item.YAOWUZLMC3.equals("null")) {
                    mEtMedicalOther.setText(item.YAOWUZLMC3);
                }
                if (result3.length == 2) {
                    mEtMeiriOther.setText(result3[0]);
                    mEtMeiciOther.setText(result3[1]);
                }
            } else {
                mTvMedicalTreat.setText("无");
                if (item.YAOWUZLYY != null && !item.YAOWUZLYY.equals("null")) {
                    mEtNoAdviceRes.setText(item.YAOWUZLYY);
                }
            }
        }

        //建议
        if (item.BENCISFJY != null) {
            if (item.BENCISFJY.equals("1")) {
                mLlNoMedicalAdvice.setVisibility(View.VISIBLE);
                mLlMedicalAdvice.setVisibility(View.VISIBLE);
                mLlPressureLook.setVisibility(View.VISIBLE);
                mLlOtherAdvice.setVisibility(View.VISIBLE);
                mTvSuifangAdviceReal.setText("有");
                mLlNomedicalReason.setVisibility(View.GONE);
                if (item.FEIYAOWZLMS != null && !item.FEIYAOWZLMS.equals("null")) {
                    mTvNoMedicalAdvice.setText(item.FEIYAOWZLMS);
                }
                if (item.YAOWUZLMC22 != null && !item.YAOWUZLMC22.equals("null")) {
                    mTvMedicalAdvice.setText(item.YAOWUZLMC22);
                }
                if (item.XUEYAJCCS != null && !item.XUEYAJCCS.equals("null")) {
                    mEtPressureCi.setText(item.XUEYAJCCS);
                }
                if (item.XUEYAJCPL != null) {
                    if (item.XUEYAJCPL.equals("1")) {
                        mTvPressureLook.setText("日");
                    } else if (item.XUEYAJCPL.equals("2")) {
                        mTvPressureLook.setText("周");
                    } else if (item.XUEYAJCPL.equals("3")) {
                        mTvPressureLook.setText("月");
                    } else if (item.XUEYAJCPL.equals("4")) {
                        mTvPressureLook.setText("季");
                    } else if (item.XUEYAJCPL.equals("5")) {
                        mTvPressureLook.setText("年");
                    } else if (item.XUEYAJCPL.equals("6")) {
                        mTvPressureLook.setText("两月");
                    }
                }
            } else {
                mTvSuifangAdviceReal.setText("无");
                if (item.SUIFANGJYYY != null && !item.SUIFANGJYYY.equals("null")) {
                    mEtNomedicalReason.setText(item.SUIFANGJYYY);
                }
            }
        }

        //转诊
        if (item.ZHUANZHEN != null) {
            // Referral code matching uses the same zzyy resources and code gaps (1 to 7, then 11
            // to 15) as save.
            if (item.ZHUANZHEN.equals("1")) {
                mLlZhuanZhenReason.setVisibility(View.VISIBLE);
                mLlZzyyOther.setVisibility(View.VISIBLE);
                mTvIsZhuangZhenReal.setText("是");
                if (item.ZHUANZHENMC != null && !item.ZHUANZHENMC.equals("null")) {
                    if (item.ZHUANZHENMC.equals("1")) {
                        mTvZhuangzhenReason.setText(getString(R.string.zzyy1));
                    } else if (item.ZHUANZHENMC.equals("2")) {
                        mTvZhuangzhenReason.setText(getString(R.string.zzyy2));
                    } else if (item.ZHUANZHENMC.equals("3")) {
                        mTvZhuangzhenReason.setText(getString(R.string.zzyy3));
                    } else if (item.ZHUANZHENMC.equals("4")) {
                        mTvZhuangzhenReason.setText(getString(R.string.zzyy4));
                    } else if (item.ZHUANZHENMC.equals("5")) {
                        mTvZhuangzhenReason.setText(getString(R.string.zzyy5));
                    } else if (item.ZHUANZHENMC.equals("6")) {
                        mTvZhuangzhenReason.setText(getString(R.string.zzyy6));
                    } else if (item.ZHUANZHENMC.equals("7")) {
                        mTvZhuangzhenReason.setText(getString(R.string.zzyy7));
                    } else if (item.ZHUANZHENMC.equals("11")) {
                        mTvZhuangzhenReason.setText(getString(R.string.zzyy11));
                    } else if (item.ZHUANZHENMC.equals("12")) {
                        mTvZhuangzhenReason.setText(getString(R.string.zzyy12));
                    } else if (item.ZHUANZHENMC.equals("13")) {
                        mTvZhuangzhenReason.setText(getString(R.string.zzyy13));
                    } else if (item.ZHUANZHENMC.equals("14")) {
                        mTvZhuangzhenReason.setText(getString(R.string.zzyy14));
                    } else if (item.ZHUANZHENMC.equals("15")) {
                        mTvZhuangzhenReason.setText(getString(R.string.zzyy15));
                    }
                }
                if (item.ZHUANZHENMS != null && !item.ZHUANZHENMS.equals("null")) {
                    mEtZzyyOther.setText(item.ZHUANZHENMS);
                }

            } else {
                mTvIsZhuangZhenReal.setText("否");
            }
        }

        //随访
        if (item.HUIFANG != null) {
            // Visit flags and detail boxes are copied as in the detail view. The three sub-flags
            // are compared directly and must be non-null when HUIFANG is "1".
            if (item.HUIFANG.equals("1")) {
                mTvHaveHuifang.setText("有");
                mLlHuifangDate.setVisibility(View.VISIBLE);
                if (item.HUIFANGRQ != null && !item.HUIFANGRQ.equals("null")) {
                    mTvHuifangDate.setText(DateUtils.toDayString(item.HUIFANGRQ));
                }
                mLlBqgsh.setVisibility(View.VISIBLE);
                if (item.BAQIQUANSHYW.equals("1")) {
                    mTVBqgsh.setText("有");
                    mLlBqgshDetail.setVisibility(View.VISIBLE);
                    if (item.BAQIGUANSH != null && !item.BAQIGUANSH.equals("null")) {
                        mEtBqgshDetail.setText(item.BAQIGUANSH);
                    }
                } else {
                    mTVBqgsh.setText("无");
                }
                mLlHbz.setVisibility(View.VISIBLE);
                if (item.HEBINGZHENGYW.equals("1")) {
                    mTVHbz.setText("有");
                    mLlHbzDetail.setVisibility(View.VISIBLE);
                    if (item.HEBINGZHENG != null && !item.HEBINGZHENG.equals("null")) {
                        mEtHbzDetail.setText(item.HEBINGZHENG);
                    }
                } else {
                    mTVHbz.setText("无");
                }
                mLlOtherIll.setVisibility(View.VISIBLE);
                if (item.QITAJIBINGYW.equals("1")) {
                    mTVOtherIll.setText("有");
                    mLlOtherIllDetail.setVisibility(View.VISIBLE);
                    if (item.QITAJIBING != null && !item.QITAJIBING.equals("null")) {
                        mEtOtherIllDetail.setText(item.QITAJIBING);
                    }
                } else {
                    mTVOtherIll.setText("无");
                }
                mLlNextTime.setVisibility(View.VISIBLE);
                mLlSuifangPeople.setVisibility(View.VISIBLE);
                mLlZyyzd.setVisibility(View.VISIBLE);
                if (item.XIACISFRQ != null && !item.XIACISFRQ.equals("null")) {
                    mTVNextTime.setText(DateUtils.toDayString(item.XIACISFRQ));
                }
                if (item.HUIFANGYISHEN != null && !item.HUIFANGYISHEN.equals("null")) {
                    mEtSuifangPeople.setText(item.HUIFANGYISHEN);
                }
                if (item.ZHONGYIYAOFWZD != null && !item.ZHONGYIYAOFWZD.equals("null")) {
                    mEtZyyzd.setText(item.ZHONGYIYAOFWZD);
                }
            } else {
                mTvHaveHuifang.setText("无");
            }
        }
    }

    private void showFcx(GaoXueYaBeanItem item) {
        // Reason codes are trimmed, and 1 to 6 map to the labels setParamBglyy maps back. Any
        // other code leaves the label unchanged, and BGLFYYY must be non-null when this is called.
        if (item.BGLFYYY.trim().equals("1")) {
            mTvBuguilvYuanyin.setText("经济原因");
        } else if (item.BGLFYYY.trim().equals("2")) {
            mTvBuguilvYuanyin.setText("忘记");
        } else if (item.BGLFYYY.trim().equals("3")) {
            mTvBuguilvYuanyin.setText("不良反应");
        } else if (item.BGLFYYY.trim().equals("4")) {
            mTvBuguilvYuanyin.setText("配药不方便");
        } else if (item.BGLFYYY.trim().equals("5")) {
            mTvBuguilvYuanyin.setText("不需要药物治疗");
        } else if (item.BGLFYYY.trim().equals("6")) {
            mTvBuguilvYuanyin.setText("其它");
        }
    }

    private void showFcx(GaoXueYaDetBeanItem item) {
        // Same mapping for the detail record's lower-case field, called from showGxyDetaiInFor
        // only for adherence codes "2" and "3".
        if (item.bglfyyy.trim().equals("1")) {
            mTvBuguilvYuanyin.setText("经济原因");
        } else if (item.bglfyyy.trim().equals("2")) {
            mTvBuguilvYuanyin.setText("忘记");
        } else if (item.bglfyyy.trim().equals("3")) {
            mTvBuguilvYuanyin.setText("不良反应");
        } else if (item.bglfyyy.trim().equals("4")) {
            mTvBuguilvYuanyin.setText("配药不方便");
        } else if (item.bglfyyy.trim().equals("5")) {
            mTvBuguilvYuanyin.setText("不需要药物治疗");
        } else if (item.bglfyyy.trim().equals("6")) {
            mTvBuguilvYuanyin.setText("其它");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each request code is checked on its own, and only RESULT_OK with the RESULT_DATA string
        // updates the matching label. A cancelled dialog keeps the earlier text.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SuifangDialogDic.mGaoZhengZhuangDesReq && resultCode == RESULT_OK) {
            mTvZhengZhuangDes.setText(data.getStringExtra(MultiSelectDialog.RESULT_DATA));
        }
        if (requestCode == SuifangDialogDic.mGaoBingFaDesReq && resultCode == RESULT_OK) {
            mTvBingfaDes.setText(data.getStringExtra(MultiSelectDialog.RESULT_DATA));
        }
        if (requestCode == SuifangDialogDic.mGaoAdviceNoMedicalRes && resultCode == RESULT_OK) {
            mTvNoMedicalAdvice.setText(data.getStringExtra(MultiSelectDialog.RESULT_DATA));
        }
        if (requestCode == SuifangDialogDic.mGaoAdviceMedicalRes && resultCode == RESULT_OK) {
            mTvMedicalAdvice.setText(data.getStringExtra(MultiSelectDialog.RESULT_DATA));
        }
    }

    @Override
    protected boolean needEventBus() {
        // Returns true to BaseActivity's needEventBus hook.
        return true;
    }

    /**
     * Wraps the refresh flag in a new Bundle under the refreshlist key. save calls it with "1"
     * after a successful save.
     */
    public ModifySuifangListEvent produceModifySuifangListEvent(String refresh) {
        ModifySuifangListEvent modifySuifangListEvent = new ModifySuifangListEvent();
        modifySuifangListEvent.bundle = new Bundle();
        modifySuifangListEvent.bundle.putString("refreshlist", refresh);
        return modifySuifangListEvent;
    }
}
