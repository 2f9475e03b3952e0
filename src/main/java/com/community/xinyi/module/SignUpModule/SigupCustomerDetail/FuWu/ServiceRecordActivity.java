/*
 * Shows the usage record of one service package for one resident: a header with the package image,
 * name and type, a list of service items, and a link to a detail screen. initView reads the
 * package, user-package and resident keys from the intent and attaches the adapter. initData then
 * sends those keys to the service item endpoint. A successful response wires the detail link,
 * fills the header and appends the items, while a failed one only closes the loading dialog.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.FuWu;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.community.xinyi.ApiUrls;
import com.community.xinyi.R;
import com.community.xinyi.adapter.ServicebagUseAdapter;
import com.community.xinyi.bean.ServicebagUseBean;
import com.community.xinyi.bean.ServicebagUseBeanResultItem;
import com.community.xinyi.module.Common.base.BaseActivity;
import com.minonix.lib.http.RequestManager;
import com.minonix.lib.http.ResultCallback;
import com.minonix.lib.utils.PreferenceHelper;
import com.minonix.lib.utils.UiUtil;
import com.minonix.lib.utils.LogUtil;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.minonix.lib.widget.WebImageView;
import com.minonix.lib.widget.XinListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceRecordActivity extends BaseActivity {


    @Bind(R.id.tb_title)
    TitleBar mTbTitle;
    @Bind(R.id.img_icon)
    WebImageView mImgIcon;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_type)
    TextView mTvType;
    @Bind(R.id.lv_serviceitem)
    XinListView mLvServiceitem;
    @Bind(R.id.tv_lookdetail)
    TextView mTvLookdetail;
    @Bind(R.id.ll_lookdetail)
    LinearLayout mLllookdetail;

    /**
     * Backing list shared with mServicebgUsAdapter; responses are appended to it, and the adapter
     * shows them after notifyDataSetChanged.
     */
    private List<ServicebagUseBeanResultItem> mDatas;
    private ServicebagUseAdapter mServicebgUsAdapter;
    private String mPkService;
    private String mPkUseId;
    private String mPkResident;
    private Bundle mBundle;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_servicerecord;
    }

    @Override
    protected void initView() {
        initTitleBar();
        // requestData depends on the keys that initListView stores, so they are only available
        // once initView has run.
        initListView();
    }

    @Override
    protected void initData() {
        requestData();
    }

    private void initListView() {
        //获取传来的Bundle对象
        mBundle = getIntent().getExtras();
        //获取服务包
        mPkService = mBundle.getString("pk_service_package");
        //获取服务包ID
        mPkUseId = mBundle.getString("pk_user_package_id");
        // The trailing marker makes a null or empty key visible in the log.
        LogUtil.logError("mPkUseId", mPkUseId + "**");
        //获取居民id
        mPkResident = mBundle.getString("pk_resident");
        //服务记录适配器填充数据----------------------------------------------
        mDatas = new ArrayList<>();
        // On the first call no adapter exists yet, so the else branch builds one around the new
        // mDatas and attaches it to the list view.
        if (mServicebgUsAdapter != null) {
            mServicebgUsAdapter.notifyDataSetChanged();
        } else {
            mServicebgUsAdapter = new ServicebagUseAdapter(mDatas, mContext);
            mLvServiceitem.setAdapter(mServicebgUsAdapter);
        }
    }

    private void initTitleBar() {
        mTbTitle.backView.setVisibility(View.VISIBLE);
        mTbTitle.titleText.setText("服务记录");
        mTbTitle.titleText.setTextColor(Color.parseColor("#6690d7"));
        mTbTitle.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceRecordActivity.this.finish();
            }
        });
    }

    /**
     * Sends the token, the user and the three keys read from the intent; an extra that was absent
     * is put into the map as null.
     */
    private void requestData() {
        mLoadingDialog.show();
        //填充数据
        Map<String, String> map = new HashMap<>();
        map.put("token", PreferenceHelper.getString(mContext, "token"));
        map.put("pk_user", PreferenceHelper.getString(mContext, "pk_user"));
        map.put("pk_service_package", mPkService);
        map.put("pk_user_package_id", mPkUseId);
        map.put("pk_resident", mPkResident);
        RequestManager.getInstance().requestJson(ApiUrls.serviceItemUrl, map, ServicebagUseBean.class, new ResultCallback<ServicebagUseBean>() {
            @Override
            public void onSuccess(ServicebagUseBean bean, String respose) {
                LogUtil.logError("urlGetServicebagItemList", respose);
                //点击查看服务检查按钮事件
                initServiceUsDetailClick(bean);
                //填充服务包基本信息
                initServicebagInfo(bean);
                // Items are appended to whatever mDatas already holds, then the adapter is told to
                // redraw.
                mDatas.addAll(bean.result.itemsList);
                mServicebgUsAdapter.notifyDataSetChanged();
                mLoadingDialog.dismiss();
            }

            @Override
            public void onError(int code, String msg) {
                mLoadingDialog.dismiss();

            }
        });
    }

    /**
     * The detail link gets its listener from this class only after a successful response. The
     * listener captures that response's image, name and type and forwards them together with the
     * three keys.
     */
    private void initServiceUsDetailClick(final ServicebagUseBean bean) {
        mTvLookdetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("pk_service_package", mPkService);
                bundle.putString("pk_user_package_id", mPkUseId);
                bundle.putString("pk_resident", mPkResident);
                bundle.putString("image_url", bean.result.image_url);
                bundle.putString("service_package_name", bean.result.service_package_name);
                bundle.putString("service_type", bean.result.service_type);
                UiUtil.startActivity(mContext, ServiceItemDetailActivity.class, bundle);
            }
        });
    }

    //填充服务包基本信息
    private void initServicebagInfo(ServicebagUseBean bean) {
        // An image URL that is null or empty falls back to the bundled default image.
        if (bean.result.image_url != null && !TextUtils.isEmpty(bean.result.image_url)) {
            mImgIcon.setImageUrl(bean.result.image_url);
        } else {
            mImgIcon.setImageResource(R.drawable.default_image);
        }
        // A null name leaves mTvName as it was.
        if (bean.result.service_package_name != null) {
            mTvName.setText(bean.result.service_package_name);
        }
        if (bean.result.service_type != null) {
            // The type is trimmed before matching, so " 1 " selects the same text as "1"; a value
            // other than 0, 1 or 2 leaves mTvType unchanged.
            switch (bean.result.service_type.trim()) {
                case "0":
                    //基础服务
                    mTvType.setText(getResources().getString(R.string.servicebag_jichu));
                    break;
                case "1":
                    //个性服务
                    mTvType.setText(getResources().getString(R.string.servicebag_gexing));
                    break;
                case "2":
                    //增值服务
                    mTvType.setText(getResources().getString(R.string.servicebag_zengzhi));
                    break;
            }
            mTvName.setText(bean.result.service_package_name);
        }
    }

}
