/*
 * Shows one resident's service packages and their items in an expandable list, fetched from the
 * server. The user picks items from that list and taps a button to go on to the confirm screen.
 * initView reads the intent extras and attaches the adapter to the shared datas list. getListData
 * then fills that list and calls isGuoQiAndUsed, which computes each item's remaining uses and
 * each package's overdue state. onClick calls isCanKaiDan, which turns the selected items into a
 * KaiDanSureBean. A posted CloseKaiDanSelectActivityEvent finishes the screen.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.KaiDan;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.community.xinyi.R;
import com.community.xinyi.adapter.KaiDanExpandAdapter;
import com.community.xinyi.bean.FuWuBaoBean;
import com.community.xinyi.bean.FuWuXiangBean;
import com.community.xinyi.bean.KaiDanSureBean;
import com.community.xinyi.bean.RandomRecordDetailBean.KaiDanBean;
import com.community.xinyi.eventbus.CloseKaiDanSelectActivityEvent;
import com.community.xinyi.module.Common.base.BaseActivity;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.dodola.rocoo.Hack;
import com.minonix.lib.app.AppInfo;
import com.minonix.lib.http.RequestManager;
import com.minonix.lib.http.ResultCallback;
import com.minonix.lib.utils.LogUtil;
import com.minonix.lib.utils.PreferenceHelper;
import com.minonix.lib.utils.UiUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KaiDanSelectActivity extends BaseActivity {

	@Bind(R.id.tb_title_bar)
	TitleBar mTbTitleBar;
	@Bind(R.id.iv_kaidan_select_kaidan)
	ImageView mKaiDan;
	@Bind(R.id.rl_mycoupontip)
	RelativeLayout myRlHelp;
	@Bind(R.id.tv_kandan_select_help_know)
	TextView mTvKnow;
	@Bind(R.id.lv_kaidan_select)
	ExpandableListView mListView;
	KaiDanExpandAdapter adapter;
	List<FuWuBaoBean> datas;
	KaiDanSureBean kaiDanSureBean;
	/**
	 * After initView, mWitchIn is compared with each item's service_type. It holds "0", "1" or "2"
	 * for the three known entry values, or the raw extra otherwise.
	 */
	String mPkResident, mWitchIn, mName;

	public KaiDanSelectActivity() {
		if (Boolean.FALSE) {
			System.out.println(Hack.class);
		}
	}

	@Override
	protected int getActivityLayout() {
		return R.layout.activity_kaidan_select;
	}

	@Override
	protected void initView() {
		// The preference defaults to true, so the help overlay shows until "know" is tapped once.
		// That tap stores false, and later launches hide it.
		if (PreferenceHelper.getBoolean(mContext, "kaidanselect_jianchajianyandan", true)) {
			myRlHelp.setVisibility(View.VISIBLE);
			mTvKnow.setOnClickListener(new View.OnClickListener() {
				{
					if (Boolean.FALSE) {
						System.out.println(Hack.class);
					}
				}

				@Override
				public void onClick(View v) {
					myRlHelp.setVisibility(View.GONE);
					PreferenceHelper.putBoolean(mContext, "kaidanselect_jianchajianyandan", false);
				}
			});
		} else {
			myRlHelp.setVisibility(View.GONE);
		}
		Intent intent = getIntent();
		mPkResident = intent.getStringExtra("pk_resident");
		mWitchIn = intent.getStringExtra("witch_in");
		mName = intent.getStringExtra("resident_name");
		// Any other witch_in value, including null, is left unchanged, so no item's service_type
		// will match it.
		if ("jiancha".equals(mWitchIn)) {
			mWitchIn = "0";
		} else if("yingxiang".equals(mWitchIn)){
			mWitchIn = "1";
		}else if("fuwu".equals(mWitchIn)){
			mWitchIn = "2";
		}
		mTbTitleBar.backView.setOnClickListener(new View.OnClickListener() {
			{
				if (Boolean.FALSE) {
					System.out.println(Hack.class);
				}
			}

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		datas = new ArrayList<FuWuBaoBean>();
		// On the first pass the adapter is null, so it is built around this datas list.
		// getListData later fills that same list in place and only needs notifyDataSetChanged.
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		} else {
			adapter = new KaiDanExpandAdapter(datas, mContext, mWitchIn);
			mListView.setAdapter(adapter);
		}
	}

	@Override
	protected void initData() {
		getListData();
	}

	public void getListData() {
		// The loading dialog is dismissed in both onSuccess and onError, so every request closes
		// it.
		mLoadingDialog.show();
		Map<String, String> map = new HashMap<String, String>();
		String token = PreferenceHelper.getString(AppInfo.getApplication(), "token");
		String pkUser = PreferenceHelper.getString(AppInfo.getApplication(), "pk_user");
		map.put("token", token);
		map.put("pk_resident", mPkResident);
		map.put("pk_user", pkUser);
		RequestManager.getInstance().requestJson("https://service.example:8111/app/aplf/bill/getPackageList", map, KaiDanBean.class, new ResultCallback<KaiDanBean>() {
			{
				if (Boolean.FALSE) {
					System.out.println(Hack.class);
				}
			}

			@Override
			public void onSuccess(KaiDanBean object, String result) {
				LogUtil.logError("开单服务包+服务项", result + "**");
				// Appends to the list the adapter already holds. isGuoQiAndUsed must run before
				// the refresh so the rows show the computed counts.
				datas.addAll(object.result);
				isGuoQiAndUsed();
				adapter.notifyDataSetChanged();
				LogUtil.logError("mWitchIn", mWitchIn);
				// Expands a group only if its package is in state "3" and it has an item of the
				// current mWitchIn type with remaining uses other than "0". The loop bound is the
				// adapter's group count, which is assumed to match datas.size().
				for (int i = 0; i < adapter.getGroupCount(); i++) {
					if ("3".equals(datas.get(i).getOverdue())) {
						for (FuWuXiangBean fwXiang : datas.get(i).getList()) {
							if (mWitchIn.equals(fwXiang.getService_type()) && !"0".equals(fwXiang.getNotusetimes())) {
								mListView.expandGroup(i);
							}
						}
					}
				}
				mLoadingDialog.dismiss();
			}

			@Override
			public void onError(int errorCode, String message) {
				mLoadingDialog.dismiss();
			}
		});
	}

	/**
	 * Rewrites state in place. Overdue "1" becomes "2". Each item gets notusetimes = lk_count -
	 * number and isClick reset to "0". A "2" package with any item whose remainder is not "0"
	 * becomes "3". Example: lk_count "5" and number "3" give "2", so the package moves to "3".
	 * Packages in other states keep their overdue value.
	 */
	private void isGuoQiAndUsed() {
		if ((datas == null) || (datas.size() <= 0)) {
			return;
		}
		for (FuWuBaoBean fwBao : datas) {
			if ("1".equals(fwBao.getOverdue())) {
				fwBao.setOverdue("2");
			}
			for (FuWuXiangBean fuWuXiang : fwBao.getList()) {
				String notUsedNumber = getUnUsedNumber(fuWuXiang.getLk_count(), fuWuXiang.getNumber());
				fuWuXiang.setNotusetimes(notUsedNumber);
				fuWuXiang.setIsClick("0");
				if (("2".equals(fwBao.getOverdue())) && (!"0".equals(notUsedNumber))) {
					fwBao.setOverdue("3");
				}
			}

		}
	}

	/**
	 * Both strings are parsed with Integer.valueOf, so a null or non-numeric value throws
	 * NumberFormatException. Example: "5" and "3" give "2"; the result can be negative.
	 */
	private String getUnUsedNumber(String totalCount, String usedCount) {
		int result = Integer.valueOf(totalCount) - Integer.valueOf(usedCount);
		return String.valueOf(result);
	}

	@OnClick({ R.id.iv_kaidan_select_kaidan })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.iv_kaidan_select_kaidan:
			// The confirm screen opens only when at least one item is selected. Otherwise a toast
			// asks the user to pick one.
			if (isCanKaiDan()) {
				Intent intent = new Intent(mContext, KaiDanAndConfirmeActivity.class);
				intent.putExtra("kaiDanSureBean", kaiDanSureBean);
				intent.putExtra("resident_name", mName);
				startActivity(intent);
			} else {
				UiUtil.showLongToast("请选择开单服务项");
			}
			break;
		}
	}

	/**
	 * Rebuilds kaiDanSureBean on every call from items with isClick "1" in packages whose overdue
	 * is "3". It returns true only if at least one such item exists. When datas is empty it
	 * returns false and the previous bean is kept.
	 */
	private boolean isCanKaiDan() {
		boolean canKaiDan = false;
		if ((datas == null) || (datas.size() <= 0)) {
			canKaiDan = false;
		} else {
			kaiDanSureBean = new KaiDanSureBean();
			List<KaiDanSureBean.KaiDanChild> list = new ArrayList<KaiDanSureBean.KaiDanChild>();
			for (FuWuBaoBean fwBao : datas) {
				if ("3".equals(fwBao.getOverdue())) {
					// Count the selected items as used to see whether the package still has unused times, then restore
					for (FuWuXiangBean fuWuXiangBean : fwBao.getList()) {
						if ("1".equals(fuWuXiangBean.getIsClick())) {
							fuWuXiangBean.setNotusetimes(String.valueOf(Integer.valueOf(fuWuXiangBean.getNotusetimes()) - 1));
						}
					}
					// useType is "1" if, after counting the selected items as used, some item
					// still has uses left, and "2" otherwise. Example: a package whose only item
					// has "1" left and is selected drops to "0", which gives "2".
					boolean isHasUnUsed = false;
					for (FuWuXiangBean fuWuXiangBean : fwBao.getList()) {
						if (!"0".equals(fuWuXiangBean.getNotusetimes())) {
							isHasUnUsed = true;
							break;
						}
					}
					String useType = "2";
					if (isHasUnUsed) {
						useType = "1";
					}
					// Adds back the one use per selected item subtracted above. Without this, each
					// tap would lower notusetimes again.
					for (FuWuXiangBean fuWuXiangBean : fwBao.getList()) {
						if ("1".equals(fuWuXiangBean.getIsClick())) {
							fuWuXiangBean.setNotusetimes(String.valueOf(Integer.valueOf(fuWuXiangBean.getNotusetimes()) + 1));
						}
					}
					for (FuWuXiangBean fuWuXiang : fwBao.getList()) {
						if ("1".equals(fuWuXiang.getIsClick())) {
							KaiDanSureBean.KaiDanChild kaiDanChild = new KaiDanSureBean.KaiDanChild();
							kaiDanChild.setNum(fuWuXiang.getNumber());
							kaiDanChild.setPk_service_item(fuWuXiang.getPk_service_item());
							kaiDanChild.setPk_user_package_id(fwBao.getPk_user_package_id());
							kaiDanChild.setService_name(fuWuXiang.getService_name());
							kaiDanChild.setPk_service_package(fwBao.getPk_service_package());
							kaiDanChild.setService_package_name(fwBao.getService_package_name());
							kaiDanChild.setPrint(fuWuXiang.getIsprint());
							kaiDanChild.setUseType(useType);
							list.add(kaiDanChild);
						}
					}
				}
			}
			kaiDanSureBean.setList(list);
			kaiDanSureBean.setUser(mPkResident);
			if (kaiDanSureBean.getList().size() > 0) {
				canKaiDan = true;
			}
		}
		return canKaiDan;
	}

	@Override
	protected boolean needEventBus() {
		return true;
	}

	/**
	 * Otto delivers this because needEventBus opts in. Posting the event from another screen
	 * closes this one.
	 */
	@Subscribe
	public void closeActivityEvent(CloseKaiDanSelectActivityEvent event) {
		finish();
	}
}
