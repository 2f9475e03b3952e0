/*
 * Lists the service packages a resident can choose and hands the tapped one back to the rest of
 * the app. Items are loaded page by page from the server into the list managed by
 * BaseListActivity. initView reads the resident id from the intent extras and builds the adapter
 * before the base setup runs. requestData fetches 20 items per page using the saved login values.
 * onSelect copies the chosen item into a ModifyServiceBagLsitEvent, posts it through
 * InstanceHolder and closes the screen.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.FuWu;

import android.os.Bundle;
import android.view.View;

import com.community.xinyi.R;
import com.community.xinyi.adapter.ServiceBagAdapter;
import com.community.xinyi.bean.OrderServerBeanItem;
import com.community.xinyi.bean.SelectServiceBagBean;
import com.community.xinyi.bean.SelectServiceBagBeanItem;
import com.community.xinyi.eventbus.ModifyServiceBagLsitEvent;
import com.community.xinyi.module.Common.base.BaseListActivity;
import com.minonix.lib.app.InstanceHolder;
import com.minonix.lib.http.RequestManager;
import com.minonix.lib.http.ResultCallback;
import com.minonix.lib.utils.LogUtil;
import com.minonix.lib.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * 选择服务包页面
 */
public class SelectServicebgActivity extends BaseListActivity<ServiceBagAdapter, SelectServiceBagBeanItem>implements ServiceBagAdapter.OnSelectListenner {
    /**
     * Created in initView from mDatas, the context and the intent extras. getAdapter() hands back
     * this field, so it must be assigned before super.initView() runs.
     */
    private ServiceBagAdapter mServiceBagAdapter;
    private Bundle mBundle;
    /**
     * Read from the "pk_resident" extra in initView and sent with every list request.
     */
    private String mPkreident;//居民id


    @Override
    protected int getActivityLayout() {
        return R.layout.activity_base_list;
    }


    @Override
    protected List<SelectServiceBagBeanItem> getDatas() {
        return new ArrayList<>();
    }

    @Override
    protected ServiceBagAdapter getAdapter() {
        return mServiceBagAdapter;
    }

    @Override
    protected void requestData(int page) {

        // A pull-down refresh drops the old rows first, so the reply for page 1 replaces the list
        // instead of being added after it.
        if (isOnPullDownToRefrsh) {
            mDatas.clear();
        }
        mLoadingDialog.show();

        Map map = new HashMap();

        LogUtil.logDebug("SelectServiceBagBean", "pk_user:" + PreferenceHelper.getString(mContext, "pk_user")
                + "pkhospital:" + PreferenceHelper.getString(mContext, "pk_hospital")
                + "pk_resident:" + mPkreident);
        // Token, user id and hospital id come from saved preferences. The page number is sent as a
        // string, and the page size is fixed at 20.
        map.put("token", PreferenceHelper.getString(mContext, "token"));
        map.put("pk_user", PreferenceHelper.getString(mContext, "pk_user"));
        map.put("pk_hospital", PreferenceHelper.getString(mContext, "pk_hospital"));
        map.put("pk_resident", mPkreident);
        map.put("pageNum", "" + page);
        map.put("numPerPage", "20");

        RequestManager.getInstance().requestJson("https://health-api.example:8111/app/aplf/bill/toChoiceList", map, SelectServiceBagBean.class, new ResultCallback<SelectServiceBagBean>() {
            @Override
            public void onSuccess(SelectServiceBagBean response, String respose) {
                LogUtil.logDebug("SelectServiceBagBean", "respose=" + respose);
                // The page total goes into the base field mTotoltalPageCount. The new items are
                // appended to the shared list, and then the adapter is told to redraw.
                mTotoltalPageCount = response.totalPageCount;
                mDatas.addAll(response.result);
                mAdapter.notifyDataSetChanged();

                // Only the pull that started this request is closed and its flag cleared, so a
                // later pull of either kind is handled on its own.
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
            public void onError(int errorNo, String strMsg) {
                // endFailedPull, from the base class, ends the failed pull. The loading dialog is
                // hidden on both success and failure.
                endFailedPull();
                mLoadingDialog.dismiss();

            }
        });

    }


    @Override
    protected void initView() {
        mBundle = getIntent().getExtras();

        mPkreident = mBundle.getString("pk_resident");


        mServiceBagAdapter = new ServiceBagAdapter(mDatas, mContext, mBundle);
        super.initView();

        initTitleBar();


        // Registers this screen so that taps in the list's adapter reach onSelect with the row
        // position.
        mAdapter.setOnSelectListenner(this);

    }


    /**
     * 初始化titlebar
     */
    private void initTitleBar() {
        mTitleBar.titleText.setText(getResources().getString(R.string.servicebag_list));

        mTitleBar.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SelectServicebgActivity.this.finish();

            }
        });

    }

    @Override
    public void onSelect(int position) {

        // The chosen row is turned into an event and posted before finish(), so listeners receive
        // the package as this screen closes.
        InstanceHolder.getInstance().post(produceModifyServiceBagLsitEvent(mDatas.get(position)));
        finish();

    }

    @Override
    protected boolean needEventBus() {
        // Answers true so the base class treats this screen as taking part in the event bus.
        return true;
    }


    //服务包
    private ModifyServiceBagLsitEvent produceModifyServiceBagLsitEvent(SelectServiceBagBeanItem selec) {
        // Copies the package id, prices, validity dates, name and type of the chosen item into a
        // new OrderServerBeanItem and marks it used = "0". No other field of the list item is
        // carried over.
        ModifyServiceBagLsitEvent event = new ModifyServiceBagLsitEvent();
        event.orderServerBeanItem = new OrderServerBeanItem();
        event.orderServerBeanItem.used = "0";
        event.orderServerBeanItem.pk_service_package = selec.pk_service_package;//服务包id
        event.orderServerBeanItem.original_price = selec.original_price; //服务包原价
        event.orderServerBeanItem.discount_price = selec.discount_price;//服务包折扣价
        event.orderServerBeanItem.effective_start_date = selec.effective_start_date;//有效期开始
        event.orderServerBeanItem.effective_end_date = selec.effective_end_date;//有效期结束
        event.orderServerBeanItem.service_package_name = selec.service_package_name;//服务包名称
        event.orderServerBeanItem.service_type = selec.service_type;//服务类型

        return event;
    }

}
