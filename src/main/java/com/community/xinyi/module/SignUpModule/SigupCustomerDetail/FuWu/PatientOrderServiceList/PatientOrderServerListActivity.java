/*
 * Shows a resident's service bills as a list whose first row is a summary built from the
 * response's group data and whose other rows are the returned bill items. initView reads the
 * resident key and qylb from the intent, builds the adapter and title bar, then hands over to the
 * base list setup, while requestData fills mDatas from the server. Tapping a bill row opens
 * ServiceRecordActivity. A ModifyServiceBagLsitEvent hides the select-package button and, when it
 * carries an item, clears the list and requests it again.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.FuWu.PatientOrderServiceList;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.squareup.otto.Subscribe;
import com.community.xinyi.R;
import com.community.xinyi.adapter.OrderServerAdapter;
import com.community.xinyi.bean.OrderServerBean;
import com.community.xinyi.bean.OrderServerBeanItem;
import com.community.xinyi.bean.OrderServerBeanResult;
import com.community.xinyi.eventbus.ModifyServiceBagLsitEvent;
import com.community.xinyi.module.Common.base.BaseListActivity;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.FuWu.SelectServicebgActivity;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.FuWu.ServiceRecordActivity;
import com.minonix.lib.http.RequestManager;
import com.minonix.lib.http.ResultCallback;
import com.minonix.lib.utils.PreferenceHelper;
import com.minonix.lib.utils.UiUtil;
import com.minonix.lib.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能:订单服务列表界面
 */

public class PatientOrderServerListActivity
        extends BaseListActivity<OrderServerAdapter, OrderServerBeanItem> {

    //传入居民ID
    private String mPkreident;
    /**
     * Value of the "qylb" extra; it decides how the summary price is computed and whether the
     * select-package button can be used.
     */
    private String mQylb;
    /**
     * Returned by getAdapter(); it stays null until initView constructs it.
     */
    private OrderServerAdapter mOrderServerAdaprer;
    /**
     * The intent extras, kept so the select-package click can forward all of them with an added
     * "where" entry.
     */
    private Bundle mBundle;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_base_list;
    }

    @Override
    protected List<OrderServerBeanItem> getDatas() {
        return new ArrayList<>();
    }

    @Override
    protected OrderServerAdapter getAdapter() {
        return mOrderServerAdaprer;
    }

    /**
     * Sends the token, user and resident key to the bill list endpoint; on error only the loading
     * dialog is closed and mDatas is left as it was.
     */
    @Override
    protected void requestData(int mPage) {
        mLoadingDialog.show();
        //填充数据
        Map<String, String> map = new HashMap<>();
        map.put("token", PreferenceHelper.getString(mContext, "token"));
        map.put("pk_user", PreferenceHelper.getString(mContext, "pk_user"));
        map.put("pk_resident", mPkreident);

        RequestManager.getInstance().requestJson("https://api.example:8111/app/aplf/bill/toBillList", map, OrderServerBean.class, new ResultCallback<OrderServerBean>() {
            @Override
            public void onSuccess(OrderServerBean bean, String respose) {
                LogUtil.logError("OrderServerBean", "respose=" + respose);
                //接受OrdServerBean对象
                OrderServerBeanResult groupItem = bean.groupItem;
                //分组显示
                OrderServerBeanItem item = new OrderServerBeanItem();
                // The summary row reuses OrderServerBeanItem: the group's start date, end date and
                // doctorname fill the item's date and package-name fields.
                item.effective_start_date=groupItem.startdate;
                item.effective_end_date=groupItem.enddate;
                item.service_package_name=groupItem.doctorname;
                //接受ListItem
                List<OrderServerBeanItem> list = bean.list;
                //区分企业类型---------------------------------
                if (mQylb.equals("27")) {
                    //共济
                    item.discount_price=groupItem.grxjzf+groupItem.bxje;
                    // For qylb "27", once at least one bill exists the select-package button is
                    // greyed and made unclickable; an empty list leaves the button as initTitleBar
                    // set it.
                    if (list.size()>0){
                        mTitleBar.rightText.setBackgroundResource(R.drawable.bg_round_grey_small);
                        mTitleBar.rightText.setClickable(false);
                    }

                } else {
                    // Any qylb other than "27" uses zifeixj alone as the summary price.
                    item.discount_price=groupItem.zifeixj;
                }
                //填充数据----------------------------------------------------
                mDatas.addAll(bean.list);
                // Inserting the summary after addAll puts it at index 0, which is why the click
                // handler skips position 0; for example, three bills give four rows, and positions
                // 1 to 3 open records.
                mDatas.add(0, item);
                mAdapter.notifyDataSetChanged();
                mLoadingDialog.dismiss();
            }

            @Override
            public void onError(int code, String msg) {
                mLoadingDialog.dismiss();

            }
        });

    }

    @Override
    protected void initView() {
        //接收数据
        mBundle = getIntent().getExtras();
        mPkreident = mBundle.getString("pk_resident");
        mQylb = mBundle.getString("qylb");
        mOrderServerAdaprer = new OrderServerAdapter(mDatas, mContext,mPkreident,mQylb);
        initTitleBar(mQylb);
        // super.initView() runs only after the adapter field is assigned, so getAdapter() no
        // longer returns null from here on.
        super.initView();
        // The whole list arrives in one response, so pull-to-refresh and load-more are switched
        // off.
        mLvBaseList.setPullRefreshEnabled(false);
        mLvBaseList.setPullLoadEnabled(false);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 is the summary row, which carries no package keys to open.
                if (position>0){
                    OrderServerBeanItem item = (OrderServerBeanItem) parent.getAdapter().getItem(position);
                    // Passes the tapped bill's package keys plus the resident key on to the
                    // service record screen.
                    Bundle bundle = new Bundle();
                    bundle.putString("pk_service_package",item.pk_service_package);
                    bundle.putString("pk_user_package_id",item.pk_user_package_id);
                    bundle.putString("pk_resident",mPkreident);
                    UiUtil.startActivity(mContext,ServiceRecordActivity.class,bundle);
                }


            }
        });
    }

    /**
     * With qylb "1" the select-package button is greyed and gets no click listener; any other
     * value makes it open SelectServicebgActivity.
     */
    private void initTitleBar(String mQylb) {
        mTitleBar.titleText.setText("服务");
        mTitleBar.rightText.setText("选择服务包");

        if (mQylb.equals("1")) {
            mTitleBar.rightText.setBackgroundResource(R.drawable.bg_round_grey_small);
        } else {
            //点击选择服务包
            mTitleBar.rightText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Adds "where" to the stored intent extras, so SelectServicebgActivity
                    // receives every incoming extra plus this flag.
                    mBundle.putString("where", "select");
                    UiUtil.startActivity(mContext, SelectServicebgActivity.class, mBundle);
                }
            });
        }
        mTitleBar.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PatientOrderServerListActivity.this.finish();
            }
        });
    }
    @Override
    protected boolean needEventBus() {
        return true;
    }

    @Subscribe
    public void modifyServiceBagLsitEvent(ModifyServiceBagLsitEvent event) {
        // Once a package change is reported, the select-package button is hidden and its clickable
        // flag cleared.
        if (mTitleBar.rightText.getVisibility()==View.VISIBLE){
            mTitleBar.rightText.setVisibility(View.INVISIBLE);
            mTitleBar.rightText.setClickable(false);
        }
        // Only an event carrying an item triggers a reload; the list shows empty until the
        // response refills it with the summary row and bills.
        if (event.orderServerBeanItem !=null){
            mDatas.clear();
            requestData(1);
            mAdapter.notifyDataSetChanged();
        }


    }
}
