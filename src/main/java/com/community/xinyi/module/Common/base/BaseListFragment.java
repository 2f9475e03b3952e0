/*
 * Fragment version of the paged list base. initView finds the list inside mContentView, takes the
 * subclass's data list and adapter, and wires the pull gestures. initData requests page 1.
 * Pull-down restarts at page 1, and pull-up moves on while mCurrentPage is below
 * mTotoltalPageCount. endFailedPull closes whichever indicator its flag marks as pending.
 */
package com.community.xinyi.module.Common.base;

import android.widget.BaseAdapter;
import android.widget.ListView;

import com.community.xinyi.R;
import com.dodola.rocoo.Hack;
import com.minonix.lib.utils.UiUtil;
import com.minonix.lib.widget.pullrefreshview.PullToRefreshBase;
import com.minonix.lib.widget.pullrefreshview.PullToRefreshListView;

import java.util.List;

/**
 * 分页列表 fragment 的基类：下拉刷新、上拉加载下一页
 */
public abstract class BaseListFragment<A extends BaseAdapter, T> extends BaseFragment {

    protected List<T> mDatas;
    protected A mAdapter;
    protected PullToRefreshListView mLvBaseList;
    protected ListView mListView;
    protected boolean isOnPullDownToRefrsh;
    protected boolean isOnPullUpToRefrsh;
    protected int mTotoltalPageCount;
    protected int mCurrentPage = 1;

    public BaseListFragment() {
        // Never runs; only references Hack.class
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    protected abstract List<T> getDatas();

    protected abstract A getAdapter();

    protected abstract void requestData(int page);

    @Override
    protected void initView() {
        // mContentView must already hold the inflated layout, since the list is looked up inside
        // it.
        mLvBaseList = (PullToRefreshListView) mContentView.findViewById(R.id.lv_base_list);
        // getDatas is called before getAdapter, so the adapter can wrap the list the subclass
        // returned.
        mDatas = getDatas();
        mAdapter = getAdapter();
        mListView = mLvBaseList.getRefreshableView();
        mListView.setAdapter(mAdapter);
        // Only pull-load is switched on here, and pull-down is left at the widget's default.
        mLvBaseList.setPullLoadEnabled(true);
        mLvBaseList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isOnPullDownToRefrsh = true;
                mCurrentPage = 1;
                requestData(mCurrentPage);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // While mTotoltalPageCount is still 0 this test fails, and the pull-up just shows
                // the toast.
                if (mCurrentPage < mTotoltalPageCount) {
                    isOnPullUpToRefrsh = true;
                    mCurrentPage++;
                    requestData(mCurrentPage);
                } else {
                    UiUtil.showShortToast("已经无更多数据");
                    mLvBaseList.onPullUpRefreshComplete();
                }
            }
        });
    }

    @Override
    protected void initData() {
        requestData(mCurrentPage);
    }

    /** Ends a pull whose request failed; a page raised for it is asked for again next time. */
    protected void endFailedPull() {
        if (isOnPullDownToRefrsh) {
            mLvBaseList.onPullDownRefreshComplete();
            isOnPullDownToRefrsh = false;
        } else if (isOnPullUpToRefrsh) {
            mLvBaseList.onPullUpRefreshComplete();
            isOnPullUpToRefrsh = false;
            // Example: a pull-up from page 2 raised the page to 3. If that request fails the page
            // drops back to 2, so the next pull-up asks for page 3 again.
            mCurrentPage--;//这一页没取到，下次再取
        }
    }
}
