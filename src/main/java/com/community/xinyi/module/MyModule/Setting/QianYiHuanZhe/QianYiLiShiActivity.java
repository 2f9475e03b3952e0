/*
 * Shows the current doctor's patient transfer history as a paged pull-to-refresh list, with a
 * filter panel for resident name, apply date and transfer status. initView sets up the title bar
 * and list, and initData requests page 1; pulling down reloads page 1, and pulling up asks for the
 * next page until totalPageCount is reached. Every request goes through getLiShi, which sends the
 * filters held in mName, mDate and transfer_status and appends the returned rows to mDatas, the
 * list the adapter shows. The two pull flags tell the response handler which gesture to complete
 * and, on failure, whether to take back a page increment.
 */
package com.community.xinyi.module.MyModule.Setting.QianYiHuanZhe;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.community.xinyi.R;
import com.community.xinyi.adapter.QianYiLiShiAdapter;
import com.community.xinyi.module.Common.base.BaseActivity;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.minonix.lib.app.AppInfo;
import com.minonix.lib.http.RequestManager;
import com.minonix.lib.http.ResultCallback;
import com.minonix.lib.utils.PreferenceHelper;
import com.minonix.lib.utils.UiUtil;
import com.minonix.lib.widget.pullrefreshview.PullToRefreshBase;
import com.minonix.lib.widget.pullrefreshview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QianYiLiShiActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener<ListView> {
    @Bind(R.id.tb_title)
    TitleBar mTitleBar;
    @Bind(R.id.lv_resfresh_list_view)
    PullToRefreshListView mRefreshListView;
    @Bind(R.id.et_qianyilishi_name)
    EditText mName;
    @Bind(R.id.tv_qianyilishi_date)
    TextView mDate;
    @Bind(R.id.tv_qianyilishi_state)
    TextView mState;
    @Bind(R.id.ll_qianyilishi_sousuo)
    LinearLayout mLLsousuo;

    /**
     * numPerPage is the page size sent with every request. pageNum is the page last asked for, and
     * mTotoltalPageCount is the page total from the latest successful response, 0 until one
     * arrives.
     */
    private int numPerPage = 10;
    private int pageNum = 1;
    private int mTotoltalPageCount;

    ListView mListView;
    List<QianYiLiShi.LiShiJieGuo> mDatas;
    /**
     * Set by the pull callbacks before a request and reset once the matching gesture is completed
     * on success or failure.
     */
    protected boolean isOnPullDownToRefrsh = false;
    protected boolean isOnPullUpToRefrsh = false;

    /**
     * The status filter sent to the server. An empty value is used for the all choice, and
     * showStateDialog otherwise sets it to "0", "1" or "2".
     */
    private String transfer_status = "";
    private int mYear, mMonth, mDay;

    QianYiLiShiAdapter qianYiLiShiAdapter;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_qianyilishi;
    }

    @Override
    protected void initView() {
        initTitleBar();
        initPullToRefresh();
    }

    private void initTitleBar() {
        mLLsousuo.setVisibility(View.GONE);
        mTitleBar.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleBar.rightText.setText("筛选");
        // toggles the filter panel; closing it reloads the first page with the chosen filters
        mTitleBar.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text itself records the panel state: it holds one value while the
                // panel is hidden and another while the panel is shown.
                if ("筛选".equals(mTitleBar.rightText.getText().toString())) {
                    mLLsousuo.setVisibility(View.VISIBLE);
                    mTitleBar.rightText.setText("完成");
                } else {
                    mLLsousuo.setVisibility(View.GONE);
                    mTitleBar.rightText.setText("筛选");
                    // Neither pull flag is set here, so getLiShi will not clear the list itself.
                    // Emptying it first keeps the filtered page 1 from being appended after old
                    // rows.
                    mDatas.clear();
                    qianYiLiShiAdapter.notifyDataSetChanged();
                    pageNum = 1;
                    getLiShi(pageNum);
                }
            }
        });
    }

    /**
     * mDatas is created here and the adapter wraps that same list, so this must run before
     * getLiShi, which clears and appends to it. On the first call the adapter is null and is
     * created.
     */
    private void initPullToRefresh() {
        mDatas = new ArrayList<>();
        mListView = mRefreshListView.getRefreshableView();
        mRefreshListView.setOnRefreshListener(this);
        mRefreshListView.setPullRefreshEnabled(true);
        mRefreshListView.setPullLoadEnabled(true);
        if (qianYiLiShiAdapter != null) {
            qianYiLiShiAdapter.notifyDataSetChanged();
        } else {
            qianYiLiShiAdapter = new QianYiLiShiAdapter(mContext, mDatas);
            mListView.setAdapter(qianYiLiShiAdapter);
        }
    }

    @Override
    protected void initData() {
        getLiShi(pageNum);
    }


    /**
     * Handles the three views bound to onClick. The search view resets every filter to its default
     * (empty name and date, status all) without loading anything; the list reloads with the
     * current filters only when the panel is closed from the title bar.
     */
    @OnClick({R.id.tv_qianyilishi_date, R.id.tv_qianyilishi_state, R.id.tv_qianyilishi_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_qianyilishi_date:
                showDateDialog();
                break;
            case R.id.tv_qianyilishi_state:
                showStateDialog();
                break;
            case R.id.tv_qianyilishi_search:
                mName.setText("");
                mDate.setText("");
                mState.setText("全部");
                transfer_status = "";
                break;
        }
    }

    /**
     * The dialog opens at today's date, and the picked date is written as year-MM-DD with zero
     * padding. For example, picking the fifth day of the third month gives monthOfYear 2, so month
     * becomes "03" and day becomes "05". That text is later sent as apply_time.
     */
    private void showDateDialog() {
        final Calendar c = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String month = String.valueOf(monthOfYear + 1);
                String day = String.valueOf(dayOfMonth);
                month = month.length() == 1 ? "0" + month : month;
                day = day.length() == 1 ? "0" + day : day;
                mDate.setText(year + "-" + month + "-" + day);
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH)
                , c.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Builds a new drop-down under mState on each tap, as wide as mState and 10 pixels below it.
     * Each row sets transfer_status and the shown label together, then closes the window.
     */
    private void showStateDialog() {
        final PopupWindow popupWindow = new PopupWindow();
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popupwindow_qianyi_state, null);
        popupWindow.setContentView(view);
        popupWindow.setWidth(mState.getWidth());
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        if (!popupWindow.isShowing()) {
            popupWindow.showAsDropDown(mState, 0, 10);
        } else {
            popupWindow.dismiss();
        }
        TextView no = (TextView) view.findViewById(R.id.tv_popupwindow_no);
        TextView yes = (TextView) view.findViewById(R.id.tv_popupwindow_yes);
        TextView ing = (TextView) view.findViewById(R.id.tv_popupwindow_ing);
        TextView all = (TextView) view.findViewById(R.id.tv_popupwindow_all);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                transfer_status = "2";
                mState.setText("未同意");
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                transfer_status = "1";
                mState.setText("已同意");
            }
        });
        ing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                transfer_status = "0";
                mState.setText("申请中");
            }
        });
        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                transfer_status = "";
                mState.setText("全部");
            }
        });
    }

    /**
     * Restarts from page 1; getLiShi sees the flag and empties the list before sending the
     * request.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        isOnPullDownToRefrsh = true;
        pageNum = 1;
        getLiShi(pageNum);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Example: with totalPageCount 3, pulling up on page 3 only shows a toast and ends the
        // gesture. On page 2, pageNum becomes 3 and page 3 is fetched and appended.
        if (pageNum == mTotoltalPageCount) {
            UiUtil.showShortToast("已无更多数据");
            mRefreshListView.onPullUpRefreshComplete();//没有新请求，在这里结束上拉刷新
        } else {
            isOnPullUpToRefrsh = true;
            pageNum++;
            getLiShi(pageNum);
        }
    }


    /**
     * Shows the loading dialog and sends the current filters with the given page; on success it
     * appends that page's rows. The dialog is dismissed on both the success and the error path.
     * Filter values are read at call time, so edits made while the panel is open apply to the next
     * request.
     */
    private void getLiShi(int page) {
        mLoadingDialog.show();
        if (isOnPullDownToRefrsh) {
            mDatas.clear();
            qianYiLiShiAdapter.notifyDataSetChanged();
        }
        Map<String, String> params = new HashMap<>();
        // The token, pk_user and doctor key come from stored preferences, and the doctor key is
        // sent under the name pk_apply_doctor.
        params.put("token", PreferenceHelper.getString(AppInfo.getApplication(), "token"));
        params.put("pk_user", PreferenceHelper.getString(AppInfo.getApplication(), "pk_user"));
        params.put("pk_apply_doctor", PreferenceHelper.getString(AppInfo.getApplication(), "pk_doctor"));
        params.put("resident_name", mName.getText().toString().trim());
        params.put("apply_time", mDate.getText().toString().trim());
        params.put("transfer_status", transfer_status);
        params.put("numPerPage", numPerPage + "");
        params.put("pageNum", page + "");

        Log.e("pk_apply_doctor", PreferenceHelper.getString(AppInfo.getApplication(), "pk_doctor"));
        RequestManager.getInstance().requestJson("https://service.example:8111/app/transferMgmt/getTransMgmtByDoctorpk", params, QianYiLiShi.class, new ResultCallback<QianYiLiShi>() {
            @Override
            public void onSuccess(QianYiLiShi qianYiLiShi, String originalResponse) {
                Log.e("QianYiLiShi", qianYiLiShi.statuscode + "**");

                // Only statuscode "1" counts as success; any other value is handled like an error
                // and ends the pending pull.
                if ("1".equals(qianYiLiShi.statuscode)) {
                    mTotoltalPageCount = qianYiLiShi.totalPageCount;
                    // Rows are appended, not replaced. A page-1 load starts from an empty list
                    // because the pull-down branch or the filter panel cleared it beforehand.
                    mDatas.addAll(qianYiLiShi.result);
                    qianYiLiShiAdapter.notifyDataSetChanged();
                    // Only one gesture is completed, and pull-down is checked first. A load from
                    // initData or from the filter panel has neither flag set, so no gesture is
                    // completed.
                    if (isOnPullDownToRefrsh) {
                        mRefreshListView.onPullDownRefreshComplete();
                        isOnPullDownToRefrsh = false;
                    } else if (isOnPullUpToRefrsh) {
                        mRefreshListView.onPullUpRefreshComplete();
                        isOnPullUpToRefrsh = false;
                    }
                } else {
                    UiUtil.showShortToast("数据返回状态错误");
                    endFailedPull();
                }
                mLoadingDialog.dismiss();
            }

            @Override
            public void onError(int error_code, String msg) {
                Log.e("QianYiLiShi", msg + "**");
                UiUtil.showShortToast("数据获取失败");
                mLoadingDialog.dismiss();
                endFailedPull();
            }
        });

    }

    /** Ends a pull whose request failed; a page raised for it is asked for again next time. */
    private void endFailedPull() {
        // A failed pull-down keeps pageNum at 1, so only the pull-up case steps the page back.
        if (isOnPullDownToRefrsh) {
            mRefreshListView.onPullDownRefreshComplete();
            isOnPullDownToRefrsh = false;
        } else if (isOnPullUpToRefrsh) {
            mRefreshListView.onPullUpRefreshComplete();
            isOnPullUpToRefrsh = false;
            pageNum--;
        }
    }
}
