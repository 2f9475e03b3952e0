/*
 * Shows a paged list of case-clip records for one resident and lets the user delete a record with
 * a long press and a confirmation dialog. initView reads pk_resident from the fragment arguments
 * before the base list is set up, and initData then requests page 1. Each request sends the token,
 * the user, the resident, the page number and a page size of 20, appends the returned rows to
 * mDatas, and ends whichever pull gesture started it. A delete request removes the row locally
 * only when the server answers with status "1". A received ModifyBinLiJiaEvent clears the list and
 * reloads page 1.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.Binlijia;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.squareup.otto.Subscribe;
import com.community.xinyi.R;
import com.community.xinyi.adapter.BljHisAdpter;
import com.community.xinyi.bean.BljHisBean;
import com.community.xinyi.bean.BljHisBeanItem;
import com.community.xinyi.bean.DelBljHistBean;
import com.community.xinyi.eventbus.ModifyBinLiJiaEvent;
import com.community.xinyi.module.Common.base.BaseListFragment;
import com.minonix.lib.dialog.ConfirmDialog;
import com.minonix.lib.http.RequestManager;
import com.minonix.lib.http.ResultCallback;
import com.minonix.lib.utils.LogUtil;
import com.minonix.lib.utils.PreferenceHelper;
import com.minonix.lib.utils.UiUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BingliJiaFragment extends BaseListFragment<BljHisAdpter, BljHisBeanItem> implements
		AdapterView.OnItemLongClickListener {

	private String pk_resident;
	private Bundle bundle;

	@Override
	protected int getLayoutId() {
		return R.layout.frag_binglijia;
	}

	@Override
	protected List<BljHisBeanItem> getDatas() {
		return new ArrayList<BljHisBeanItem>();
	}

	@Override
	protected BljHisAdpter getAdapter() {
		return new BljHisAdpter(mDatas, mContext);
	}

	@Override
	protected void requestData(int pageNum) {
		// A pull-down refresh replaces the list, so the old rows are cleared before the request. A
		// first load or a pull-up keeps them, and the response is appended.
		if (isOnPullDownToRefrsh) {
			mDatas.clear();
		}
		mLoadingDialog.show();
		Map<String, String> httpParams = new HashMap<String, String>();
		httpParams.put("token", PreferenceHelper.getString(mContext, "token"));
		httpParams.put("pk_user", PreferenceHelper.getString(mContext, "pk_user"));
		httpParams.put("pk_resident", pk_resident);
		httpParams.put("pageNum", "" + pageNum); // 当前页
		httpParams.put("numPerPage", "20"); // 每页显示的记录数

		RequestManager.getInstance().requestJson(
				"https://server.example:8111/app/caseclip/pageList", httpParams, BljHisBean.class,
				new ResultCallback<BljHisBean>() {

					@Override
					public void onSuccess(BljHisBean response, String rawResponse) {
						mTotoltalPageCount = response.totalPageCount;
						mDatas.addAll(response.result);
						mAdapter.notifyDataSetChanged();

						// Only the pull that started this request is completed and its flag reset,
						// so the other gesture's state is left alone.
						if (isOnPullDownToRefrsh) {
							mLvBaseList.onPullDownRefreshComplete();
							isOnPullDownToRefrsh = false;
						} else if (isOnPullUpToRefrsh) {
							mLvBaseList.onPullUpRefreshComplete();
							isOnPullUpToRefrsh = false;
						}

						mLoadingDialog.dismiss();
					}

					@Override
					public void onError(int errorCode, final String errorMsg) {
						UiUtil.showLongToast(errorMsg);
						// mDatas keeps what it held before the request, which is already empty
						// when a pull-down failed.
						endFailedPull();
						mLoadingDialog.dismiss();
					}
				}
		);
	}


	@Override
	protected void initView() {
		// The fragment must be created with an arguments bundle, because a null bundle throws
		// here. pk_resident is set before super.initView runs.
		bundle = getArguments();
		pk_resident = bundle.getString("pk_resident");
		super.initView();
		mListView.setOnItemLongClickListener(this);
	}

	//长按删除病程
	private void deleteBingCheng(BljHisBeanItem bljHisBeanItem,
								 final int index){

		// index is removed from mDatas only when the reply arrives, so it must still point at the
		// same row by then.
		mLoadingDialog.show();
		Map<String,String> httpParams = new HashMap<String, String>();
		httpParams.put("token", PreferenceHelper.getString(mContext, "token"));
		httpParams.put("pk_user", PreferenceHelper.getString(mContext, "pk_user"));
		httpParams.put("pk_caseclip", bljHisBeanItem.pk_caseclip);

		RequestManager.getInstance().requestJson(
				"https://server.example:8111/app/caseclip/delete",
				httpParams,
				DelBljHistBean.class,
				new ResultCallback<DelBljHistBean>() {
					@Override
					public void onSuccess(DelBljHistBean response, String rawResponse) {
						LogUtil.logDebug("RecommedFragment", "response=" + rawResponse);

						// Any status other than "1" leaves the list unchanged and only shows a
						// toast.
						if(response.statuscode.equals("1")){
							UiUtil.showShortToast("删除成功");
							mDatas.remove(index);
							mAdapter.notifyDataSetChanged();
						}else{
							UiUtil.showShortToast("删除失败");
						}
						mLoadingDialog.dismiss();
					}

					@Override
					public void onError(int errorCode, final String errorMsg) {
						LogUtil.logDebug("RecommedFragment", "errormsg="+errorMsg);
						UiUtil.showLongToast(errorMsg);

						mLoadingDialog.dismiss();
					}
				}
		);
	}

	@Override
	protected void initData() {
		// A first load always resets the inherited page counter to 1.
		requestData(mCurrentPage = 1);
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, final int index, long id) {

		// The row is read from the view's adapter, and the delete request is sent only when OK is
		// pressed.
		final BljHisBeanItem bljHisBeanItem = (BljHisBeanItem) parent.getAdapter().getItem(index);
		final ConfirmDialog dialog = new ConfirmDialog(mContext, "是否删除该病程?");
		dialog.setCancelListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.setOkListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				deleteBingCheng(bljHisBeanItem,index);

				dialog.dismiss();
			}
		});
		dialog.show();
		// Returning true consumes the long press, so no ordinary item click follows it.
		return true;
	}

	@Override
	protected boolean needEventBus() {
		return true;
	}

	//修改病历夹信息刷新数据
	@Subscribe
	public void updataBinLiJiaList(ModifyBinLiJiaEvent modifyBinLiJiaEvent) {
		LogUtil.logError("111111111111111", "1111111111111111");
		// The list is cleared here directly, because the pull-down flag is not set for this
		// reload.
		mDatas.clear();
		requestData(mCurrentPage = 1);
	}
}
