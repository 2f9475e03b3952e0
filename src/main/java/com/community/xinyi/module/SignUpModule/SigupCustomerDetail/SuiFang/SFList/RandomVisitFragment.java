/*
 * Shows a resident's history rows in a list. initView reads the arguments bundle and binds an
 * adapter that holds the same mDatas list. initData then requests rows for that bundle's
 * pk_resident and appends them. Tapping a row opens one of two activities chosen by the row's
 * suifangType. A ModifySuifangListEvent clears the list and requests it again. initView must run
 * before requestData, because the request reads bundle and the callback writes to mDatas and the
 * adapter.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SuiFang.SFList;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.squareup.otto.Subscribe;
import com.community.xinyi.R;
import com.community.xinyi.eventbus.ModifySuifangListEvent;
import com.community.xinyi.module.Common.base.BaseFragment;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SuiFang.GaoXueYa.RandomGaoXueYaActivity;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SuiFang.TangNiaoBing.RandomTangNiaoActivity;
import com.minonix.lib.app.AppInfo;
import com.minonix.lib.http.RequestManager;
import com.minonix.lib.http.ResultCallback;
import com.minonix.lib.utils.PreferenceHelper;
import com.minonix.lib.utils.UiUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RandomVisitFragment extends BaseFragment {

    @Bind(R.id.lv_resfresh_list_view)
    ListView mListView;
    RandomVisitListAdapter mRandomVisitAdapter;
    /**
     * This is the same list object the adapter holds, so appending here and calling
     * notifyDataSetChanged updates the rows, and a click position indexes straight into it.
     */
    ArrayList<SuiFangListBeanItem> mDatas;
    Bundle  bundle;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_random_visit;
    }

    @Override
    protected void initView() {
        initPullToRefresh();
        bundle = getArguments();

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SuiFangListBeanItem item = mDatas.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("suifangType",item.suifangType);
                bundle.putString("pkid",item.pkid);
                // The outer field is qualified by name because the local bundle shadows it;
                // pk_resident comes from the fragment arguments, not from the row.
                bundle.putString("pk_resident",RandomVisitFragment.this.bundle.getString("pk_resident"));
                // trim lets "1" with surrounding spaces still match; any type other than "1" or
                // "2" opens nothing.
                if(item.suifangType.trim().equals("1")) {
                    bundle.putBoolean("isShow",true);
                    UiUtil.startActivity(mContext, RandomGaoXueYaActivity.class,bundle);
                }
                else if(item.suifangType.trim().equals("2")) {
                    bundle.putBoolean("isShow",true);
                    UiUtil.startActivity(mContext, RandomTangNiaoActivity.class,bundle);
                }
            }
        });
    }

    private void initPullToRefresh() {
        mDatas = new ArrayList<>();
        // If an adapter already exists, it is pointed at the fresh list, so the adapter and mDatas
        // stay the same object either way.
        if (mRandomVisitAdapter != null) {
            mRandomVisitAdapter.mDatas = mDatas;
            mListView.setAdapter(mRandomVisitAdapter);
        } else {
            mRandomVisitAdapter = new RandomVisitListAdapter(mDatas, getContext());
            mListView.setAdapter(mRandomVisitAdapter);
        }
    }

    private void requestData() {
        // The dialog is shown before the request and dismissed in both callbacks, so a failed
        // request does not leave it open.
        mLoadingDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("token", PreferenceHelper.getString(AppInfo.getApplication(), "token"));
        params.put("pk_user", PreferenceHelper.getString(AppInfo.getApplication(), "pk_user"));
        params.put("pk_resident", bundle.getString("pk_resident"));
        RequestManager.getInstance().requestJson("https://api.example:8111/app/lzsf/querySuifangHistory", params, SuiFangListBean.class, new ResultCallback<SuiFangListBean>() {
            @Override
            public void onSuccess(SuiFangListBean bean, String respose) {
                Log.e("RandomVisitFragment","respose=" + respose);
                // Rows are appended, not replaced, so a reload must clear mDatas first or every
                // row appears twice.
                mDatas.addAll(bean.result);
                mRandomVisitAdapter.notifyDataSetChanged();
                mLoadingDialog.dismiss();
            }

            @Override
            public void onError(int code, String msg) {
                mLoadingDialog.dismiss();
            }
        });
    }

    @Override
    protected void initData() {
        requestData();
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    @Subscribe
    public void modifySuifangListEvent(ModifySuifangListEvent event) {
        // Clearing before requestData keeps its addAll from stacking the new rows on top of the
        // old ones.
        mDatas.clear();
        requestData();
    }
}
