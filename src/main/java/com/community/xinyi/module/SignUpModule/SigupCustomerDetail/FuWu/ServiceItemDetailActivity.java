/*
 * Shows one service package's header (icon, name and type, all taken from the intent extras) above
 * a paged pull-to-refresh list of its usage records. initView reads the extras, sets up the title
 * bar and wires the list to a shared data list. initData then requests page 1. Pull-down resets to
 * page 1 and pull-up advances one page. Each gesture sets a flag that the request callbacks use to
 * clear the list, close the matching pull and, after a failed pull-up, step the page back.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.FuWu;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.community.xinyi.ApiUrls;
import com.community.xinyi.R;
import com.community.xinyi.adapter.ServicebagUseHsAdapter;
import com.community.xinyi.bean.ServicebagUseBean;
import com.community.xinyi.bean.ServicebagUseHisBean;
import com.community.xinyi.bean.ServicebagUseHisBeanItem;
import com.community.xinyi.module.Common.base.BaseActivity;
import com.minonix.lib.http.RequestManager;
import com.minonix.lib.http.ResultCallback;
import com.minonix.lib.utils.LogUtil;
import com.minonix.lib.utils.PreferenceHelper;
import com.minonix.lib.utils.UiUtil;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.minonix.lib.widget.WebImageView;
import com.minonix.lib.widget.pullrefreshview.PullToRefreshBase;
import com.minonix.lib.widget.pullrefreshview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 *
 * 会员使用记录界面
 */

public class ServiceItemDetailActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener<ListView> {

    @Bind(R.id.tb_title)
    TitleBar mTbTitle;

    @Bind(R.id.img_icon)
    WebImageView mImgIcon;//图标

    @Bind(R.id.tv_name)
    TextView mTvName;//名称

    @Bind(R.id.tv_type)
    TextView mTvType;

    @Bind(R.id.tv_userecord)
    TextView mTvUserecord;

    /**
     * Not bound by id. It is the inner ListView taken from mLvRefreshList, and it carries the
     * adapter.
     */
    ListView mListView;

    @Bind((R.id.lv_refresh))
    PullToRefreshListView mLvRefreshList;

    /**
     * Shared with the adapter. requestData clears it on pull-down and appends each reply to it,
     * then the adapter is told to redraw.
     */
    List<ServicebagUseHisBeanItem> mDatas;
    ServicebagUseHsAdapter mServicebgUsHsAdapter;


    /**
     * Set from each successful reply. onPullUpToRefresh compares the current page with it to
     * decide when paging stops.
     */
    int mTotoltalPageCount;
    /**
     * Pages start at 1. Pull-down resets to 1, pull-up adds one, and a failed pull-up subtracts
     * one again.
     */
    int mCurrentPage = 1;
    /**
     * These flags mark which gesture started the pending request, so the callbacks close the
     * matching pull and clear only that flag.
     */
    boolean isOnPullDownToRefrsh = false;
    boolean isOnPullUpToRefrsh = false;
    private Bundle mBundle;

    private String mPkService;
    private String mPkUserId;
    private String mImageUrl;
    private String mPakageName;
    private String mServiceType;
    private String mPkResident;


    @Override
    protected int getActivityLayout() {
        return R.layout.activity_service_item_detail;
    }

    @Override
    protected void initView() {
        // The extras are read here first, because initData later requests page 1 using mPkUserId
        // and mPkResident.
        initPakageInfo();//获取服务包项目内容
        initTitleBar();//头部初始化

        initPullToRefreshAddListView();//列表初始化

    }

    @Override
    protected void initData() {

        requestData(mCurrentPage);

    }

    //获取服务包信息
    private void initPakageInfo() {

        // The extras bundle must be present. Any single value read from it is null when its key
        // was not supplied.
        mBundle=getIntent().getExtras();

        mPkService = mBundle.getString("pk_service_package");//服务包id
        mPkUserId = mBundle.getString("pk_user_package_id");//服务包关联id
        mImageUrl = mBundle.getString("image_url");//图片
        mPakageName = mBundle.getString("service_package_name");//名称
        mServiceType = mBundle.getString("service_type");//服务类型
        mPkResident = mBundle.getString("pk_resident");//居民id

        // The remote image is used only for a non-empty URL. Otherwise the default drawable is
        // shown.
        if (mImageUrl != null && !TextUtils.isEmpty(mImageUrl)) {
            mImgIcon.setImageUrl(mImageUrl);//图片
        } else {
            mImgIcon.setImageResource(R.drawable.default_image);
        }

        if (mPakageName != null) {
            mTvName.setText(mPakageName);//名称
        }


        /**
         * 服务类型 0基础服务包 1 个性服务包  2增值服务包
         */

        if (mServiceType != null) {
            // The type is trimmed before matching, so " 1 " still shows the personalised-package
            // label. Any value other than 0, 1 or 2 leaves the type text unchanged.
            switch (mServiceType.trim()) {

                case "0":
                    mTvType.setText(getResources().getString(R.string.servicebag_jichu));//基础服务包

                    break;

                case "1":
                    mTvType.setText(getResources().getString(R.string.servicebag_gexing));//个性服务包

                    break;

                case "2":

                    mTvType.setText(getResources().getString(R.string.servicebag_zengzhi));//增值服务包

                    break;
                default:
                    break;

            }
            mTvName.setText(mPakageName);


        }
    }

