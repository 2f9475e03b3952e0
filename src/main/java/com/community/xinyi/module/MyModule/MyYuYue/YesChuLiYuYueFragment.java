/*
 * A fragment that shows a paged, pull-to-refresh list of YuYueBeanItem records fetched from the
 * pageList endpoint, with Yuyuezhuangtai "3" and Isdeletedoctor "0". initView wires the list and
 * its click handlers, and initData then loads page 1. Pulling down reloads from page 1, and
 * pulling up appends the next page until totalPages is reached. Tapping a row opens
 * MyYuYueDetailActivity with request code 2, and long-pressing asks for confirmation and then
 * sends a delete request. The currentPage, totalPages and selectedPosition fields and the
 * refreshing and loadingMore flags carry state from each gesture into its asynchronous response
 * callback.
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
import com.community.xinyi.bean.BaseBean;
import com.community.xinyi.bean.YuYueBean;
import com.community.xinyi.bean.YuYueBeanItem;
import com.community.xinyi.module.Common.base.BaseFragment;
import com.dodola.rocoo.Hack;
import com.minonix.lib.app.AppInfo;
import com.minonix.lib.dialog.ConfirmDialog;
import com.minonix.lib.http.RequestManager;
import com.minonix.lib.http.ResultCallback;
import com.minonix.lib.utils.PreferenceHelper;
import com.minonix.lib.utils.UiUtil;
import com.minonix.lib.utils.LogUtil;
import com.minonix.lib.widget.pullrefreshview.PullToRefreshBase;
import com.minonix.lib.widget.pullrefreshview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YesChuLiYuYueFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener<ListView> {
    /**
     * This field is filled by the generated ViewBinder before initView reads it.
     */
    @Bind(R.id.lv_resfresh_list_view)
    PullToRefreshListView mRefreshListView;

    private Bundle detailBundle;
    ListView listView;
    /**
     * The same list instance is handed to the adapter, so every clear, addAll and remove below
     * edits it in place and is followed by notifyDataSetChanged.
     */
    List<YuYueBeanItem> yuYueItems;

    YuYueAdapter adapter;

    private int pageSize = 10;
    /**
     * This value is taken from the last successful response and stays 0 until the first one
     * arrives.
     */
    private int totalPages;
    /**
     * Pages are numbered from 1, and this value is sent as pageNum.
     */
    private int currentPage = 1;
    /**
     * These flags tell the response callbacks which pull gesture to finish: refreshing is set by a
     * pull-down and loadingMore by a pull-up.
     */
    protected boolean refreshing = false;
    protected boolean loadingMore = false;

    /**
     * This is the row index of the last tap or confirmed delete; the delete callback and
     * onActivityResult later act on this row.
     */
    private int selectedPosition = 0;

    public YesChuLiYuYueFragment() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_yuyue_no;
    }

    @Override
    protected void initView() {
        initListView();
        initListeners();
    }

    /**
     * This creates the backing list, registers this fragment for both pull directions, and
     * attaches an adapter.
     */
    private void initListView() {
        yuYueItems = new ArrayList<>();

        listView = mRefreshListView.getRefreshableView();
        mRefreshListView.setOnRefreshListener(this);
        mRefreshListView.setPullRefreshEnabled(true);
        mRefreshListView.setPullLoadEnabled(true);

        // The adapter is created only once; on a later call the existing one is just notified.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            adapter = new YuYueAdapter(yuYueItems,getContext());
            listView.setAdapter(adapter);
        }


    }

    private void initListeners() {

        // A tap copies ten fields of the row into a Bundle and opens the detail screen. Request
        // code 2 is what onActivityResult checks for.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                selectedPosition = position;
                detailBundle = new Bundle();
                detailBundle.putString("idnumber", yuYueItems.get(position).idnumber);
                detailBundle.putString("kanbingshijian", yuYueItems.get(position).kanbingshijian);
                detailBundle.putString("pk_resident", yuYueItems.get(position).pk_resident);
                detailBundle.putString("pk_team", yuYueItems.get(position).pk_team);
                detailBundle.putString("pk_yuyue", yuYueItems.get(position).pk_yuyue);
                detailBundle.putString("resname", yuYueItems.get(position).resname);
                detailBundle.putString("sex", yuYueItems.get(position).sex);
                detailBundle.putString("ybkh", yuYueItems.get(position).ybkh);
                detailBundle.putString("yuyueshijian", yuYueItems.get(position).yuyueshijian);
                detailBundle.putString("yuyuezhuangtai", yuYueItems.get(position).yuyuezhuangtai);

                Intent intent = new Intent(mContext, MyYuYueDetailActivity.class);

                intent.putExtras(detailBundle);

                startActivityForResult(intent, 2);
            }
        });


        // Returning true consumes the long press, so the tap handler does not also fire for the
        // same touch.
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {

                final ConfirmDialog dialog = new ConfirmDialog(mContext, "您确定要删除" + yuYueItems.get(position).resname + "这条预约吗？");
                dialog.setCancelListener(new View.OnClickListener() {
                    {
                        if (Boolean.FALSE) {
                            System.out.println(Hack.class);
                        }
                    }

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setOkListener(new View.OnClickListener() {
                    {
                        if (Boolean.FALSE) {
                            System.out.println(Hack.class);
                        }
                    }

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // The position is recorded before the request, so the success callback
                        // removes the row that was confirmed.
                        selectedPosition = position;
                        deleteYuYue(yuYueItems.get(position).pk_yuyue);
                    }
                });
                dialog.show();
                return true;
            }
        });


    }

    /**
     * refreshing must be set before loadPage, because loadPage clears the list and the callback
     * ends the pull-down gesture based on this flag.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        refreshing = true;
        currentPage = 1;
        loadPage(currentPage);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // At the last page (for example, page 3 of 3) a toast is shown and the gesture ends
        // without a request. Otherwise the page advances, for example from 2 to 3, and that page
        // is loaded.
        if (currentPage == totalPages) {
            UiUtil.showShortToast("已无更多数据");
            mRefreshListView.onPullUpRefreshComplete();
        } else {
            loadingMore = true;
            currentPage = currentPage + 1;
            loadPage(currentPage);
        }
    }

    @Override
    protected void initData() {
        loadPage(currentPage);
    }

    /**
     * The list is cleared and the page reset to 1 right away, and then the first page is fetched
     * again.
     */
    public void reload() {
        yuYueItems.clear();
        adapter.notifyDataSetChanged();
        currentPage = 1;
        loadPage(currentPage);
    }

    /**
     * This shows the loading dialog and builds form parameters from the stored token, pk_user and
     * teamid preferences plus the paging values. The request runs asynchronously, and the results
     * are appended in onSuccess.
     */
    private void loadPage(final int page) {
        mLoadingDialog.show();

        if (refreshing) {
            yuYueItems.clear();
            adapter.notifyDataSetChanged();
        }

        Map<String, String> map = new HashMap<>();
        map.put("token", PreferenceHelper.getString(AppInfo.getApplication(), "token"));
        map.put("pk_user", PreferenceHelper.getString(AppInfo.getApplication(), "pk_user"));
        map.put("pk_team", PreferenceHelper.getString(AppInfo.getApplication(), "teamid"));
        // The paging values are sent as strings; loading page 2 sends numPerPage "10" and pageNum
        // "2".
        map.put("numPerPage", pageSize + "");
        map.put("pageNum", page + "");
        map.put("Yuyuezhuangtai", "3");
        map.put("Isdeletedoctor", "0");
        RequestManager.getInstance().requestJson("https://service.example:8111/app/yuyue/pageList", map, YuYueBean.class, new ResultCallback<YuYueBean>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onSuccess(YuYueBean bean, String response) {
                LogUtil.logDebug("GetYuYueList", response + "**");
                // totalPages is refreshed on every success, so onPullUpToRefresh compares against
                // the latest count.
                totalPages = bean.totalPageCount;

                yuYueItems.addAll(bean.result);
                adapter.notifyDataSetChanged();

                // refreshing is checked first, so only one gesture is completed and its flag is
                // reset.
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
            public void onError(int errorCode, String errorResponse) {
                LogUtil.logDebug("GetYuYueList", errorResponse + "**");
                if (refreshing) {
                    mRefreshListView.onPullDownRefreshComplete();
                    refreshing = false;
                } else if (loadingMore) {
                    mRefreshListView.onPullUpRefreshComplete();
                    loadingMore = false;
                    currentPage = currentPage - 1;
                }
                mLoadingDialog.dismiss();
            }
        });

    }

    /**
     * This sends a delete request with Isdeletedoctor "1". On statuscode 1, the row at
     * selectedPosition is removed locally instead of reloading the list.
     */
    private void deleteYuYue(String pk_yuyue) {
        mLoadingDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("token", PreferenceHelper.getString(AppInfo.getApplication(), "token"));
        map.put("pk_user", PreferenceHelper.getString(AppInfo.getApplication(), "pk_user"));
        map.put("pk_yuyue", pk_yuyue);
        map.put("Isdeletedoctor", "1");
        RequestManager.getInstance().requestJson("https://service.example:8111/app/yuyue/delete", map, BaseBean.class, new ResultCallback<BaseBean>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onSuccess(BaseBean bean, String response) {
                LogUtil.logDebug("deleteYuYueData", response + "**");
                if (bean.statuscode == 1) {
                    yuYueItems.remove(selectedPosition);
                    adapter.notifyDataSetChanged();

                } else {
                    UiUtil.showShortToast("删除失败");

                }
                mLoadingDialog.dismiss();
            }

            // On a request error only the dialog is dismissed, and the list stays unchanged.
            @Override
            public void onError(int errorCode, String errorResponse) {
                LogUtil.logDebug("deleteYuYueData", errorResponse + "**");
                mLoadingDialog.dismiss();
            }
        });

    }

    /**
     * When the detail screen returns request code 2 with result code 1, the tapped row's
     * yuyuezhuangtai is set to "3" and the list is redrawn without a reload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.logError("YESrequestCode",requestCode+"**");
        LogUtil.logError("YESresultCode",resultCode+"**");
        if (2 == requestCode && 1 == resultCode){
                yuYueItems.get(selectedPosition).yuyuezhuangtai = "3";
                adapter.notifyDataSetChanged();
            }
    }

}
