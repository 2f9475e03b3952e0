/*
 * Shows a paged list of check reports for one person and opens a detail screen when a row is
 * tapped. The person's id number and name come from the fragment arguments and are stored in the
 * presenter's model before any request. Page 1 loads on start; pulling down reloads page 1 and
 * replaces the list, and pulling up fetches the next page and appends it. Results come back
 * through the ICheckReportView callbacks, which read the model. Two flags record which gesture is
 * pending, so that the callback can close the matching refresh indicator.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.JianChaBaoGao.CheckReport;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.community.xinyi.R;
import com.community.xinyi.adapter.CheckReportListAdapter;
import com.community.xinyi.module.Common.base.BaseFragment;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.JianChaBaoGao.ReportQueryDetail.ReportQueryDetailActivity;
import com.dodola.rocoo.Hack;
import com.minonix.lib.Bean.CheckReportBeanItem;
import com.minonix.lib.utils.LogUtil;
import com.minonix.lib.utils.UiUtil;
import com.minonix.lib.widget.pullrefreshview.PullToRefreshBase;
import com.minonix.lib.widget.pullrefreshview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class CheckReportFragment extends BaseFragment implements ICheckReportView, PullToRefreshBase.OnRefreshListener {

    @Bind(R.id.lv_resfresh)
    PullToRefreshListView mRefreshListView;

    /**
     * Inner ListView taken from mRefreshListView; the adapter and the click listener attach to it.
     */
    ListView mListView;

    CheckReportListAdapter mCheckReportListAdapter;

    /**
     * Rows shown by the adapter, which is built on this same list instance, so changes here appear
     * after notifyDataSetChanged.
     */
    List<CheckReportBeanItem> mDatas;
    /**
     * Rows from the latest response only, before they are merged into mDatas.
     */
    List<CheckReportBeanItem> mBackDatas;

    private CheckReportPresenter mReportPresenter;

    private String mName;

    private String mIdNumber;
    /**
     * Last page requested, starting at 1; a failed pull-up moves it back one page.
     */
    int mCurrentPage = 1;

    /**
     * Stays 0 until the first successful response stores the server's page count.
     */
    int mTotoltalPageCount;

    /**
     * At most one of these flags is set at a time; the first load sets neither, so its callbacks
     * skip the refresh-completion calls.
     */
    protected boolean isOnPullDownToRefrsh = false;
    protected boolean isOnPullUpToRefrsh = false;

    Bundle bundle;

    public CheckReportFragment() {
        // Never runs; only keeps a reference to the Hack class
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_check_report;
    }

    @Override
    protected void initView() {
        initPullToRefresh();

    }

    @Override
    protected void initData() {
        // mReportPresenter is created in initPullToRefresh, so initView must run before this
        // method or the call fails on null.
        mLoadingDialog.show();
        mReportPresenter.getCheckReportList(mCurrentPage = 1);
    }

    private void initPullToRefresh() {
        // The arguments bundle must exist and should carry "idnumber" and "name"; they become the
        // request parameters.
        mIdNumber = getArguments().getString("idnumber");
        mName = getArguments().getString("name");
        LogUtil.logDebug("idnumber", "idnumber=" + mIdNumber);
        mReportPresenter = new CheckReportPresenter(this);
        mReportPresenter.getModel().setIdNumber(mIdNumber);
        mReportPresenter.getModel().setName(mName);
        mDatas = new ArrayList<>();
        mListView = mRefreshListView.getRefreshableView();
        mRefreshListView.setOnRefreshListener(this);
        // 允许下拉
        mRefreshListView.setPullRefreshEnabled(true);
        // 允许上拉
        mRefreshListView.setPullLoadEnabled(true);
        // An adapter already attached to the list is kept and refreshed; otherwise a new one is
        // built on mDatas and set on the list.
        if (mCheckReportListAdapter != null && mListView.getAdapter() != null) {
            mCheckReportListAdapter.notifyDataSetChanged();
        } else {
            mCheckReportListAdapter = new CheckReportListAdapter(mContext, mDatas, R.layout.item_check_report_list_item);
            mListView.setAdapter(mCheckReportListAdapter);
        }
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            {
                // Never runs; only keeps a reference to the Hack class
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mDatas directly, so the tapped row's item is passed whole to
                // the detail screen under "check_item_list".
                if (mDatas != null) {
                    CheckReportBeanItem item = mDatas.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("check_item_list", item);
                    UiUtil.startActivity(mContext, ReportQueryDetailActivity.class, bundle);
                }


            }
        });
    }

    @Override
    public void onGetCheckReportSuccess() {
        // Only a pull-down clears the old rows first; a pull-up appends. With 9 rows per page,
        // page 1 gives 9 rows and a pull-up to page 2 brings the total to at most 18.
        if (isOnPullDownToRefrsh) {
            mDatas.clear();
        }
        mBackDatas = mReportPresenter.getModel().getReportBean().result;
        mTotoltalPageCount = mReportPresenter.getModel().getTotalPageConut();

        mDatas.addAll(mBackDatas);
        mCheckReportListAdapter.notifyDataSetChanged();
        if (isOnPullDownToRefrsh) {
            mRefreshListView.onPullDownRefreshComplete();
            isOnPullDownToRefrsh = false;
        } else if (isOnPullUpToRefrsh) {
            mRefreshListView.onPullUpRefreshComplete();
            isOnPullUpToRefrsh = false;
        }
        mLoadingDialog.dismiss();
    }

    @Override
    public void onGetCheckReportFailed() {
        if (isOnPullDownToRefrsh) {
            mRefreshListView.onPullDownRefreshComplete();
            isOnPullDownToRefrsh = false;
        } else if (isOnPullUpToRefrsh) {
            mRefreshListView.onPullUpRefreshComplete();
            isOnPullUpToRefrsh = false;
            // Example: a pull-up from page 2 raises the counter to 3; on failure it returns to 2,
            // so the next pull-up asks for page 3 again.
            mCurrentPage--;//这一页没取到，下次再取
        }
        mLoadingDialog.dismiss();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        isOnPullDownToRefrsh = true;
        mCurrentPage = 1;
        mReportPresenter.getCheckReportList(mCurrentPage);
        LogUtil.logDebug("onPullDownToRefresh", mCurrentPage + "");
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Paging stops only when the counter equals the stored total. With a total of 3 and page 3
        // shown, a toast appears and the indicator closes without a request.
        if (mCurrentPage == mTotoltalPageCount) {
            UiUtil.showShortToast("已经无更多数据");
            mRefreshListView.onPullUpRefreshComplete();
        } else {
            isOnPullUpToRefrsh = true;
            mCurrentPage++;
            mReportPresenter.getCheckReportList(mCurrentPage);
            LogUtil.logDebug("onPullUpToRefresh", mCurrentPage + "");
        }
    }

}