    //avtivity 头部条
    private void initTitleBar() {
        mTbTitle.backView.setVisibility(View.VISIBLE);
        mTbTitle.titleText.setText("服务记录");//内容
        // The title text is fixed rather than taken from the package, and it is drawn in the
        // colour #6690d7.
        mTbTitle.titleText.setTextColor(Color.parseColor("#6690d7"));


        mTbTitle.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ServiceItemDetailActivity.this.finish();

            }
        });


    }


    private void initPullToRefreshAddListView() {
        // A new list is created on every call. When the adapter is first built, it is given this
        // same list.
        mDatas = new ArrayList<>();
        mListView = mLvRefreshList.getRefreshableView();
        mLvRefreshList.setOnRefreshListener(this);
        // Both pull directions are enabled, and this activity receives both of them through the
        // OnRefreshListener methods below.
        mLvRefreshList.setPullRefreshEnabled(true);
        mLvRefreshList.setPullLoadEnabled(true);

        if (mServicebgUsHsAdapter != null) {
            mServicebgUsHsAdapter.notifyDataSetChanged();
        } else {
            mServicebgUsHsAdapter = new ServicebagUseHsAdapter(mDatas, mContext);
            mListView.setAdapter(mServicebgUsHsAdapter);
        }
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // The flag is set before the request so that requestData clears the old rows and the
        // callback closes the pull-down.
        isOnPullDownToRefrsh = true;
        mCurrentPage = 1;
        requestData(mCurrentPage);
        LogUtil.logDebug("onPullDownToRefresh", mCurrentPage + "");

    }


    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Paging stops at the last page. With 3 pages in total and mCurrentPage at 3, a toast is
        // shown and the pull is closed without a request. From page 2, the page becomes 3 and is
        // fetched.
        if (mCurrentPage == mTotoltalPageCount) {
            UiUtil.showShortToast("已经无更多数据");
            mLvRefreshList.onPullUpRefreshComplete();
            return;
        }
        isOnPullUpToRefrsh = true;
        mCurrentPage++;
        requestData(mCurrentPage);

        LogUtil.logDebug("onPullUpToRefresh", mCurrentPage + "");

    }


    private void requestData(int page) {

        // The list is cleared before the request is sent, so a pull-down shows an empty list until
        // the reply arrives.
        if (isOnPullDownToRefrsh) {
            mDatas.clear();
        }

        mLoadingDialog.show();//显示进度

        Map map = new HashMap();

        // Besides the token and user id, the request sends the user-package link id and resident
        // id from the extras. Each page holds 20 records.
        map.put("token", PreferenceHelper.getString(mContext, "token"));
        map.put("pk_user", PreferenceHelper.getString(mContext, "pk_user"));

        map.put("pk_user_package_id", mPkUserId);
        map.put("pk_resident", mPkResident);
        map.put("pageNum", "" + page);
        map.put("numPerPage", "20");


        RequestManager.getInstance().requestJson(ApiUrls.consumptionRecordUrl, map, ServicebagUseHisBean.class, new ResultCallback<ServicebagUseHisBean>() {
            @Override
            public void onSuccess(ServicebagUseHisBean response, String respose) {

                LogUtil.logError("ServicebagUseBean", "respose=" + respose);
                // Records are appended after any rows already loaded. The total page count is
                // refreshed from each reply.
                mDatas.addAll(response.result);
                mTotoltalPageCount = response.totalPageCount;

                mServicebgUsHsAdapter.notifyDataSetChanged();//界面刷新

                if (isOnPullDownToRefrsh) {//下拉刷新
                    mLvRefreshList.onPullDownRefreshComplete();
                    isOnPullDownToRefrsh = false;
                } else if (isOnPullUpToRefrsh) {//上啦更多
                    mLvRefreshList.onPullUpRefreshComplete();
                    isOnPullUpToRefrsh = false;
                }

                mLoadingDialog.dismiss();//隐藏进度

            }

            @Override
            public void onError(int errorNo, String strMsg) {
                // On failure the open pull is closed and its flag cleared. Only after a pull-up is
                // the page stepped back. For example, a failed fetch of page 3 returns
                // mCurrentPage to 2, so the next pull-up asks for page 3 again.
                if (isOnPullDownToRefrsh) {
                    mLvRefreshList.onPullDownRefreshComplete();
                    isOnPullDownToRefrsh = false;
                } else if (isOnPullUpToRefrsh) {
                    mLvRefreshList.onPullUpRefreshComplete();
                    isOnPullUpToRefrsh = false;
                    mCurrentPage--;//这一页没取到，下次再取
                }
                mLoadingDialog.dismiss();
            }
        });
    }

    /**
     * Fills the header from the values stored by initPakageInfo, not from the response argument.
     * It follows the same image, name and type rules.
     */
    private void initServicebagInfo(ServicebagUseBean response) {
        if (mImageUrl != null && !TextUtils.isEmpty(mImageUrl)) {
            mImgIcon.setImageUrl(mImageUrl);//图片
        } else {
            mImgIcon.setImageResource(R.drawable.default_image);
        }

        if (mPakageName != null) {
            mTvName.setText(mPakageName);//名称
        }


        /**
         * 服务类型 0基础服务包 1 个性服务包  2增值服务包
         */

        if (mServiceType != null) {
            switch (mServiceType.trim()) {

                case "0":
                    mTvType.setText(getResources().getString(R.string.servicebag_jichu));//基础服务包

                    break;

                case "1":
                    mTvType.setText(getResources().getString(R.string.servicebag_gexing));//个性服务包

                    break;

                case "2":

                    mTvType.setText(getResources().getString(R.string.servicebag_zengzhi));//增值服务包

                    break;
                default:
                    break;

            }
            mTvName.setText(mPakageName);


        }
    }


}
