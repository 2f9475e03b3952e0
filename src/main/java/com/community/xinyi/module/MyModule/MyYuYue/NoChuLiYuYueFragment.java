/*
 * Shows a paged, pull-to-refresh list of entries requested with status "0", ten per request, using
 * the stored token, pk_user and teamid. initData loads page 1. Pull-down, pull-up and reload all
 * go through loadPage, whose callbacks append results and close whichever pull indicator the
 * refreshing or loadingMore flag names. Tapping a row copies its fields into extras and opens
 * MyYuYueDetailActivity for a result; when that screen reports a successful status change, the
 * tapped row is dropped from the list.
 */
package com.community.xinyi.module.MyModule.MyYuYue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.community.xinyi.R;
import com.community.xinyi.adapter.YuYueAdapter;
import com.community.xinyi.bean.YuYueBean;
import com.community.xinyi.bean.YuYueBeanItem;
import com.community.xinyi.module.Common.base.BaseFragment;
import com.minonix.lib.app.AppInfo;
import com.minonix.lib.http.RequestManager;
import com.minonix.lib.http.ResultCallback;
import com.minonix.lib.utils.LogUtil;
import com.minonix.lib.utils.PreferenceHelper;
import com.minonix.lib.utils.UiUtil;
import com.minonix.lib.widget.pullrefreshview.PullToRefreshBase;
import com.minonix.lib.widget.pullrefreshview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//未处理
public class NoChuLiYuYueFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener<ListView> {


    @Bind(R.id.lv_resfresh_list_view)
    PullToRefreshListView mRefreshListView;
    /**
     * Backing list shared with the adapter. It is changed in place and followed by
     * notifyDataSetChanged so the list view stays in step.
     */
    List<YuYueBeanItem> items;
    YuYueAdapter adapter;
    ListView listView;

    /**
     * pageNum is 1-based and holds the page last requested; totalPages comes from the latest
     * successful response.
     */
    private int pageSize = 10;
    private int pageNum = 1;
    private int totalPages;

    private Bundle itemExtras;

    /**
     * Mark which pull gesture is in flight, so the loadPage callbacks know whether to finish the
     * pull-down or the pull-up indicator.
     */
    protected boolean refreshing = false;
    protected boolean loadingMore = false;

    /**
     * Row last tapped; onActivityResult removes this index when the detail screen reports a
     * change.
     */
    private int selectedPosition=0;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_yuyue_no;
    }

    @Override
    protected void initView() {
        initListView();
        initItemClick();
    }

    private void initListView() {
        items = new ArrayList<>();
        listView = mRefreshListView.getRefreshableView();
        mRefreshListView.setOnRefreshListener(this);
        mRefreshListView.setPullRefreshEnabled(true);
        mRefreshListView.setPullLoadEnabled(true);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            adapter = new YuYueAdapter(items, getContext());
            listView.setAdapter(adapter);
        }
    }

    private void initItemClick() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Every field the detail screen reads is copied into the extras, including
                // yuyuezhuangtai, which it uses to choose its layout.
                selectedPosition=position;
                itemExtras = new Bundle();
                itemExtras.putString("idnumber",items.get(position).idnumber);
                itemExtras.putString("kanbingshijian",items.get(position).kanbingshijian);
                itemExtras.putString("pk_resident",items.get(position).pk_resident);
                itemExtras.putString("pk_team",items.get(position).pk_team);
                itemExtras.putString("pk_yuyue",items.get(position).pk_yuyue);
                itemExtras.putString("resname",items.get(position).resname);
                itemExtras.putString("sex",items.get(position).sex);
                itemExtras.putString("ybkh",items.get(position).ybkh);
                itemExtras.putString("yuyueshijian",items.get(position).yuyueshijian);
                itemExtras.putString("yuyuezhuangtai",items.get(position).yuyuezhuangtai);
                Intent intent = new Intent(mContext, MyYuYueDetailActivity.class);
                intent.putExtras(itemExtras);
                startActivityForResult(intent,1);
            }
        });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        refreshing = true;
        // Pull-down always restarts at page 1, and loadPage clears items first because refreshing
        // is now true.
        pageNum = 1;
        loadPage(pageNum);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Example: once page 3 of 3 has loaded, pageNum equals totalPages, so no request is sent
        // and the pull-up indicator is closed at once.
        if (pageNum == totalPages) {
            UiUtil.showShortToast("已无更多数据");
            mRefreshListView.onPullUpRefreshComplete();
        } else {
            loadingMore = true;
            // pageNum is advanced before the request. On error the callback steps it back, e.g.
            // from 3 to 2, so the next pull retries the same page.
            pageNum += 1;
            loadPage(pageNum);
        }
    }


    @Override
    protected void initData() {
        loadPage(pageNum);
    }

    /**
     * Called by MyYuYueActivity when this tab is selected. It empties the list itself and sets
     * neither refreshing nor loadingMore.
     */
    public void reload()
    {
        items.clear();
        adapter.notifyDataSetChanged();
        pageNum=1;
        loadPage(pageNum);
    }

    private void loadPage(int page) {
        mLoadingDialog.show();

        // Clearing here, before the request, means a pull-down shows an empty list until the first
        // page arrives.
        if (refreshing) {
            items.clear();
            adapter.notifyDataSetChanged();
        }

        Map<String, String> map = new HashMap<>();
        map.put("token", PreferenceHelper.getString(AppInfo.getApplication(), "token"));
        map.put("pk_user", PreferenceHelper.getString(AppInfo.getApplication(), "pk_user"));
        map.put("pk_team", PreferenceHelper.getString(AppInfo.getApplication(), "teamid"));
        map.put("numPerPage", pageSize + "");
        map.put("pageNum", page + "");
        // Only entries with status "0" and Isdeletedoctor "0" are requested.
        map.put("Yuyuezhuangtai", "0");
        map.put("Isdeletedoctor", "0");
        RequestManager.getInstance().requestJson("https://service.example:8111/app/yuyue/pageList", map, YuYueBean.class, new ResultCallback<YuYueBean>() {
            @Override
            public void onSuccess(YuYueBean yuYueBean, String response) {
                LogUtil.logDebug("GetYuYueList", response+"**");
                totalPages = yuYueBean.totalPageCount;
                items.addAll(yuYueBean.result);
                adapter.notifyDataSetChanged();
                if (refreshing) {
                    mRefreshListView.onPullDownRefreshComplete();
                    refreshing = false;
                } else if (loadingMore) {
                    mRefreshListView.onPullUpRefreshComplete();
                    loadingMore = false;
                }
                mLoadingDialog.dismiss();

            }

            @Override
            public void onError(int code, String msg) {
                LogUtil.logDebug("GetYuYueList", msg+"**");
                // On error a pull-down leaves pageNum at 1, while a failed pull-up rolls pageNum
                // back by one.
                if (refreshing) {
                    mRefreshListView.onPullDownRefreshComplete();
                    refreshing = false;
                } else if (loadingMore) {
                    mRefreshListView.onPullUpRefreshComplete();
                    loadingMore = false;
                    pageNum -= 1;
                }
                mLoadingDialog.dismiss();
            }


        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
      if (requestCode==1&&resultCode==1)
      {
          // MyYuYueDetailActivity sends result code 1 only after a status update succeeded. The
          // row is removed locally, without refetching the page.
          items.remove(selectedPosition);
          adapter.notifyDataSetChanged();
      }
    }
}
