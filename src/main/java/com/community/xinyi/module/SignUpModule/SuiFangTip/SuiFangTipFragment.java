/*
 * Shows a paged list of follow-up reminders with pull-down refresh and pull-up paging. When
 * offline, or when a request fails, it falls back to the last saved response. Every page request
 * goes through loadSuiFangTips. The refreshing and loadingMore flags record which gesture started
 * a request, so the success callback or the cache path can end the matching animation and, after a
 * failed page-up, step pageNum back. A successful response appends to the shared items list,
 * updates totalPages, posts a total-count event on the bus and overwrites the cache. Bus events
 * can remove an entry or force a reload from page 1.
 */
package com.community.xinyi.module.SignUpModule.SuiFangTip;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import butterknife.Bind;

import com.community.xinyi.R;
import com.community.xinyi.adapter.SuifangTipsAdapter;
import com.community.xinyi.bean.SuiFangTipBean;
import com.community.xinyi.bean.SuiFangTipBeanItem;
import com.community.xinyi.eventbus.ModifySuiFangDateEvent;
import com.community.xinyi.eventbus.ModifySuifangTipEvent;
import com.community.xinyi.eventbus.QianYiUpdataEvent;
import com.community.xinyi.module.Common.base.BaseFragment;
import com.google.gson.Gson;
import com.minonix.lib.app.AppInfo;
import com.minonix.lib.app.InstanceHolder;
import com.minonix.lib.http.RequestManager;
import com.minonix.lib.http.ResultCallback;
import com.minonix.lib.utils.CallUtils;
import com.minonix.lib.utils.LogUtil;
import com.minonix.lib.utils.NetworkUtil;
import com.minonix.lib.utils.PreferenceHelper;
import com.minonix.lib.utils.UiUtil;
import com.minonix.lib.widget.pullrefreshview.PullToRefreshBase;
import com.minonix.lib.widget.pullrefreshview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SuiFangTipFragment extends BaseFragment implements SuifangTipsAdapter.OnNameOrPhoneClickListener {

    @Bind(R.id.lv_suifangtips)
    PullToRefreshListView mLvSuifangtips;

    SuifangTipsAdapter adapter;
    /**
     * Backs the adapter. It is cleared on refresh and appended to for each page, so it holds every
     * page loaded so far.
     */
    List<SuiFangTipBeanItem> items;
    ListView listView;
    /**
     * A gesture sets its flag before sending its request, and the flag is reset when that request
     * ends. The flag decides which pull animation to stop.
     */
    protected boolean refreshing = false;
    protected boolean loadingMore = false;
    /**
     * The page last requested, starting at 1. loadCachedTips steps it back when a page-up fails.
     */
    int pageNum = 1;
    /**
     * The page count from the latest successful response. It is 0 until the first response
     * arrives.
     */
    int totalPages;
    /**
     * Set from the adapter's name or phone click. The date-change event reads clickedPkResident,
     * and the permission retry reads clickedPhone.
     */
    int clickedPosition = -1;
    String clickedPkResident = "";
    String clickedPhone = null;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_suifangtip;
    }

    @Override
    protected void initView() {
        initListView();
    }

    private void initListView() {
        items = new ArrayList<>();
        listView = mLvSuifangtips.getRefreshableView();
        mLvSuifangtips.setPullRefreshEnabled(true);
        mLvSuifangtips.setPullLoadEnabled(true);
        adapter = new SuifangTipsAdapter(items, getActivity(), this);
        listView.setAdapter(adapter);
        adapter.setOnNameOrPhoneClickListener(this);

        mLvSuifangtips.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                refreshing = true;
                pageNum = 1;
                loadSuiFangTips(pageNum);
                LogUtil.logDebug("onPullDownToRefresh", pageNum+"");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // This is an equality check. For example, once totalPages is 3 and pages 1 to 3
                // have loaded, pageNum is 3, so the toast shows and no request is sent.
                if (pageNum == totalPages) {
                    UiUtil.showShortToast("已经无更多数据");
                    mLvSuifangtips.onPullUpRefreshComplete();
                } else {
                    loadingMore = true;
                    // Incremented before the request is sent. loadCachedTips undoes this if the
                    // page cannot be fetched.
                    pageNum++;
                    loadSuiFangTips(pageNum);
                    LogUtil.logDebug("onPullUpToRefresh", pageNum+"");
                }
            }
        });
    }

    @Override
    protected void initData() {
        loadSuiFangTips(pageNum = 1);
    }

    /**
     * 获取随访提醒列表
     *
     * @param pageNum 页码
     */
    public void loadSuiFangTips(int pageNum) {
        if (NetworkUtil.isNetworkAvailable(mContext)) {
            // The clear happens before the request is sent, so a refresh empties the list at once
            // and the response refills it from page 1.
            if (refreshing) {
                items.clear();
            }
            Map<String, String> params = new HashMap<>();
            String token = PreferenceHelper.getString(AppInfo.getApplication(), "token");
            String pk_doctor = PreferenceHelper.getString(AppInfo.getApplication(), "pk_doctor");
            String pk_user = PreferenceHelper.getString(AppInfo.getApplication(), "pk_user");
            params.put("token", token);
            params.put("pk_doctor", pk_doctor);
            params.put("pk_user", pk_user);
            params.put("pageNum", pageNum + "");
            params.put("numPerPage", "15");
            params.put("clienttype", "android");
            params.put("user_type", "2");
            RequestManager.getInstance().requestJsonLongTimeout("https://service.example:8111/app/remind/getRemindResidentList", params, SuiFangTipBean.class, new ResultCallback<SuiFangTipBean>() {
                @Override
                public void onSuccess(SuiFangTipBean bean, String response) {
                    LogUtil.logDebug("getSuifangTipsLsit", "response=" + response);
                    // Posted before the items are added. It carries the server's total row count,
                    // not the number of rows loaded.
                    InstanceHolder.getInstance().post(createTotalRowsEvent(bean.totalRows));
                    totalPages = bean.totalPageCount;
                    // Appends rather than replaces, so a refresh depends on the earlier clear to
                    // start from an empty list.
                    items.addAll(bean.result);
                    adapter.notifyDataSetChanged();
                    if (refreshing) {
                        mLvSuifangtips.onPullDownRefreshComplete();
                        refreshing = false;
                    } else if (loadingMore) {
                        mLvSuifangtips.onPullUpRefreshComplete();
                        loadingMore = false;
                    }
                    // Only the latest raw page is cached, so loadCachedTips can restore only that
                    // page's rows.
                    PreferenceHelper.putString(mContext, "lastsuifangtiplist", response);
                }

                @Override
                public void onError(int errorcode, String msg) {
                    LogUtil.logDebug("getSuifangTipsLsit", "errormsg=" + msg);
                    loadCachedTips();
                }
            });
        } else {
            loadCachedTips();
        }
    }

    /**
     * 无网络或请求失败时从本地缓存加载数据
     */
    private void loadCachedTips() {
        String tips = PreferenceHelper.getString(mContext, "lastsuifangtiplist", "");
        // A cached page with rows replaces the whole list. An empty cache, or a cached page with
        // no rows, leaves items untouched.
        if (!TextUtils.isEmpty(tips)) {
            Gson gson = new Gson();
            SuiFangTipBean cached = gson.fromJson(tips, SuiFangTipBean.class);
            List<SuiFangTipBeanItem> list = cached.result;
            if (list.size() > 0) {
                items.clear();
                items.addAll(list);
            }
        }
        // Notifies in every case. A list emptied by a refresh whose request then failed therefore
        // redraws, even when the cache has nothing.
        adapter.notifyDataSetChanged();
        if (refreshing) {
            mLvSuifangtips.onPullDownRefreshComplete();
            refreshing = false;
        } else if (loadingMore) {
            mLvSuifangtips.onPullUpRefreshComplete();
            loadingMore = false;
            // Undoes the increment from onPullUpToRefresh, so the next page-up asks for the same
            // page again.
            pageNum--;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles only request code 4. On a denial, if a rationale can be shown and a phone number
        // was remembered, it retries the call through CallUtils with code 2.
        if (requestCode == 4) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= 23) {
                    // This call goes through the parent fragment, so it only succeeds when this
                    // fragment is hosted as a child fragment.
                    boolean shouldShowCallPhone = getParentFragment().shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE);
                    if (shouldShowCallPhone && clickedPhone != null) {
                        CallUtils.callWithPermissionCheck(mContext, clickedPhone, 2, this);
                    }
                }
            }
        }
    }

    @Override
    public void onNameOrPhoneClick(int position, String pk_resident, String phoneNumber) {
        clickedPosition = position;
        clickedPkResident = pk_resident;
        clickedPhone = phoneNumber;
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    @com.squareup.otto.Subscribe
    public void modifySuiFangDateEvent(ModifySuiFangDateEvent modifySuiFangDateEvent) {
        Bundle bundle = modifySuiFangDateEvent.bundle;
        String pk_resident = bundle.getString("pk_resident");
        // A non-null pk_resident in the event only permits the scan. Rows are matched against
        // clickedPkResident, which is set by the last name or phone click.
        if (pk_resident != null) {
            for (int i = 0; i < items.size(); i++) {
                String pk_res = items.get(i).pk_resident;
                if (clickedPkResident.equals(pk_res)) {
                    items.remove(i);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Wraps the count in a bundle, so the bus event carries it under "totalnumber".
     */
    public ModifySuifangTipEvent createTotalRowsEvent(int number) {
        ModifySuifangTipEvent modifySuifangTipEvent = new ModifySuifangTipEvent();
        Bundle bundle = new Bundle();
        bundle.putInt("totalnumber", number);
        modifySuifangTipEvent.bundle = bundle;
        return modifySuifangTipEvent;
    }

    @com.squareup.otto.Subscribe
    public void qianYiUpdataEvent(QianYiUpdataEvent event) {
        // Drops all rows and reloads page 1. refreshing is not set here, so no pull animation is
        // ended.
        items.clear();
        loadSuiFangTips(pageNum = 1);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            LogUtil.logDebug("TestFragOnStop", "SuiFangTipFragment onResume");
        } else {
            // fragment moved from foreground to background
            LogUtil.logDebug("TestFragOnStop", "SuiFangTipFragment onPause");
            // Leaving the screen resets the stored isInSetPermiss flag to false when it was set.
            boolean isInSetPermiss = PreferenceHelper.getBoolean(AppInfo.getApplication(), "isInSetPermiss", false);
            if (isInSetPermiss) {
                PreferenceHelper.putBoolean(mContext, "isInSetPermiss", false);
            }
        }
    }
}
