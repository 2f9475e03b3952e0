/*
 * Shows and records a diabetes follow-up visit form for one resident. The launching intent picks
 * one of two modes. The editable entry mode fills in defaults, takes the current location and
 * fetches the resident's previous record. The read-only detail mode fetches one stored visit and
 * shows it. In both modes mTNBbean is the shared state: the init*Data methods copy its coded
 * fields into the views, and isUpLoadable copies the views back into coded fields before
 * upLoadData posts them. Pick lists are wired in initSelectList, and multi-select fields get their
 * text back through onActivityResult.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SuiFang.TangNiaoBing;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.community.xinyi.R;
import com.community.xinyi.bean.RandomRecordDetailBean.NewBaseBean;
import com.community.xinyi.eventbus.ModifySuifangListEvent;
import com.community.xinyi.module.Common.base.BaseActivity;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SuiFang.Commom.MultiSelectDialog;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SuiFang.Commom.SuiFangDialogUtil;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SuiFang.Commom.SuiFangOneToOne;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SuiFang.Commom.SuifangDialogDic;
import com.community.xinyi.utils.LocationHelper;
import com.minonix.lib.app.AppInfo;
import com.minonix.lib.app.InstanceHolder;
import com.minonix.lib.http.RequestManager;
import com.minonix.lib.http.ResultCallback;
import com.minonix.lib.utils.PreferenceHelper;
import com.minonix.lib.utils.UiUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RandomTangNiaoActivity extends BaseActivity {
	@Bind(R.id.tv_suifang_tang_fuzhijilu)
	TextView mTvBaseFuZhi;
	@Bind(R.id.tv_suifang_tang_base_name)
	TextView mTvBaseName;
	@Bind(R.id.tv_suifang_tang_base_date)
	TextView mTvBaseDate;
	@Bind(R.id.tv_suifang_tang_base_fangshi)
	TextView mTvBaseFangshi;
	@Bind(R.id.et_suifang_tang_base_address)
	EditText mEtBaseAddress;
	@Bind(R.id.et_suifang_tang_tizheng_kongfu)
	EditText mEtTiZhengKongFu;
	@Bind(R.id.et_suifang_tang_tizheng_canhou)
	EditText mEtTiZhengCanHou;
	@Bind(R.id.et_suifang_tang_tizheng_shousuoya)
	EditText mEtTiZhengShouSuoYa;
	@Bind(R.id.et_suifang_tang_tizheng_shuzhangya)
	EditText mEtTiZhengShuZhangYa;
	@Bind(R.id.tv_suifang_tang_tizheng_zbdmbd)
	TextView mTvTiZhengZBDMBD;
	@Bind(R.id.tv_suifang_tang_tizheng_xuetangpingjia)
	TextView mTvTiZhengXueTang;
	@Bind(R.id.tv_suifang_tang_tizheng_xueyapingjia)
	TextView mTvTiZhengXueYa;
	@Bind(R.id.tv_suifang_tang_binfazheng_zhengzhuang)
	TextView mTvBinFaZhengZhuang;
	@Bind(R.id.ll_suifang_tang_binfazheng_zhengzhuang_content)
	LinearLayout mLlBinFaZhengZhuangContent;
	@Bind(R.id.tv_suifang_tang_binfazheng_zhengzhuang_content)
	TextView mTvBinFaZhengZhuangContent;
	@Bind(R.id.tv_suifang_tang_binfazheng_manxing)
	TextView mTvBinFaManXing;
	@Bind(R.id.ll_suifang_tang_binfazheng_manxing_content)
	LinearLayout mLlBinFaManXingContent;
	@Bind(R.id.tv_suifang_tang_binfazheng_manxing_content)
	TextView mTvBinFaManXingContent;
	@Bind(R.id.tv_suifang_tang_binfazheng_jinqi)
	TextView mTvBinFaJinQi;
	@Bind(R.id.ll_suifang_tang_binfazheng_jinqi_content)
	LinearLayout mLlBinFaJinQiContent;
	@Bind(R.id.tv_suifang_tang_binfazheng_jinqi_content)
	TextView mTvBinFaJinQiContent;
	@Bind(R.id.tv_suifang_tang_shenghuo_feiyaowu)
	TextView mTvShengHuoFeiYaoWu;
	@Bind(R.id.ll_suifang_tang_shenghuo_zunyi)
	LinearLayout mLlShengHuoZunYi;
	@Bind(R.id.tv_suifang_tang_shenghuo_zunyi)
	TextView mTvShengHuoZunYi;
	@Bind(R.id.tv_suifang_tang_shenghuo_yinsi)
	TextView mTvShengHuoYinSi;
	@Bind(R.id.tv_suifang_tang_fuzhu_fuyaoyicong)
	TextView mTvFuZhuFuYaoYiCong;
	@Bind(R.id.ll_suifang_tang_fuzhu_buguizeyuanyi)
	LinearLayout mLlFuZhuBuGuiZeYuanYin;
	@Bind(R.id.tv_suifang_tang_fuzhu_buguizeyuanyi)
	TextView mTvFuZhuBuGuiZeYongYao;
	@Bind(R.id.ll_suifang_tang_fuzhu_yaowubuliangfanyi)
	LinearLayout mLlFuZhuYaoWuBuLiangFanYing;
	@Bind(R.id.tv_suifang_tang_fuzhu_yaowubuliangfanyi)
	TextView mTvFuZhuYaoWuBuLiangFanYing;
	@Bind(R.id.ll_suifang_tang_fuzhu_buliangfanyingshuoming)
	LinearLayout mLlFuZhuBuLiangFanYingShuoMing;
	@Bind(R.id.tv_suifang_tang_fuzhu_dixuetangfanyi)
	TextView mTvFuZhuDiXueTang;
	@Bind(R.id.tv_suifang_tang_fuzhu_guanlichengdu)
	TextView mTvFuZhuGuanLiChengDu;
	@Bind(R.id.tv_suifang_tang_fuzhu_suifangfenlei)
	TextView mTvFuZhuSuiFangFenLei;
	@Bind(R.id.tv_suifang_tang_yongyao_yaowuzhiliao)
	TextView mTvYongYaoZhiLiao;
	@Bind(R.id.ll_suifang_tang_yongyao_wuyaowuzhiliaoyuanyin)
	LinearLayout mLlYongYaoYuanYin;
	@Bind(R.id.et_suifang_tang_yongyao_wuyaowuzhiliaoyuanyin)
	EditText mEtYongYaoYuanYin;
	@Bind(R.id.ll_suifang_tang_yongyao_yaowuzhiliao)
	LinearLayout mLlYongYaoZhiLiao;
	@Bind(R.id.et_suifang_tang_yongyao_yaowuname1)
	EditText mEtYongYaoNameOne;
	@Bind(R.id.et_suifang_tang_yongyao_yaowuri1)
	EditText mEtYongYaoOneDay;
	@Bind(R.id.et_suifang_tang_yongyao_yaowuci1)
	EditText mEtYongYaoOneCi;
	@Bind(R.id.et_suifang_tang_yongyao_yaowuname2)
	EditText mEtYongYaoNameTwo;
	@Bind(R.id.et_suifang_tang_yongyao_yaowuri2)
	EditText mEtYongYaoTwoDay;
	@Bind(R.id.et_suifang_tang_yongyao_yaowuci2)
	EditText mEtYongYaoTwoCi;
	@Bind(R.id.tv_suifang_tang_yongyao_yidaosu)
	TextView mTvYongYaoYiDaoSu;
	@Bind(R.id.et_suifang_tang_yongyao_yidaosu)
	EditText mEtYongYaoYiDaoSu;
	@Bind(R.id.tv_suifang_tang_jianyi_suifangjianyi)
	TextView mTvJianYiSuiFangJianYi;
	@Bind(R.id.ll_suifang_tang_jianyi_suifangjianyi)
	LinearLayout mLlJianYiYou;
	@Bind(R.id.tv_suifang_tang_jianyi_feiyaowuzhiliaojianyi)
	TextView mTvJianYiFeiYaoWuZhiLiaoJianYi;
	@Bind(R.id.ll_suifang_tang_jianyi_wusuifangjianyi)
	LinearLayout mLlJianYiWu;
	@Bind(R.id.et_suifang_tang_jianyi_wusuifangjianyi)
	EditText mEtJianYiWuSuiFangYuanYin;
	@Bind(R.id.tv_suifang_tang_jianyi_yaowuzhiliaojianyi)
	TextView mTvJianYiYaoWuZhiLiaoJianYi;
	@Bind(R.id.tv_suifang_tang_jianyi_xuetangjiance)
	TextView mTvJianYiXueTangJianCe;
	@Bind(R.id.ll_suifang_tang_jianyi_xuetangjiance)
	LinearLayout mLlJianYiXueTang;
	@Bind(R.id.tv_suifang_tang_jianyi_xuetangjiance_date)
	TextView mTvJianYiXueTangJianCeDate;
	@Bind(R.id.et_suifang_tang_jianyi_xuetangjiance_ci)
	EditText mEtJianYiXueTang;
	/**
	 * These icon views are grouped so that isFirstEditor can show or hide all of them in one
	 * ButterKnife.apply call; an icon left out of this list would not follow the mode.
	 */
	@Bind({R.id.iv_suifang_tang_base_fangshi,
			R.id.iv_suifang_tang_binfazheng_jinqi,
			R.id.iv_suifang_tang_binfazheng_jinqi_content,
			R.id.iv_suifang_tang_binfazheng_manxing,
			R.id.iv_suifang_tang_binfazheng_manxing_content,
			R.id.iv_suifang_tang_binfazheng_zhengzhuang,
			R.id.iv_suifang_tang_binfazheng_zhengzhuang_content,
			R.id.iv_suifang_tang_fuzhu_buguizeyuanyi,
			R.id.iv_suifang_tang_fuzhu_dixuetangfanyi,
			R.id.iv_suifang_tang_fuzhu_fuyaoyicong,
			R.id.iv_suifang_tang_fuzhu_guanlichengdu,
			R.id.iv_suifang_tang_fuzhu_suifangfenlei,
			R.id.iv_suifang_tang_fuzhu_yaowubuliangfanyi,
			R.id.iv_suifang_tang_shenghuo_feiyaowu,
			R.id.iv_suifang_tang_shenghuo_yinsi,
			R.id.iv_suifang_tang_shenghuo_zunyi,
			R.id.iv_suifang_tang_tizheng_xuetangpingjia,
			R.id.iv_suifang_tang_tizheng_xueyapingjia,
			R.id.iv_suifang_tang_tizheng_zbdmbd, R.id.iv_suifang_tang_yongyao_yaowuzhiliao,
			R.id.iv_suifang_tang_yongyao_yidaosu,
			R.id.iv_suifang_tang_jianyi_feiyaowuzhiliaojianyi,
			R.id.iv_suifang_tang_jianyi_suifangjianyi,
			R.id.iv_suifang_tang_jianyi_xuetangjiance,
			R.id.iv_suifang_tang_jianyi_xuetangjiance_date,
			R.id.iv_suifang_tang_jianyi_yaowuzhiliaojianyi })
	List<ImageView> mIvIcon;
	@Bind(R.id.tb_title)
	TitleBar mTbTitle;

	/**
	 * Coordinates are kept as strings from the location callback and sent as suifangwd/suifangjd.
	 * They stay null until a fix that carries an address arrives, and detail mode never sets them.
	 */
	private String mLatitude;
	private String mLongitude;

	/**
	 * True means editable entry mode. initView sets it to the negation of the "isShow" extra, so a
	 * missing extra means entry mode. Every init*Data and is*Editor call receives this flag.
	 */
	private boolean isShowIcon = true;
	/**
	 * The working record. It is replaced by the server result in detail mode, replaced from
	 * mOldbean by the copy action, and overwritten field by field by isUpLoadable before an
	 * upload.
	 */
	private TNBBean mTNBbean;
	private String pk_resident;
	/**
	 * Set only from the getLastData response and sent back with the save request, so a save
	 * carries the id of the record that the previous-data query returned.
	 */
	private String pk_tangniaobingxqid;
	
	/**
	 * Both are read from the extras only in detail mode and sent with the history-detail query.
	 */
	private String mPkid,mType;//录入时pkid，suifangtype是空值

	/**
	 * Request codes passed to MultiSelectDialog; onActivityResult compares against them to decide
	 * which text view receives the returned selection.
	 */
	private final int REQUESTCODE_ZHENGZHUANG = 0x01;
	private final int REQUESTCODE_MANXING = 0x02;
	private final int REQUESTCODE_JINQI = 0x03;
	private final int REQUESTCODE_YAOWUJIANYI = 0x04;
	private final int REQUESTCODE_FEIYAOWUJIANYI = 0x05;
	/**
	 * Previous record from getLastData. It stays null until that request returns a result, and
	 * while it is null the copy action only shows a toast.
	 */
	private OldTNBBean.OldBean mOldbean;

	@Override
	protected int getActivityLayout() {
		return R.layout.activity_suifang_tangniaobing;
	}

	@Override
	protected void initView() {
		Bundle extras = getIntent().getExtras();
		// For example, isShow=true gives isShowIcon=false (detail view), while an absent or false
		// isShow gives true (entry).
		isShowIcon = !(extras.getBoolean("isShow", false));
		pk_resident = extras.getString("pk_resident");
		if(!isShowIcon){//如果是展示详情
			Log.e("展示详情", "展示详情");
			mType = extras.getString("suifangType");
			mPkid = extras.getString("pkid");
			// Detail mode loads one stored visit by pkid and type; entry mode instead loads the
			// resident's last record so the copy action has data to use.
			getSuifangDetail();
		}else{
			getLastData();
		}
		Log.e("pk_resident", pk_resident);
		initTitleBar();
		// Visibility and enabled state follow isShowIcon. Disabled views do not deliver clicks, so
		// the listeners that initSelectList attaches afterwards only respond in entry mode.
		isFirstEditor();
		initSelectList();
	}
	@Override
	protected void initData() {

		// Starts from a new bean. Each init*Data method then fills one section, with fixed
		// defaults in entry mode or otherwise from the bean fields that are non-empty.
		mTNBbean = new TNBBean();
		initBaseData(isShowIcon);
		initTiZhengData(isShowIcon);
		initBinFazZhengData(isShowIcon);
		initShengHuoData(isShowIcon);
		initFuZhuJianChaData(isShowIcon);
		initYongYaoQIngKuangData(isShowIcon);
		initZhiLiaoJianYiData(isShowIcon);
	}

	/**
	 * 随访不是首次编辑，全部设为不允许编辑
	 * */
	private void isFirstEditor() {
		// The setter passes the integer visibility straight to each view; ButterKnife.apply calls
		// it once for every icon in mIvIcon.
		ButterKnife.Setter<View, Integer> setter = new ButterKnife.Setter<View, Integer>() {
			@Override public void set(View view, Integer value, int index) {
				setVisibility(view, value, index);
			}

			public void setVisibility(View view, Integer visibility, int index) {
				view.setVisibility(visibility);
			}
		};
		ButterKnife.apply(mIvIcon,setter,isShowIcon?View.VISIBLE:View.GONE);
		isBeseEditor(isShowIcon);
		isTiZhengEditor(isShowIcon);
		isBinFaZhengEdtor(isShowIcon);
		isShengHuoEdtor(isShowIcon);
		isFuZhuJianChaEdtor(isShowIcon);
		isYongYaoQingKuangEdtor(isShowIcon);
		isJianYiZhiLiaoEdtor(isShowIcon);
		// The save button is shown only in entry mode, so validation and upload cannot be
		// triggered from a detail view.
		if(isShowIcon){
			mTbTitle.rightText.setVisibility(View.VISIBLE);
		}else{
			mTbTitle.rightText.setVisibility(View.GONE);
		}
	}

	/**
	 * Enables or disables all the advice controls together; the same pattern repeats for each
	 * section below, so a new control must be added to its section's method to follow the mode.
	 */
	private void isJianYiZhiLiaoEdtor(boolean enable) {
		mTvJianYiSuiFangJianYi.setEnabled(enable);
		mTvJianYiYaoWuZhiLiaoJianYi.setEnabled(enable);
		mTvJianYiFeiYaoWuZhiLiaoJianYi.setEnabled(enable);
		mTvJianYiXueTangJianCe.setEnabled(enable);
		mTvJianYiXueTangJianCeDate.setEnabled(enable);
		mEtJianYiWuSuiFangYuanYin.setEnabled(enable);
		mEtJianYiXueTang.setEnabled(enable);
	}

	private void isYongYaoQingKuangEdtor(boolean enable) {
		mTvYongYaoZhiLiao.setEnabled(enable);
		mTvYongYaoYiDaoSu.setEnabled(enable);
		mEtYongYaoNameOne.setEnabled(enable);
		mEtYongYaoOneDay.setEnabled(enable);
		mEtYongYaoOneCi.setEnabled(enable);
		mEtYongYaoNameTwo.setEnabled(enable);
		mEtYongYaoTwoDay.setEnabled(enable);
		mEtYongYaoTwoCi.setEnabled(enable);
		mEtYongYaoYuanYin.setEnabled(enable);
	}

	private void isFuZhuJianChaEdtor(boolean enable) {
		mTvFuZhuFuYaoYiCong.setEnabled(enable);
		mTvFuZhuBuGuiZeYongYao.setEnabled(enable);
		mTvFuZhuYaoWuBuLiangFanYing.setEnabled(enable);
		mTvFuZhuDiXueTang.setEnabled(enable);
		mTvFuZhuGuanLiChengDu.setEnabled(enable);
		mTvFuZhuSuiFangFenLei.setEnabled(enable);
	}

	private void isShengHuoEdtor(boolean enable) {
		mTvShengHuoFeiYaoWu.setEnabled(enable);
		mTvShengHuoZunYi.setEnabled(enable);
		mTvShengHuoYinSi.setEnabled(enable);
	}

	private void isBinFaZhengEdtor(boolean enable) {
		mTvBinFaZhengZhuang.setEnabled(enable);
		mTvBinFaZhengZhuangContent.setEnabled(enable);
		mTvBinFaManXing.setEnabled(enable);
		mTvBinFaManXingContent.setEnabled(enable);
		mTvBinFaJinQi.setEnabled(enable);
		mTvBinFaJinQiContent.setEnabled(enable);
	}

	private void isTiZhengEditor(boolean enable) {
		mEtTiZhengCanHou.setEnabled(enable);
		mEtTiZhengKongFu.setEnabled(enable);
		mTvTiZhengXueTang.setEnabled(enable);
		mTvTiZhengXueYa.setEnabled(enable);
		mTvTiZhengZBDMBD.setEnabled(enable);
		mEtTiZhengShouSuoYa.setEnabled(enable);
		mEtTiZhengShuZhangYa.setEnabled(enable);
	}

	/**
	 * The copy-record link appears only in entry mode. The address field is disabled in both
	 * modes, so its text comes only from the location fix or from the bean.
	 */
	private void isBeseEditor(boolean enable) {
		mTvBaseFuZhi.setVisibility(enable?View.VISIBLE:View.GONE);
		mTvBaseDate.setEnabled(enable);
		mTvBaseFangshi.setEnabled(enable);
		mEtBaseAddress.setEnabled(false);
	}

	/**
	 * 初始化基本信息
	 * */
	private void initBaseData(boolean isAdd) {
		// In entry mode the date is today formatted as yyyy-MM-dd, for example 2000-01-31, and the
		// visit method defaults to "上门".
		if(isAdd){
			// Location updates stop after the first result that carries an address. Results with
			// no address are ignored and updates keep running, so the coordinates and address are
			// always set together.
			LocationHelper.startLocation(this,new BDLocationListener() {
				@Override
				public void onReceiveLocation(BDLocation location) {
					if(location!=null&&location.getAddrStr()!=null){
						mLatitude = location.getLatitude()+"";
						mLongitude = location.getLongitude()+"";
						mEtBaseAddress.setText(location.getAddrStr());
						LocationHelper.stopLocation();
					}
				}
			});

			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			String dateTime = sdf.format(new Date());
			mTvBaseDate.setText(dateTime);
			mTvBaseFangshi.setText("上门");
		}else{
			// In view mode only non-empty bean values overwrite the views, so an empty field
			// leaves whatever text the view already holds.
			if(mTNBbean.suifangdz!=null&&!TextUtils.isEmpty(mTNBbean.suifangdz)){
				mEtBaseAddress.setText(mTNBbean.suifangdz);
			}
			if(mTNBbean.suifangrq!=null&&!TextUtils.isEmpty(mTNBbean.suifangrq)){
				mTvBaseDate.setText(mTNBbean.suifangrq);
			}
			if(mTNBbean.suifangfs!=null&&!TextUtils.isEmpty(mTNBbean.suifangfs)){
				mTvBaseFangshi.setText(SuiFangOneToOne.getSuiFangFangShiValue(mTNBbean.suifangfs));
			}
		}
		// The visiting doctor's name comes from preferences in both modes and is never taken from
		// the bean.
		mTvBaseName.setText(PreferenceHelper.getString(mContext, "doctorname"));
	}
	/**
	 * 初始化体征
	 * */
	private void initTiZhengData(boolean isAdd) {
		if(isAdd){
			mTvTiZhengZBDMBD.setText("触及");
		}else{
			if(mTNBbean.kongfuxt!=null&&!TextUtils.isEmpty(mTNBbean.kongfuxt)){
				mEtTiZhengKongFu.setText(mTNBbean.kongfuxt);
			}
			if(mTNBbean.canhouxt!=null&&!TextUtils.isEmpty(mTNBbean.canhouxt)){
				mEtTiZhengCanHou.setText(mTNBbean.canhouxt);
			}
			if(mTNBbean.shousuoy!=null&&!TextUtils.isEmpty(mTNBbean.shousuoy)){
				mEtTiZhengShouSuoYa.setText(mTNBbean.shousuoy);
			}
			if(mTNBbean.shuzhangy!=null&&!TextUtils.isEmpty(mTNBbean.shuzhangy)){
				mEtTiZhengShuZhangYa.setText(mTNBbean.shuzhangy);
			}
			if(mTNBbean.zubudm!=null&&!TextUtils.isEmpty(mTNBbean.zubudm)){
				// SuiFangOneToOne converts between stored codes and display text; isUpLoadable
				// calls the same helpers with the display text to get the code back.
				mTvTiZhengZBDMBD.setText(SuiFangOneToOne.getZuBuDongMaiBoDong(mTNBbean.zubudm));
			}
			if(mTNBbean.xuetangkz!=null&&!TextUtils.isEmpty(mTNBbean.xuetangkz)){
				mTvTiZhengXueTang.setText(SuiFangOneToOne.getKongZhiPingJia(mTNBbean.xuetangkz));
			}
			if(mTNBbean.xueyakz!=null&&!TextUtils.isEmpty(mTNBbean.xueyakz)){
				mTvTiZhengXueYa.setText(SuiFangOneToOne.getKongZhiPingJia(mTNBbean.xueyakz));
			}
		}
	}
	/**
	 * 初始化并发症
	 * */
	private void initBinFazZhengData(boolean isAdd) {
		if(isAdd){
			mTvBinFaZhengZhuang.setText("无");
			mTvBinFaManXing.setText("无");
			mTvBinFaJinQi.setText("无");
			mLlBinFaJinQiContent.setVisibility(View.GONE);
			mLlBinFaManXingContent.setVisibility(View.GONE);
			mLlBinFaZhengZhuangContent.setVisibility(View.GONE);
		}else{
			// A flag of "1" shows "无" and hides the description row. Any other non-empty value
			// shows "有" with the stored description, although isUpLoadable only ever writes "1" or
			// "2".
			if(mTNBbean.zhengzhuang!=null&&!TextUtils.isEmpty(mTNBbean.zhengzhuang)){
				if(mTNBbean.zhengzhuang.equals("1")){
					mTvBinFaZhengZhuang.setText("无");
					mLlBinFaZhengZhuangContent.setVisibility(View.GONE);
				}else{
					mTvBinFaZhengZhuang.setText("有");
					mLlBinFaZhengZhuangContent.setVisibility(View.VISIBLE);
					mTvBinFaZhengZhuangContent.setText(mTNBbean.zhengzhuangms);
				}
			}
			
			if(mTNBbean.bingfaz!=null&&!TextUtils.isEmpty(mTNBbean.bingfaz)){
				if(mTNBbean.bingfaz.equals("1")){
					mTvBinFaManXing.setText("无");
					mLlBinFaManXingContent.setVisibility(View.GONE);
				}else{
					mTvBinFaManXing.setText("有");
					mLlBinFaManXingContent.setVisibility(View.VISIBLE);
					mTvBinFaManXingContent.setText(mTNBbean.bingfazmc);
				}
			} 
			
			if(mTNBbean.jixingbfz!=null&&!TextUtils.isEmpty(mTNBbean.jixingbfz)){
				if(mTNBbean.jixingbfz.equals("1")){
					mTvBinFaJinQi.setText("无");
					mLlBinFaJinQiContent.setVisibility(View.GONE);
				}else{
					mTvBinFaJinQi.setText("有");
					mLlBinFaJinQiContent.setVisibility(View.VISIBLE);
					mTvBinFaJinQiContent.setText(mTNBbean.jixingbfzms);
				}
			} 
			
		}
	}
	/**
	 * 初始化非药物疗法
	 * */
	private void initShengHuoData(boolean isAdd) {
		if(isAdd){
			mTvShengHuoFeiYaoWu.setText("否");
			mLlShengHuoZunYi.setVisibility(View.GONE);
		}else{
			if(mTNBbean.feiyaowubz!=null&&!TextUtils.isEmpty(mTNBbean.feiyaowubz)){
				// "2" means no non-drug therapy. Any other value shows "是" and reveals the
				// adherence row, then fills adherence and diet if present.
				if(mTNBbean.feiyaowubz.equals("2")){
					mTvShengHuoFeiYaoWu.setText("否");
					mLlShengHuoZunYi.setVisibility(View.GONE);
				}else{
					mTvShengHuoFeiYaoWu.setText("是");
					mLlShengHuoZunYi.setVisibility(View.VISIBLE);
					if(mTNBbean.feiyaowzlzyxw!=null&&!TextUtils.isEmpty(mTNBbean.feiyaowzlzyxw)){
						mTvShengHuoZunYi.setText(SuiFangOneToOne.getZunYiValue(mTNBbean.feiyaowzlzyxw));
					}
					if(mTNBbean.yinshi!=null&&!TextUtils.isEmpty(mTNBbean.yinshi)){
						mTvShengHuoYinSi.setText(SuiFangOneToOne.getYinShiValue(mTNBbean.yinshi));
					}
				}
			}
		}
	}
	/**
	 *  初始化辅助检查
	 * */
	private void initFuZhuJianChaData(boolean isAdd) {
		if (isAdd){
			mTvFuZhuFuYaoYiCong.setText("规律");
			mLlFuZhuBuGuiZeYuanYin.setVisibility(View.GONE);
			mTvFuZhuYaoWuBuLiangFanYing.setText("无");
			mLlFuZhuBuLiangFanYingShuoMing.setVisibility(View.GONE);
			mTvFuZhuDiXueTang.setText("无");
			mTvFuZhuGuanLiChengDu.setText("完全接受");
			mTvFuZhuSuiFangFenLei.setText("控制满意");
		}else{
			// Three-way branch on compliance. "1" (regular) hides the reason row and shows the
			// adverse-reaction row. "2" (intermittent) shows both rows. Any other value is treated
			// as not taking medication: the reason row is shown and both adverse-reaction rows are
			// hidden.
			if(mTNBbean.fuyaoycx!=null&&!TextUtils.isEmpty(mTNBbean.fuyaoycx)){
				if(mTNBbean.fuyaoycx.equals("1")){
					mTvFuZhuFuYaoYiCong.setText("规律");
					mLlFuZhuBuGuiZeYuanYin.setVisibility(View.GONE);
					mLlFuZhuYaoWuBuLiangFanYing.setVisibility(View.VISIBLE);
					if(mTNBbean.yaowublfy!=null&&!TextUtils.isEmpty(mTNBbean.yaowublfy)){
						if(mTNBbean.yaowublfy.equals("1")){
							mTvFuZhuYaoWuBuLiangFanYing.setText("无");
							mLlFuZhuBuLiangFanYingShuoMing.setVisibility(View.GONE);
						}else{
							mTvFuZhuYaoWuBuLiangFanYing.setText("有");
							mLlFuZhuBuLiangFanYingShuoMing.setVisibility(View.VISIBLE);
						}
					}
				}else if(mTNBbean.fuyaoycx.equals("2")){
					mTvFuZhuFuYaoYiCong.setText("间断");
					mLlFuZhuBuGuiZeYuanYin.setVisibility(View.VISIBLE);
					mLlFuZhuYaoWuBuLiangFanYing.setVisibility(View.VISIBLE);
					if(mTNBbean.buguizefyyy!=null&&!TextUtils.isEmpty(mTNBbean.buguizefyyy)){
						mTvFuZhuBuGuiZeYongYao.setText(SuiFangOneToOne.getBGLFYYYValue(mTNBbean.buguizefyyy));
					}
					if(mTNBbean.yaowublfy!=null&&!TextUtils.isEmpty(mTNBbean.yaowublfy)){
						if(mTNBbean.yaowublfy.equals("1")){
							mTvFuZhuYaoWuBuLiangFanYing.setText("无");
							mLlFuZhuBuLiangFanYingShuoMing.setVisibility(View.GONE);
						}else{
							mTvFuZhuYaoWuBuLiangFanYing.setText("有");
							mLlFuZhuBuLiangFanYingShuoMing.setVisibility(View.VISIBLE);
						}
					}
				}else{
					mTvFuZhuFuYaoYiCong.setText("不服药");	
					mLlFuZhuBuGuiZeYuanYin.setVisibility(View.VISIBLE);
					mLlFuZhuYaoWuBuLiangFanYing.setVisibility(View.GONE);
					mLlFuZhuBuLiangFanYingShuoMing.setVisibility(View.GONE);
					if(mTNBbean.buguizefyyy!=null&&!TextUtils.isEmpty(mTNBbean.buguizefyyy)){
						mTvFuZhuBuGuiZeYongYao.setText(SuiFangOneToOne.getBGLFYYYValue(mTNBbean.buguizefyyy));
					}
				}
				
			}
			
			if(mTNBbean.dixuetfy!=null&&!TextUtils.isEmpty(mTNBbean.dixuetfy)){
				mTvFuZhuDiXueTang.setText(SuiFangOneToOne.getDXTFYValue(mTNBbean.dixuetfy));
			}
			if(mTNBbean.guanlicd!=null&&!TextUtils.isEmpty(mTNBbean.guanlicd)){
				mTvFuZhuGuanLiChengDu.setText(SuiFangOneToOne.getGLCDValue(mTNBbean.guanlicd));
			}
			if(mTNBbean.suifangfl!=null&&!TextUtils.isEmpty(mTNBbean.suifangfl)){
				mTvFuZhuSuiFangFenLei.setText(SuiFangOneToOne.getSFFLValue(mTNBbean.suifangfl));
			}
		}
	}
	/**
	 * 初始化用药情况
	 * */
	private void initYongYaoQIngKuangData(boolean isAdd) {
		if(isAdd){
			mTvYongYaoZhiLiao.setText("无");
			mLlYongYaoYuanYin.setVisibility(View.VISIBLE);
			mLlYongYaoZhiLiao.setVisibility(View.GONE);
		}else{
			if(mTNBbean.yaowuzl!=null&&!TextUtils.isEmpty(mTNBbean.yaowuzl)){
				// "2" means no drug therapy: the reason row is shown and the drug slots are
				// hidden. Any other value shows the slots.
				if(mTNBbean.yaowuzl.equals("2")){
					mTvYongYaoZhiLiao.setText("无");
					mEtYongYaoYuanYin.setText(mTNBbean.yaowuzlyy);
					mLlYongYaoYuanYin.setVisibility(View.VISIBLE);
					mLlYongYaoZhiLiao.setVisibility(View.GONE);
				}else{
					mTvYongYaoZhiLiao.setText("有");
					mLlYongYaoYuanYin.setVisibility(View.GONE);
					mLlYongYaoZhiLiao.setVisibility(View.VISIBLE);
					if(mTNBbean.yaowuzlmc1!=null&&!TextUtils.isEmpty(mTNBbean.yaowuzlmc1)){
						mEtYongYaoNameOne.setText(mTNBbean.yaowuzlmc1);
						if(mTNBbean.yaowuzlms1!=null&&!TextUtils.isEmpty(mTNBbean.yaowuzlms1)){
							// Dose is stored as "perDay#perTime"; for example "2#3" fills per-day
							// 2 and per-time 3. split drops trailing empty parts, so "2#" gives
							// one part and both fields stay unchanged, while "#3" gives an empty
							// per-day and per-time 3.
							String ss [] = mTNBbean.yaowuzlms1.split("#");
							if(ss!=null&&ss.length>1){
								mEtYongYaoOneDay.setText(ss[0]);
								mEtYongYaoOneCi.setText(ss[1]);
							}
						}
					}
					if(mTNBbean.yaowuzlmc2!=null&&!TextUtils.isEmpty(mTNBbean.yaowuzlmc2)){
						mEtYongYaoNameTwo.setText(mTNBbean.yaowuzlmc2);
						if(mTNBbean.yaowuzlms2!=null&&!TextUtils.isEmpty(mTNBbean.yaowuzlms2)){
							String ss [] = mTNBbean.yaowuzlms2.split("#");
							if(ss!=null&&ss.length>1){
								mEtYongYaoTwoDay.setText(ss[0]);
								mEtYongYaoTwoCi.setText(ss[1]);
							}
						}
					}
					// The third slot holds the insulin choice in a text view and its dosage as
					// plain text, with no "#" splitting.
					if(mTNBbean.yaowuzlmc3!=null&&!TextUtils.isEmpty(mTNBbean.yaowuzlmc3)){
						mTvYongYaoYiDaoSu.setText(mTNBbean.yaowuzlmc3);
						if(mTNBbean.yaowuzlms3!=null&&!TextUtils.isEmpty(mTNBbean.yaowuzlms3)){
							mEtYongYaoYiDaoSu.setText(mTNBbean.yaowuzlms3);
						} 
					} 
				}
			}
		}
	}
	/**
	 * 初始化治疗建议及 其他
	 * */
	private void initZhiLiaoJianYiData(boolean isAdd) {
		// Entry defaults: no advice (the reason row is visible), glucose monitoring set to "是",
		// and the period unit set to "月".
		if(isAdd){
			mTvJianYiSuiFangJianYi.setText("无");
			mLlJianYiWu.setVisibility(View.VISIBLE);
			mLlJianYiYou.setVisibility(View.GONE);
			mTvJianYiXueTangJianCe.setText("是");
			mLlJianYiXueTang.setVisibility(View.VISIBLE);
			mTvJianYiXueTangJianCeDate.setText("月");
		}else{
			if(mTNBbean.bencisfjy!=null&&!TextUtils.isEmpty(mTNBbean.bencisfjy)){
				// "1" means advice was given. Within it, a monitoring flag of "1" shows frequency
				// and period, and any other value hides them. Without advice, only the reason text
				// is restored.
				if(mTNBbean.bencisfjy.equals("1")){
					mTvJianYiSuiFangJianYi.setText("有");
					mLlJianYiWu.setVisibility(View.GONE);
					mLlJianYiYou.setVisibility(View.VISIBLE);
					if(mTNBbean.yaowuzlmsbh22 !=null&&!TextUtils.isEmpty(mTNBbean.yaowuzlmsbh22 )){
						mTvJianYiYaoWuZhiLiaoJianYi.setText(mTNBbean.yaowuzlmsbh22 );
					}
					if(mTNBbean.feiyaowuzlcsbh!=null&&!TextUtils.isEmpty(mTNBbean.feiyaowuzlcsbh)){
						mTvJianYiFeiYaoWuZhiLiaoJianYi.setText(SuiFangOneToOne.getFYWZZJYValue(mTNBbean.feiyaowuzlcsbh));
					}
					if(mTNBbean.xuetangjc!=null&&!TextUtils.isEmpty(mTNBbean.xuetangjc)){
						if(mTNBbean.xuetangjc.equals("1")){
							mTvJianYiXueTangJianCe.setText("是");
							mLlJianYiXueTang.setVisibility(View.VISIBLE);
							if(mTNBbean.jiancepl!=null&&!TextUtils.isEmpty(mTNBbean.jiancepl)){
								mEtJianYiXueTang.setText(mTNBbean.jiancepl);
							}
							if(mTNBbean.jiancezq!=null&&!TextUtils.isEmpty(mTNBbean.jiancezq)){
								mTvJianYiXueTangJianCeDate.setText(SuiFangOneToOne.getXTJCZQValue(mTNBbean.jiancezq));
							}
						}else{
							mTvJianYiXueTangJianCe.setText("否");
							mLlJianYiXueTang.setVisibility(View.GONE);
						}
					}
				}else{
					mTvJianYiSuiFangJianYi.setText("无");
					mLlJianYiWu.setVisibility(View.VISIBLE);
					mLlJianYiYou.setVisibility(View.GONE);
					mEtJianYiWuSuiFangYuanYin.setText(mTNBbean.suifangjyyy);
				}
			}
		}
	}

	/**
	 * 初始化标题栏
	 */
	private void initTitleBar() {
		mTbTitle.rightText.setText("保存");
		mTbTitle.backView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mTbTitle.rightText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The save click runs validation first and uploads only when every required field
				// has passed.
				Log.e("保存数据", "保存数据");
					if(isUpLoadable()){
						Log.e("保存数据111", "保存数据111");
						upLoadData();
					}			
			}
		});
	}

	/**
	 * The copy link and the four multi-select description fields share this handler; each dialog
	 * case uses its own request code.
	 */
	@OnClick({ R.id.tv_suifang_tang_fuzhijilu,
		R.id.tv_suifang_tang_binfazheng_zhengzhuang_content,
		R.id.tv_suifang_tang_binfazheng_manxing_content,
		R.id.tv_suifang_tang_binfazheng_jinqi_content,
		R.id.tv_suifang_tang_jianyi_feiyaowuzhiliaojianyi
	})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_suifang_tang_fuzhijilu:
				// Converts the previous record into the working bean and re-runs every section
				// fill with isAdd=false. The views keep their enabled state, so the copied values
				// remain editable before saving.
				if(mOldbean!=null){
					mTNBbean = SuiFangOneToOne.oldBeanToTNBBean(mOldbean);
					initBaseData(false);
					initTiZhengData(false);
					initBinFazZhengData(false);
					initShengHuoData(false);
					initFuZhuJianChaData(false);
					initYongYaoQIngKuangData(false);
					initZhiLiaoJianYiData(false);
				}else{
					UiUtil.showShortToast("获取该用户数据失败，请在联众系统中检查该用户是否作为专项病人存在");
				}
				break;
			case R.id.tv_suifang_tang_binfazheng_zhengzhuang_content:
				// The current trimmed text is passed as the preselection; the chosen text comes
				// back through onActivityResult under REQUESTCODE_ZHENGZHUANG.
				MultiSelectDialog.showMultiSelectDialog(mContext, SuifangDialogDic.mTang, REQUESTCODE_ZHENGZHUANG,
						mTvBinFaZhengZhuangContent.getText().toString().trim());
				break;
			case R.id.tv_suifang_tang_binfazheng_manxing_content:
				MultiSelectDialog.showMultiSelectDialog(mContext, SuifangDialogDic.mTangMangXing, REQUESTCODE_MANXING,
						mTvBinFaManXingContent.getText().toString().trim());
				break;
			case R.id.tv_suifang_tang_binfazheng_jinqi_content:
				MultiSelectDialog.showMultiSelectDialog(mContext, SuifangDialogDic.mTangJinqi, REQUESTCODE_JINQI,
						mTvBinFaJinQiContent.getText().toString().trim());
				break;

			case R.id.tv_suifang_tang_jianyi_feiyaowuzhiliaojianyi:
				MultiSelectDialog.showMultiSelectDialog(mContext, SuifangDialogDic.mAdviceNoMedical, REQUESTCODE_FEIYAOWUJIANYI,
						mTvJianYiFeiYaoWuZhiLiaoJianYi.getText().toString().trim());
				break;
		}
	}

	/**
	 * Wires single-choice pick lists to their text views. The trailing layout arguments are the
	 * same dependent rows that the init*Data methods show or hide for that field.
	 */
	private void initSelectList() {

		SuiFangDialogUtil.initOnClick(mContext, mTvBaseFangshi, SuifangDialogDic.suifangfangshi, "随访方式");
		
		SuiFangDialogUtil.initOnClick(mContext, mTvTiZhengXueTang, SuifangDialogDic.xuetangAndXueya, "血糖控制评价");
		SuiFangDialogUtil.initOnClick(mContext, mTvTiZhengXueYa, SuifangDialogDic.xuetangAndXueya, "血压控制评价");
        SuiFangDialogUtil.initOnClick(mContext, mTvTiZhengZBDMBD, SuifangDialogDic.zubudongmaibodong, "足部动脉搏动");
				
		SuiFangDialogUtil.initOnClick(mContext, mTvBinFaZhengZhuang, SuifangDialogDic.youwu, "症状",mLlBinFaZhengZhuangContent);
		SuiFangDialogUtil.initOnClick(mContext, mTvBinFaManXing, SuifangDialogDic.youwu, "慢性并发症与合并症",mLlBinFaManXingContent);
		SuiFangDialogUtil.initOnClick(mContext, mTvBinFaJinQi, SuifangDialogDic.youwu, "近期记忆并发症",mLlBinFaJinQiContent);

		SuiFangDialogUtil.initOnClick(mContext, mTvShengHuoFeiYaoWu, SuifangDialogDic.shifou, "非药物治疗",mLlShengHuoZunYi);
		SuiFangDialogUtil.initOnClick(mContext, mTvShengHuoZunYi, SuifangDialogDic.zunyi, "遵医行为");
		SuiFangDialogUtil.initOnClick(mContext, mTvShengHuoYinSi, SuifangDialogDic.yinshi, "饮食");

		SuiFangDialogUtil.initOnClick(mContext, mTvFuZhuFuYaoYiCong, SuifangDialogDic.yingcongxing, "服药依从性",mLlFuZhuBuGuiZeYuanYin,mLlFuZhuYaoWuBuLiangFanYing,mLlFuZhuBuLiangFanYingShuoMing);
		SuiFangDialogUtil.initOnClick(mContext, mTvFuZhuBuGuiZeYongYao, SuifangDialogDic.buguiluyuanyin, "不规则服药原因");
		SuiFangDialogUtil.initOnClick(mContext, mTvFuZhuDiXueTang, SuifangDialogDic.dixuetangfanying, "低血糖反应");
		SuiFangDialogUtil.yaoWuBuLiangFanYinginitOnClick(mContext, mTvFuZhuYaoWuBuLiangFanYing, SuifangDialogDic.youwu, "药物不良反应",mLlFuZhuBuLiangFanYingShuoMing);
		SuiFangDialogUtil.initOnClick(mContext, mTvFuZhuGuanLiChengDu, SuifangDialogDic.jieshouguanli, "接受管理程度");
		SuiFangDialogUtil.initOnClick(mContext, mTvFuZhuSuiFangFenLei, SuifangDialogDic.classify, "此次随访分类");

		SuiFangDialogUtil.initOnClick(mContext, mTvYongYaoZhiLiao, SuifangDialogDic.youwu, "药物治疗",mLlYongYaoYuanYin,mLlYongYaoZhiLiao);
		SuiFangDialogUtil.initOnClick(mContext, mTvYongYaoYiDaoSu, SuifangDialogDic.yidaosu, "胰岛素");

		SuiFangDialogUtil.initOnClick(mContext, mTvJianYiSuiFangJianYi, SuifangDialogDic.youwu, "本次随访建议",mLlJianYiWu, mLlJianYiYou);
		SuiFangDialogUtil.initOnClick(mContext, mTvJianYiXueTangJianCe, SuifangDialogDic.shifou, "血糖监测",mLlJianYiXueTang);
		SuiFangDialogUtil.initOnClick(mContext, mTvJianYiXueTangJianCeDate, SuifangDialogDic.jiancedata, "单位");
		SuiFangDialogUtil.initOnClick(mContext, mTvJianYiYaoWuZhiLiaoJianYi, SuifangDialogDic.mAdviceMedical, "药物治疗建议");

	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	   super.onActivityResult(requestCode, resultCode, data);
	   // Each request code is checked on its own. A result other than RESULT_OK, such as a
	   // cancelled dialog, leaves the text unchanged.
	   if( requestCode == REQUESTCODE_ZHENGZHUANG && resultCode == RESULT_OK){
	      mTvBinFaZhengZhuangContent.setText(data.getStringExtra(MultiSelectDialog.RESULT_DATA));
	   }
		if( requestCode == REQUESTCODE_MANXING && resultCode == RESULT_OK){
			mTvBinFaManXingContent.setText(data.getStringExtra(MultiSelectDialog.RESULT_DATA));
		}
		if( requestCode == REQUESTCODE_JINQI && resultCode == RESULT_OK){
			mTvBinFaJinQiContent.setText(data.getStringExtra(MultiSelectDialog.RESULT_DATA));
		}

		if( requestCode == REQUESTCODE_FEIYAOWUJIANYI && resultCode == RESULT_OK){
			mTvJianYiFeiYaoWuZhiLiaoJianYi.setText(data.getStringExtra(MultiSelectDialog.RESULT_DATA));
		}

	}

	/**
	 * 校验输入并填充待上传数据
	 * */
	private boolean isUpLoadable() {
		// Validates in form order and returns false at the first missing required field, after a
		// toast naming it. Fields checked earlier have already been written into mTNBbean, so a
		// failed check leaves the bean partly updated.
		boolean uploadable = false;
		// The address is copied only when non-empty; otherwise the bean keeps its previous value.
		if(!"".equals(mEtBaseAddress.getText().toString())){
			mTNBbean.suifangdz = mEtBaseAddress.getText().toString();
		}
		if(isTextViewNull(mTvBaseFangshi,"随访方式")){//随访方式不能为空
			return uploadable;
		}else{mTNBbean.suifangfs = SuiFangOneToOne.getSuiFangFangShiValue(mTvBaseFangshi.getText().toString());}
		// Fasting and post-meal glucose are optional and are saved as possibly empty trimmed
		// strings.
		mTNBbean.kongfuxt = mEtTiZhengKongFu.getText().toString().trim();//空腹血糖可以为空
		mTNBbean.canhouxt = mEtTiZhengCanHou.getText().toString().trim();//餐后血糖可以为空
		if(isEditTextNull(mEtTiZhengShouSuoYa,"收缩压")){//收缩不能为空
			return uploadable;
		}else{mTNBbean.shousuoy = mEtTiZhengShouSuoYa.getText().toString().trim();}
		if(isEditTextNull(mEtTiZhengShuZhangYa,"舒张压")){//舒张压不能为空
			return uploadable;
		}else{mTNBbean.shuzhangy = mEtTiZhengShuZhangYa.getText().toString().trim();}
		if(isTextViewNull(mTvTiZhengZBDMBD,"足部动脉搏动")){//足部动脉搏动不能为空
			return uploadable;
		}else{mTNBbean.zubudm = SuiFangOneToOne.getZuBuDongMaiBoDong(mTvTiZhengZBDMBD.getText().toString());}
		if(isTextViewNull(mTvTiZhengXueTang,"血糖控制评价")){//血糖控制评价不能为空
			return uploadable;
		}else{mTNBbean.xuetangkz= SuiFangOneToOne.getKongZhiPingJia(mTvTiZhengXueTang.getText().toString());}
		if(isTextViewNull(mTvTiZhengXueYa,"血压控制评价")){//血压控制评价不能为空
			return uploadable;
		}else{mTNBbean.xueyakz= SuiFangOneToOne.getKongZhiPingJia(mTvTiZhengXueYa.getText().toString());}
		
		// getTextViewValue returns 0 for "无" or any text other than "是"/"有". The flag is written
		// as "1" for none and "2" for present, and the description is required only when present.
		if(getTextViewValue(mTvBinFaZhengZhuang)==0){//症状为无
			mTNBbean.zhengzhuang = "1";
			mTNBbean.zhengzhuangms = "";
		}else{//症状有有
			mTNBbean.zhengzhuang = "2";
			if(isTextViewNull(mTvBinFaZhengZhuangContent,"症状描述")){//症状描述不能为空
				return uploadable;
			}else{mTNBbean.zhengzhuangms = mTvBinFaZhengZhuangContent.getText().toString().trim();}
		}
		if(getTextViewValue(mTvBinFaManXing)==0){//慢性并发症与合并症为无
			// For chronic and recent complications, "none" stores the text "无" as the description,
			// whereas the symptom description is stored as an empty string.
			mTNBbean. bingfaz = "1";
			mTNBbean.bingfazmc = "无";
		}else{//慢性并发症与合并症有
			mTNBbean.bingfaz = "2";
			if(isTextViewNull(mTvBinFaManXingContent,"慢性并发症与合并症描述")){//慢性并发症与合并症描述不能为空
				return uploadable;
			}else{mTNBbean. bingfazmc = mTvBinFaManXingContent.getText().toString().trim();}
		}
		if(getTextViewValue(mTvBinFaJinQi)==0){//近期记忆并发症为无
			mTNBbean.jixingbfz = "1";
			mTNBbean.jixingbfzms = "无";
		}else{//近期记忆并发症为有
			mTNBbean.jixingbfz = "2";
			if(isTextViewNull(mTvBinFaJinQiContent,"近期记忆并发症描述")){//近期记忆并发症描述不能为空
				return uploadable;
			}else{mTNBbean.jixingbfzms = mTvBinFaJinQiContent.getText().toString().trim();}
		}
		// When non-drug therapy is "否", adherence and diet are written as code "1" without reading
		// their views.
		if(getTextViewValue(mTvShengHuoFeiYaoWu)==0){//非药物治疗否
			mTNBbean.feiyaowubz = "2";
			mTNBbean.feiyaowzlzyxw = "1";
			mTNBbean.yinshi = "1";
		}else{//非药物治疗是时
			mTNBbean.feiyaowubz = "1";
			if(isTextViewNull(mTvShengHuoZunYi,"遵医行为")){//遵医行为不能为空
				return uploadable;
			}else{mTNBbean.feiyaowzlzyxw = SuiFangOneToOne.getZunYiValue(mTvShengHuoZunYi.getText().toString());}
			if(isTextViewNull(mTvShengHuoYinSi,"饮食")){//饮食不能为空
				return uploadable;
			}else{mTNBbean.yinshi = SuiFangOneToOne.getYinShiValue(mTvShengHuoYinSi.getText().toString());}
		}
		
		// Compliance is matched by display text. "规律" gives "1" with reason code "3". "间断" gives
		// "2" and requires a reason. Any other text gives "3", requires a reason and forces
		// adverse reaction to "1".
		if("规律".equals(mTvFuZhuFuYaoYiCong.getText().toString().trim())){//服药依从性规律
			mTNBbean.fuyaoycx = "1";
			mTNBbean.buguizefyyy = "3";
			if(getTextViewValue(mTvFuZhuYaoWuBuLiangFanYing)==0){//药物不良反应为无
				mTNBbean.yaowublfy = "1";
			}else{//药物不良反应为有
				mTNBbean.yaowublfy = "2";
			}
		}else if("间断".equals(mTvFuZhuFuYaoYiCong.getText().toString().trim())){//服药依从性：间断
			mTNBbean.fuyaoycx = "2";
			if(isTextViewNull(mTvFuZhuBuGuiZeYongYao,"不规则用药原因")){//不规则用药原因不能为空
				return uploadable;
			}else{mTNBbean.buguizefyyy = SuiFangOneToOne.getBGLFYYYValue(mTvFuZhuBuGuiZeYongYao.getText().toString());}
			if(getTextViewValue(mTvFuZhuYaoWuBuLiangFanYing)==0){//药物不良反应为无
				mTNBbean.yaowublfy = "1";
			}else{//药物不良反应为有
				mTNBbean.yaowublfy = "2";
			}
		}else{//服药依从性：不服药
			mTNBbean.fuyaoycx = "3";
			if(isTextViewNull(mTvFuZhuBuGuiZeYongYao,"不规则用药原因")){//不规则用药原因不能为空
				return uploadable;
			}else{mTNBbean.buguizefyyy = SuiFangOneToOne.getBGLFYYYValue(mTvFuZhuBuGuiZeYongYao.getText().toString());}
			mTNBbean.yaowublfy = "1";
		}
		// Hypoglycemia, management acceptance and visit classification are all required and are
		// converted from display text to codes.
		if(!isTextViewNull(mTvFuZhuDiXueTang,"低血糖反应")){//低血糖反应不能为空
			mTNBbean.dixuetfy = SuiFangOneToOne.getDXTFYValue(mTvFuZhuDiXueTang.getText().toString());
		}else {return uploadable;}
		if(!isTextViewNull(mTvFuZhuGuanLiChengDu,"接受管理程度")){//接受管理程度不能为空
			mTNBbean.guanlicd = SuiFangOneToOne.getGLCDValue(mTvFuZhuGuanLiChengDu.getText().toString());
		}else {return uploadable;}
		if(!isTextViewNull(mTvFuZhuSuiFangFenLei,"此次随访分类")){//此次随访分类不能为空
			mTNBbean.suifangfl = SuiFangOneToOne.getSFFLValue(mTvFuZhuSuiFangFenLei.getText().toString());
		}else {return uploadable;}
		
		// With no drug therapy, a reason is required. All three slots get the placeholders "无" and
		// "0#0", so the dose fields keep the day#times format.
		if(getTextViewValue(mTvYongYaoZhiLiao)==0){//用药情况无药物治疗
			mTNBbean.yaowuzl = "2";
			if(isEditTextNull(mEtYongYaoYuanYin,"无药物治疗原因")){//无药物治疗原因不能为空
				return uploadable;
			}else{mTNBbean.yaowuzlyy = mEtYongYaoYuanYin.getText().toString().trim();}
			mTNBbean.yaowuzlmc1 = "无";
			mTNBbean.yaowuzlms1 = "0#0";
			mTNBbean.yaowuzlmc2 = "无";
			mTNBbean.yaowuzlms2 ="0#0";
			mTNBbean.yaowuzlmc3 = "无";
			mTNBbean.yaowuzlms3 = "无";
		}else{//用药情况有药物治疗
			mTNBbean.yaowuzl = "1";
			mTNBbean.yaowuzlyy =  "无";
			mTNBbean.yaowuzlmc1 = mEtYongYaoNameOne.getText().toString().trim();
			// Joins per-day and per-time with "#", so 2 and 3 give "2#3". Two empty fields give
			// "#", which the detail view's split turns into no parts, leaving the fields blank.
			mTNBbean.yaowuzlms1 = mEtYongYaoOneDay.getText().toString().trim()+"#"+mEtYongYaoOneCi.getText().toString().trim();
			mTNBbean.yaowuzlmc2 = mEtYongYaoNameTwo.getText().toString().trim();
			mTNBbean.yaowuzlms2 = mEtYongYaoTwoDay.getText().toString().trim()+"#"+mEtYongYaoTwoCi.getText().toString().trim();
			mTNBbean.yaowuzlmc3 = mTvYongYaoYiDaoSu.getText().toString().trim();
			mTNBbean.yaowuzlms3 =  mEtYongYaoYiDaoSu.getText().toString().trim();
		}
		// With no advice, fixed codes are written: monitoring "2", frequency "0", period "1" and
		// other advice "无".
		if(getTextViewValue(mTvJianYiSuiFangJianYi)==0){//本次随访建议 为无
			mTNBbean.bencisfjy = "2";
			mTNBbean.suifangjyyy = mEtJianYiWuSuiFangYuanYin.getText().toString().trim();
			mTNBbean.yaowuzlmsbh22 = "";
			mTNBbean.feiyaowuzlcsbh ="";
			mTNBbean.xuetangjc = "2";
			mTNBbean.jiancepl = "0";
			mTNBbean.jiancezq = "1";
			mTNBbean.qitajy = "无";
		}else{//本次随访建议 为有
		   
			mTNBbean.bencisfjy = "1";
			mTNBbean.suifangjyyy = "无";
			// After this branch, yaowuzlmsbh22 holds the trimmed text shown in the view, which the
			// detail view displays without mapping.
			if(isTextViewNull(mTvJianYiYaoWuZhiLiaoJianYi,"药物治疗建议")){//药物治疗建议不能为空
				return uploadable;
			}else{mTNBbean.yaowuzlmsbh22 = SuiFangOneToOne.getYWZZJYValue(mTvJianYiYaoWuZhiLiaoJianYi.getText().toString());
			mTNBbean.yaowuzlmsbh22 = mTvJianYiYaoWuZhiLiaoJianYi.getText().toString().trim();
			}
			if(isTextViewNull(mTvJianYiFeiYaoWuZhiLiaoJianYi,"非药物治疗建议")){//非药物治疗建议不能为空
				return uploadable;
			}else{mTNBbean.feiyaowuzlcsbh = SuiFangOneToOne.getFYWZZJYValue(mTvJianYiFeiYaoWuZhiLiaoJianYi.getText().toString());}
			// If monitoring is "否", frequency is "0" and period "3". If it is "是", frequency is
			// required and the period is mapped from the unit text.
			if(getTextViewValue(mTvJianYiXueTangJianCe)==0){//血糖监测为否
				mTNBbean.xuetangjc = "2";
				mTNBbean.jiancepl = "0";
				mTNBbean.jiancezq = "3";
			}else{//血糖监测为是
				mTNBbean.xuetangjc = "1";
				if(isEditTextNull(mEtJianYiXueTang,"血糖监测频率")){//血糖监测频率不能为空
					return uploadable;
				}else{mTNBbean.jiancepl = mEtJianYiXueTang.getText().toString().trim();
				mTNBbean.jiancezq = SuiFangOneToOne.getXTJCZQValue(mTvJianYiXueTangJianCeDate.getText().toString());
				}
			}
			
			mTNBbean.qitajy = "无";
		}
		
		// Reached only when every required check has passed and the bean holds all fields that
		// upLoadData sends.
		uploadable = true;
		return uploadable;
	}
	
	/**
	 * 是否为空
	 * */
	private boolean isTextViewNull(TextView tv,String s){
		// Trimmed text that is empty, for example "  ", shows "<label>不能为空" and returns true, and
		// the caller then aborts.
		if(TextUtils.isEmpty(tv.getText().toString().trim())){
			UiUtil.showShortToast(s +"不能为空");
			return true;
		}
		return false;
	}
	private boolean isEditTextNull(EditText et,String s) {
		if(TextUtils.isEmpty(et.getText().toString().trim())){
			UiUtil.showShortToast(s +"不能为空");
			return true;
		}
		return false;
	}
	/**
	 * 获取按钮的值
	 */
	private int getTextViewValue(TextView tv) {
		// For example "有" gives 1, while "无" and "" both give 0, so an empty selection counts as
		// the negative choice.
		return ("是".equals(tv.getText().toString().trim())|| "有".equals(tv.getText().toString().trim())) ? 1 : 0;// 1是，0为否
	}
	/**
	 * 录入专项病人数据
	 * */
	private void upLoadData() {
		// The loading dialog is shown before the request and dismissed in both callbacks.
		mLoadingDialog.show();
		Map<String, String> map = new HashMap<>();
		map.put("token", PreferenceHelper.getString(AppInfo.getApplication(), "token"));
		// pk_user is filled from the stored doctor id here, while getSuifangDetail reads the
		// "pk_user" preference instead.
		map.put("pk_user", PreferenceHelper.getString(AppInfo.getApplication(), "pk_doctor"));
		map.put("pk_resident", pk_resident);
		map.put("pk_doctor", PreferenceHelper.getString(AppInfo.getApplication(), "pk_doctor"));
		map.put("pk_tangniaobingxqid", pk_tangniaobingxqid+"");
		map.put("suifangfs", mTNBbean.suifangfs);
		// Longitude and latitude are whatever the location callback last stored, and null if no
		// fix with an address arrived.
		map.put("suifangjd", mLongitude);
		map.put("suifangwd", mLatitude);
		map.put("suifangdz", mTNBbean.suifangdz);
		map.put("kongfuxt", mTNBbean.kongfuxt);
		map.put("canhouxt", mTNBbean.canhouxt);
		map.put("shousuoy", mTNBbean.shousuoy);
		map.put("shuzhangy", mTNBbean.shuzhangy);
		map.put("zubudm", mTNBbean.zubudm);
		map.put("xueyakz", mTNBbean.xueyakz);
		map.put("xuetangkz", mTNBbean.xuetangkz);
		map.put("zhengzhuang", mTNBbean.zhengzhuang);
		map.put("zhengzhuangms", mTNBbean.zhengzhuangms);
		map.put("bingfaz", mTNBbean.bingfaz);
		map.put("bingfazmc", mTNBbean.bingfazmc);
		map.put("jixingbfz", mTNBbean.jixingbfz);
		map.put("jixingbfzms", mTNBbean.jixingbfzms);
		map.put("feiyaowubz", mTNBbean.feiyaowubz);
		map.put("feiyaowzlzyxw", mTNBbean.feiyaowzlzyxw);
		map.put("yinshi", mTNBbean.yinshi);
		map.put("fuyaoycx", mTNBbean.fuyaoycx);
		map.put("buguizefyyy", mTNBbean.buguizefyyy);
		map.put("yaowublfy", mTNBbean.yaowublfy);
		map.put("dixuetfy", mTNBbean.dixuetfy);
		map.put("guanlicd", mTNBbean.guanlicd);
		map.put("suifangfl", mTNBbean.suifangfl);
		map.put("yaowuzl", mTNBbean.yaowuzl);
		map.put("yaowuzlyy", mTNBbean.yaowuzlyy);
		map.put("yaowuzlmc1", mTNBbean.yaowuzlmc1);
		map.put("yaowuzlms1", mTNBbean.yaowuzlms1);
		map.put("yaowuzlmc2", mTNBbean.yaowuzlmc2);
		map.put("yaowuzlms2", mTNBbean.yaowuzlms2);
		map.put("yaowuzlmc3", mTNBbean.yaowuzlmc3);
		map.put("yaowuzlms3", mTNBbean.yaowuzlms3);
		map.put("bencisfjy", mTNBbean.bencisfjy);
		map.put("yaowuzlmsbh22", mTNBbean.yaowuzlmsbh22);
		map.put("feiyaowuzlcsbh", mTNBbean.feiyaowuzlcsbh);
		map.put("suifangjyyy", mTNBbean.suifangjyyy);
		map.put("xuetangjc", mTNBbean.xuetangjc);
		map.put("jiancepl", mTNBbean.jiancepl);
		map.put("jiancezq", mTNBbean.jiancezq);
		map.put("qitajy", mTNBbean.qitajy);

		Log.e("mTNBbean", mTNBbean.toString());
		RequestManager.getInstance().requestJson("https://api.example:8111/app/lzsf/saveTNB", map, NewBaseBean.class,
				new ResultCallback<NewBaseBean>() {

					@Override
					public void onSuccess(NewBaseBean baseObj, String originalResponse) {
						mLoadingDialog.dismiss();
						// statuscode "1" means the save succeeded. The code then posts a
						// ModifySuifangListEvent with refreshlist "1" through InstanceHolder so a
						// listening list can reload, and closes the screen.
						if (baseObj!=null&&"1".equals(baseObj.statuscode)){
								UiUtil.showShortToast("保存成功！");
								InstanceHolder.getInstance().post(produceModifySuifangListEvent("1"));
							finish();
						}else{
							UiUtil.showShortToast("获取该用户数据失败，请在联众系统中检查该用户是否作为专项病人存在");
						}
					}

					@Override
					public void onError(int statusCode, String message) {
						UiUtil.showShortToast("获取该用户数据失败，请在联众系统中检查该用户是否作为专项病人存在");
						mLoadingDialog.dismiss();
					}
				});
	}
	/**
	 * 获取上一次的数据
	 * */
	private void getLastData() {
		mLoadingDialog.show();
		Map<String, String> map = new HashMap<>();
		map.put("token", PreferenceHelper.getString(AppInfo.getApplication(), "token"));
		map.put("pk_user", PreferenceHelper.getString(AppInfo.getApplication(), "pk_doctor"));
		map.put("pk_resident", pk_resident);
		map.put("pk_doctor", PreferenceHelper.getString(AppInfo.getApplication(), "pk_doctor"));

		RequestManager.getInstance().requestJson("https://api.example:8111/app/lzsf/getTNB", map, OldTNBBean.class,
				new ResultCallback<OldTNBBean>() {

					@Override
					public void onSuccess(OldTNBBean baseObj, String originalResponse) {
						// The previous record and its id are stored only when a result is present;
						// otherwise both stay null, and the copy action then shows its failure
						// toast.
						if (baseObj != null && baseObj.result != null) {
							Log.e("response",originalResponse);
							mOldbean = baseObj.result;
							pk_tangniaobingxqid = baseObj.result.pk_tangniaobingxqid;
						}
						mLoadingDialog.dismiss();
					}

					@Override
					public void onError(int statusCode, String message) {
						mLoadingDialog.dismiss();
					}
				});
	}

	/**
	 * 获取随访详情
	 */
	private void getSuifangDetail() {
		mLoadingDialog.show();
		Map<String, String> map = new HashMap<>();
		// The token here comes from AppInfo.getToken rather than from the "token" preference used
		// by the other two requests.
		map.put("token", AppInfo.getToken());
		//需要上传pkid
		map.put("pkid", mPkid);//随访表pkid
		map.put("pk_user", PreferenceHelper.getString(mContext, "pk_user"));
		map.put("pk_doctor", PreferenceHelper.getString(mContext, "pk_doctor"));
		map.put("pk_resident", pk_resident);
		
		
		map.put("suifangType", mType);
		
		RequestManager.getInstance().requestJson("https://api.example:8111/app/lzsf/querySuifangHistoryDetail", map, NewTNBBean.class,
				new ResultCallback<NewTNBBean>() {

					@Override
					public void onSuccess(NewTNBBean baseObj, String originalResponse) {
						Log.e("response",originalResponse);
						mLoadingDialog.dismiss();
						// On success the server result replaces mTNBbean and every section is
						// refilled in view mode; otherwise a failure toast is shown and the form
						// keeps its current contents.
						if(baseObj != null && "1".equals(baseObj.statuscode)) {
							mTNBbean = baseObj.result;

							initBaseData(false);
							initTiZhengData(false);
							initBinFazZhengData(false);
							initShengHuoData(false);
							initFuZhuJianChaData(false);
							initYongYaoQIngKuangData(false);
							initZhiLiaoJianYiData(false);
						}else{
							UiUtil.showLongToast("获取数据失败");
						}
					}

					@Override
					public void onError(int statusCode, String message) {
						UiUtil.showLongToast(message);
						mLoadingDialog.dismiss();
					}
				});

	}

	@Override
	protected boolean needEventBus() {
		return true;
	}

	/**
	 * Builds the list-refresh event with the flag under the "refreshlist" key; upLoadData passes
	 * "1" after a successful save.
	 */
	public ModifySuifangListEvent produceModifySuifangListEvent(String isRefresh) {
		ModifySuifangListEvent event = new ModifySuifangListEvent();
		event.bundle = new Bundle();
		event.bundle.putString("refreshlist", isRefresh);
		return event;
	}


}
