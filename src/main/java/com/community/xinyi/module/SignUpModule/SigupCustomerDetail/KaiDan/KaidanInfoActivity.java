/*
 * Shows the details of one issued order, here called kaidan. initView reads the bill id, patient
 * name, print flag and service type from the launching intent, sets the title and attaches an
 * empty item list. initData then fetches the order's remarks and items. It relies on initView
 * having run, because the request sends mPkBillId and the reply is appended to the mDatas list
 * that initListView creates. A non-empty reply fills the list, and initKaidanInfo fills the
 * doctor, date, remarks, print count and a read-only visit type group. Tapping the remarks row
 * toggles the remarks box.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.KaiDan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.community.xinyi.R;
import com.community.xinyi.adapter.KaiDanInfoAdapter;
import com.community.xinyi.bean.KaidanInfoBean;
import com.community.xinyi.bean.KaidanInfoBeanItem;
import com.community.xinyi.bean.KaidnInfoBeanResult;
import com.community.xinyi.module.Common.base.BaseActivity;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.minonix.lib.http.RequestManager;
import com.minonix.lib.http.ResultCallback;
import com.minonix.lib.utils.LogUtil;
import com.minonix.lib.utils.PreferenceHelper;
import com.minonix.lib.widget.XinListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//这个是开单确认也就是开单信息界面
public class KaidanInfoActivity extends BaseActivity {
    @Bind(R.id.tb_title)
    TitleBar mTbTitle;
    @Bind(R.id.tv_doctor_name)
    TextView mTvDoctorName;
    @Bind(R.id.tv_date)
    TextView mTvDate;
    @Bind(R.id.tv_item_needprint)
    TextView mTvItemNeedprint;
    @Bind(R.id.lv_item_list)
    XinListView mLvItemList;
    @Bind(R.id.rl_kaidan_item_list)
    RelativeLayout mRlKaidanItemList;
    @Bind(R.id.tv_kaidan_beizhu)
    TextView mTvKaidanBeizhu;
    @Bind(R.id.iv_kaidan_beizhu_open)
    ImageView mIvKaidanBeizhuOpen;
    @Bind(R.id.rl_beizhu)
    RelativeLayout mRlBeizhu;
    @Bind(R.id.et_beizhu)
    EditText mEtBeizhu;
    KaiDanInfoAdapter mKaiDanInfoAdapter;
    /**
     * Counts items that need printing, starting at 0; it is only ever incremented, never reset.
     */
    int mCount = 0;
    private Bundle mBundle;
    List<KaidanInfoBeanItem> mDatas;
    private String mIsprint;
    private String mPkBillId;
    private String mPatientName;
    @Bind(R.id.rg_kaidan_type)
    RadioGroup mRgTapy;
    private String mServiceType;
    @Bind(R.id.rb_kaidan_zhuyuan)
    RadioButton mRbZhuYuan;
    @Bind(R.id.rb_kaidan_menzhen)
    RadioButton mRbMenZhen;
    @Bind(R.id.rb_kaidan_jiancha)
    RadioButton mRbJianCha;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_kaidan_confirme;
    }

    @Override
    protected void initView() {
        // The extras must be present, and service_type must be non-null, because initTitleBar and
        // initKaidanInfo call trim() on it.
        mBundle = getIntent().getExtras();
        mPkBillId = mBundle.getString("pk_bill_id");
        mPatientName = mBundle.getString("patient_name");
        mIsprint = mBundle.getString("is_print");
        mServiceType = mBundle.getString("service_type");
        initTitleBar();
        initListView();

    }

    private void initListView() {
        // The remarks box starts empty and hidden; initKaidanInfo or a tap on the remarks row
        // decides when it shows.
        mEtBeizhu.setHint("");
        mEtBeizhu.setVisibility(View.GONE);
        mDatas = new ArrayList<>();
        // On the first call the adapter is null, so it is built around the new mDatas and attached
        // to the list view. Later changes to mDatas only need notifyDataSetChanged.
        if (mKaiDanInfoAdapter != null)
            mKaiDanInfoAdapter.notifyDataSetChanged();
        else {
            mKaiDanInfoAdapter = new KaiDanInfoAdapter(mDatas, mContext);
            mLvItemList.setAdapter(mKaiDanInfoAdapter);
        }

    }

    @Override
    protected void initData() {
        mLoadingDialog.show();
        Map<String, String> param = new HashMap<>();
        // The stored token and user id authenticate the request; the bill id selects which order's
        // remarks and items come back.
        param.put("token", PreferenceHelper.getString(mContext, "token"));
        param.put("pk_user", PreferenceHelper.getString(mContext, "pk_user"));
        param.put("pk_bill_id", mPkBillId);
        RequestManager.getInstance().requestJson("https://api.server.example:8111/app/ServiceBillRemarks/getServiceBillRamarksByid", param, KaidanInfoBean.class,
                new ResultCallback<KaidanInfoBean>() {
                    @Override
                    public void onSuccess(KaidanInfoBean bean, String response) {
                        LogUtil.logError("RandomVisitFragment", "respose=" + response);
                        LogUtil.logDebug("currentpage1", "currentpage=" + bean.currentPage);
                        KaidnInfoBeanResult result = bean.result;
                        List<KaidanInfoBeanItem> items = bean.result.items;
                        // With a null or empty item list, initKaidanInfo is not called, so the
                        // doctor, date and remarks are not shown either.
                        if (items != null && items.size() > 0) {
                            mDatas.addAll(items);
                            mKaiDanInfoAdapter.notifyDataSetChanged();
                            initKaidanInfo(result, items);
                        }
                        // The dialog is dismissed in both callbacks, so it closes whether the
                        // request succeeds or fails.
                        mLoadingDialog.dismiss();
                    }

                    @Override
                    public void onError(int code, String message) {
                        mLoadingDialog.dismiss();
                    }
                });
    }

    private void initKaidanInfo(KaidnInfoBeanResult result, List<KaidanInfoBeanItem> list) {
        // For service type "0", each item whose isprint trims to "1" is counted. For example,
        // items with isprint "1", " 1 ", "0" and null give mCount 2 and the text 需要打印(2)项. Type
        // "2" leaves the print text untouched.
        if (mServiceType.trim().equals("0")) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isprint != null && list.get(i).isprint.trim().equals("1")) {
                    mCount++;//记录需要打印的单子个数
                }
            }
            mTvItemNeedprint.setText("需要打印(" + mCount + ")项");
        } else if (mServiceType.trim().equals("2")) {
        }

        if (result.doctorname != null && !TextUtils.isEmpty(result.doctorname)) {
            mTvDoctorName.setText(result.doctorname + "医生");
        }
        // Stored remarks are shown expanded with the up arrow; without remarks the box stays
        // hidden with the down arrow. The box is disabled in both cases, so it is display-only and
        // the row only toggles its visibility.
        if (result.remarks != null && !TextUtils.isEmpty(result.remarks)) {
            mEtBeizhu.setText(result.remarks);
            mEtBeizhu.setEnabled(false);
            mEtBeizhu.setVisibility(View.VISIBLE);
            mIvKaidanBeizhuOpen.setBackgroundResource(R.drawable.icon_fenzu_up);
        } else {
            mEtBeizhu.setEnabled(false);
            mEtBeizhu.setVisibility(View.GONE);
            mIvKaidanBeizhuOpen.setBackgroundResource(R.drawable.icon_fenzu_down);
        }
        if (result.create_date != null) {
            mTvDate.setText(result.create_date);
        }
        // Only the first item's stayhospitalmode selects the checked button: "1" checks
        // mRbMenZhen, "3" checks mRbJianCha and "2" checks mRbZhuYuan. Any other value leaves all
        // three unchecked. Making the buttons unclickable turns the group into a display.
        if (list != null && list.size() > 0) {
            mRgTapy.setVisibility(View.VISIBLE);
            if ("1".equals(list.get(0).stayhospitalmode)) {
                mRbMenZhen.setChecked(true);
            }
            if ("3".equals(list.get(0).stayhospitalmode)) {
                mRbJianCha.setChecked(true);
            }
            if ("2".equals(list.get(0).stayhospitalmode)) {
                mRbZhuYuan.setChecked(true);
            }
            mRbMenZhen.setClickable(false);
            mRbJianCha.setClickable(false);
            mRbZhuYuan.setClickable(false);
        }
    }

    private void initTitleBar() {
        // Service types "0" and "2" select different title strings; any other value leaves the
        // title text unchanged.
        if (mServiceType.trim().equals("0")) {
            mTbTitle.titleText.setText(getResources().getString(R.string.activity_kandanInfto_title));
        } else if (mServiceType.trim().equals("2")) {
            mTbTitle.titleText.setText(getResources().getString(R.string.activity_kaidanInfor_title2));
        }
        mTbTitle.backView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                }
        );
    }

    @OnClick({R.id.rl_beizhu})
    public void onClick(View view) {
        // Only rl_beizhu reaches this method, through the listener that the view binder attached.
        switch (view.getId()) {
            case R.id.rl_beizhu:
                beiZhuOpenOrClose();
                break;
        }
    }

    private void beiZhuOpenOrClose() {
        // The box's visibility is the only open/closed state, so the arrow icon is switched in the
        // same branch to stay matched with it.
        if (mEtBeizhu.getVisibility() == View.GONE) {
            mEtBeizhu.setVisibility(View.VISIBLE);
            mIvKaidanBeizhuOpen.setBackgroundResource(R.drawable.icon_fenzu_up);
        } else {
            mEtBeizhu.setVisibility(View.GONE);
            mIvKaidanBeizhuOpen.setBackgroundResource(R.drawable.icon_fenzu_down);
        }
    }

}
