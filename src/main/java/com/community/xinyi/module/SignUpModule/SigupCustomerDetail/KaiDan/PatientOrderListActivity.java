/*
 * Lists, page by page, the orders a doctor has issued for one resident, and sends a chosen order's
 * items to the print setup screen. initView reads the resident's name and id from the intent
 * before the base class sets up the list. It then registers this activity with mAdapter so that
 * print taps reach onPrintClick. requestData fetches pages of up to 20 orders into mDatas and ends
 * whichever pull started it. onPrintClick turns one order's child items into serializable print
 * beans for PrintSetActivity.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.KaiDan;

import android.os.Bundle;
import android.view.View;

import com.community.xinyi.R;
import com.community.xinyi.adapter.PatientOrderAdapter;
import com.community.xinyi.bean.KaiDanListBeanItem;
import com.community.xinyi.bean.KaiDanListBeanItemKids;
import com.community.xinyi.bean.KaiDanReturnItemBean;
import com.community.xinyi.bean.KaidanListBean;
import com.community.xinyi.bluetooth.PrintSetActivity;
import com.community.xinyi.module.Common.base.BaseListActivity;
import com.minonix.lib.http.RequestManager;
import com.minonix.lib.http.ResultCallback;
import com.minonix.lib.utils.PreferenceHelper;
import com.minonix.lib.utils.UiUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PatientOrderListActivity extends BaseListActivity<PatientOrderAdapter, KaiDanListBeanItem>
        implements PatientOrderAdapter.OnPrintClickListenner {
    private Bundle mBundle;
    private String mPatientName;
    private String mPkResident;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_base_list;
    }

    @Override
    protected List<KaiDanListBeanItem> getDatas() {
        // The list starts empty; requestData fills it and the adapter reads it.
        return new ArrayList<>();
    }

    @Override
    protected PatientOrderAdapter getAdapter() {
        // The adapter receives the resident name read in initView, so that name must be set before
        // the adapter is built.
        return new PatientOrderAdapter(mDatas, mContext, mPatientName);
    }

    @Override
    protected void requestData(final int pageNumber) {
        // A pull-down refresh reloads the list, so old rows are cleared before the request; other
        // loads append to what is already there.
        if (isOnPullDownToRefrsh)
            mDatas.clear();
        mLoadingDialog.show();
        Map<String, String> param = new HashMap<>();
        param.put("token", PreferenceHelper.getString(mContext, "token"));
        param.put("pk_user", PreferenceHelper.getString(mContext, "pk_user"));
        param.put("doctor", PreferenceHelper.getString(mContext, "pk_doctor"));
        // The logged-in doctor's id and the resident id together restrict the result to that
        // doctor's orders for this one resident.
        param.put("pk_resident", mPkResident);
        param.put("pageNum", pageNumber + "");
        param.put("numPerPage", "20");
        RequestManager.getInstance().requestJson("https://api.server.example:8111/app/servicebill/getServiceBillByDoctor", param, KaidanListBean.class,
                new ResultCallback<KaidanListBean>() {
                    @Override
                    public void onSuccess(KaidanListBean bean, String response) {
                        // The total page count from the reply is kept so the base list can tell
                        // when no more pages remain.
                        mTotoltalPageCount = bean.totalPageCount;
                        mDatas.addAll(bean.result);
                        mAdapter.notifyDataSetChanged();
                        // Only the pull that triggered this request is completed and its flag
                        // reset, which lets the list start another pull.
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
                    public void onError(int code, String message) {
                        // A failed request adds no rows; the server message is shown and the
                        // pending pull is ended through endFailedPull.
                        UiUtil.showShortToast(message);
                        endFailedPull();
                        mLoadingDialog.dismiss();
                    }
                });
    }

    @Override
    protected void initView() {
        mBundle = getIntent().getExtras();
        mPatientName = mBundle.getString("name");
        mPkResident = mBundle.getString("pk_resident");
        super.initView();
        initTitleBar();
        // mAdapter must already exist at this point, so super.initView has to run first.
        mAdapter.setOnPrinClickListenner(this);

    }

    private void initTitleBar() {
        mTitleBar.titleText.setText("开单列表");
        mTitleBar.backView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PatientOrderListActivity.this.finish();
                    }
                });

    }

    @Override
    public void onPrintClick(int position) {
        ArrayList<KaiDanListBeanItemKids> items = (ArrayList<KaiDanListBeanItemKids>) mDatas.get(position).items;
        ArrayList<KaiDanReturnItemBean> mList = new ArrayList<>();
        Bundle bundle = new Bundle();

        // Each child item becomes one bean carrying the resident name with its barcode, creation
        // date and service name; for example, an order with three items yields three beans.
        for (int i = 0; i < items.size(); i++) {
            KaiDanReturnItemBean bean = new KaiDanReturnItemBean();
            bean.setResident_name(mPatientName);
            bean.setBarcode(items.get(i).barcode);
            bean.setCreate_date(items.get(i).create_date);
            bean.setService_name(items.get(i).service_name);
            mList.add(bean);
        }
        // The list travels under the key printData as a Serializable, which ArrayList is, and
        // PrintSetActivity reads it from the bundle.
        bundle.putSerializable("printData", mList);
        UiUtil.startActivity(mContext, PrintSetActivity.class, bundle);
    }

}
