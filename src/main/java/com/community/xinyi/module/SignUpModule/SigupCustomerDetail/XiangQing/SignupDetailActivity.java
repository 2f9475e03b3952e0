/*
 * Activity that shows one signed-up resident's details, a service-fee usage line and a row of
 * disease icons. initView reads the resident key, chat user name and fee counts from the intent
 * extras. initData then requests the resident record and fills the text views. If DiseaseTags
 * reports cached data, the archive label and icons come from preferences. Otherwise two chained
 * requests run: the archive check, then the disease-tag list, which is saved before the icons are
 * read back. One loading dialog spans the whole chain, and an Otto event updates the phone number
 * after it is edited elsewhere.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.XiangQing;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.squareup.otto.Subscribe;
import com.community.xinyi.R;
import com.community.xinyi.bean.BaseStrBean;
import com.community.xinyi.bean.UserDetailInfoBean;
import com.community.xinyi.eventbus.ModifyCoustomPhoneEvent;
import com.community.xinyi.module.Common.base.BaseActivity;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.community.xinyi.utils.DiseaseTags;
import com.minonix.lib.app.AppInfo;
import com.minonix.lib.http.RequestManager;
import com.minonix.lib.http.ResultCallback;
import com.minonix.lib.utils.LogUtil;
import com.minonix.lib.utils.PreferenceHelper;
import com.minonix.lib.utils.UiUtil;
import com.minonix.lib.widget.PressedImageView;
import com.minonix.lib.widget.WebImageView;

import java.util.HashMap;
import java.util.Map;

public class SignupDetailActivity extends BaseActivity {

    @Bind(R.id.tb_title)
    TitleBar mTitleBar;

    @Bind(R.id.iv_header)
    WebImageView mIvHeader;

    @Bind(R.id.tv_name)
    TextView mTvName;

    @Bind(R.id.tv_sex)
    TextView mTvSex;

    @Bind(R.id.tv_age)
    TextView mTvAge;

    @Bind(R.id.tv_address)
    TextView mTvAddress;

    @Bind(R.id.tv_phone)
    TextView mTvPhone;

    @Bind(R.id.tv_idnumber)
    TextView mTvIdnumber;

    @Bind(R.id.tv_marry)
    TextView mTvMarry;

    @Bind(R.id.tv_work)
    TextView mTvWork;

    @Bind(R.id.tv_isjiandang)
    TextView mTvJianDang;

    @Bind(R.id.tv_address2)
    TextView mTvAddress2;

    @Bind(R.id.piv_gao)
    PressedImageView mPivGao;

    @Bind(R.id.piv_jing)
    PressedImageView mPivJing;

    @Bind(R.id.piv_tang)
    PressedImageView mPivTang;
    @Bind(R.id.piv_guan)
    PressedImageView mPivGuan;
    @Bind(R.id.piv_nao)
    PressedImageView mPivNao;
    @Bind(R.id.piv_zhong)
    PressedImageView mPivZhong;
    @Bind(R.id.piv_man)
    PressedImageView mPivMan;
    @Bind(R.id.piv_tong)
    PressedImageView mPivTong;
    @Bind(R.id.bt_modifyphone)
    TextView mModifyPhone;
    /**
     * mPkResident keys every request and the phone-edit screen. A non-null mImUserName disables
     * the phone button.
     */
    private String mPkResident,mImUserName;
    private Bundle bundle;
    /**
     * Stays false until the resident record has loaded, so the phone button does nothing before
     * the real number is shown.
     */
    private boolean updatePhoneNumber=false;
    @Bind(R.id.tv_zhengliaofei)
    TextView mTvZLF;
    /**
     * Count of used fee visits from the intent; -1 keeps the fee row unchanged.
     */
    int zhenliaofei;
    @Bind(R.id.ll_signup_detail_zhenliaofei)
    LinearLayout mLLZLF;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_signup_detail;
    }

    @Override
    protected void initView() {
        bundle = getIntent().getExtras();
        mImUserName = bundle.getString("username");
        mPkResident = bundle.getString("pk_resident");
        // Bundle.getInt returns 0 when the key is missing, so only an explicit -1 skips the fee
        // row.
        zhenliaofei = bundle.getInt("zhenliaofei");
        if(zhenliaofei!=-1){
            int totalCount = bundle.getInt("totalCount");
            mLLZLF.setVisibility(View.VISIBLE);
            // For totalCount 10 and zhenliaofei 3 the text is "总计:10次  使用:3次  剩余:7次", and
            // remaining is computed as 10-3=7.
            String str = "总计:"+totalCount+"次  使用:"+zhenliaofei+"次  剩余:"+(totalCount-zhenliaofei)+"次";
            SpannableString ss = new SpannableString(str);
            // Each label plus its colon is 3 characters, so indexOf+3 lands on the first digit and
            // the next "次" ends the span. With the example this colours 3–5 ("10"), 11–12 ("3")
            // and 18–19 ("7").
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange_f8)), str.indexOf("总计")+3, str.indexOf("次  使用"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange_f8)), str.indexOf("使用")+3, str.indexOf("次  剩余"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange_f8)), str.indexOf("剩余")+3, str.lastIndexOf("次"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvZLF.setText(ss);
        }
        initButton();
        initTitleBar();
        initTelePhoOnclick();
    }

    /**
     * setBackground(Drawable) exists only from API 16, which this annotation acknowledges.
     */
    @TargetApi(16)
    private void initButton() {
        // When a chat user name was passed in, the phone button is disabled and greyed; a disabled
        // view does not deliver clicks.
        if(mImUserName!=null){
            mModifyPhone.setEnabled(false);
            LogUtil.logInfo("mModifyPhone","mModifyPhone");
            mModifyPhone.setBackground(getResources().getDrawable(R.drawable.bg_round_grey_small));
        }

    }

    private void initTelePhoOnclick() {
        mModifyPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the edit screen with the resident key and the number currently displayed,
                // which may already include an earlier edit received through the event handler.
                if(updatePhoneNumber){
                    LogUtil.logDebug("edit phone number rukou","shijianchufa");
                    Bundle bundle = new Bundle();
                    bundle.putString("pk", mPkResident);
                    bundle.putString("phone",mTvPhone.getText().toString());
                    UiUtil.startActivity(SignupDetailActivity.this,EditUserPhoneActivity.class,bundle);
                    LogUtil.logDebug("edit phone number rukou",bundle.toString());
                }
            }
        });
    }

    private void initTitleBar() {

        mTitleBar.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initSelectSickInfo() {
        // Each icon's selected state mirrors one stored boolean, so these keys must match, case
        // included, the keys DiseaseTags writes.
        intSingleSelectedSickInfo(mContext, mPivGao, "is_gao");
        intSingleSelectedSickInfo(mContext, mPivJing, "is_jing");
        intSingleSelectedSickInfo(mContext, mPivTang, "is_Tang");
        intSingleSelectedSickInfo(mContext, mPivGuan, "is_Guan");
        intSingleSelectedSickInfo(mContext, mPivNao, "is_Nao");
        intSingleSelectedSickInfo(mContext, mPivZhong, "is_Zhong");
        intSingleSelectedSickInfo(mContext, mPivMan, "is_Man");
        intSingleSelectedSickInfo(mContext, mPivTong, "is_Tong");
    }

    private void intSingleSelectedSickInfo(Context context, PressedImageView imageView, String key) {
        imageView.setSelected(PreferenceHelper.readBoolean(context, key));
    }


    @Override
    protected void initData() {
            getUserDetailInfo();

    }

    @Override
    protected boolean needEventBus() {
        // Declares that this screen needs the event bus, which the @Subscribe handler below
        // depends on to receive phone changes.
        return true;
    }

    @Subscribe
    public void modifyCoustomPhoneEvent(ModifyCoustomPhoneEvent modifyCoustomPhoneEvent){
        // Only a non-null "modifyphone" replaces the shown number; otherwise the display is left
        // as is.
        String modifyphone = modifyCoustomPhoneEvent.bundle.getString("modifyphone");
        if(modifyphone!=null){
            mTvPhone.setText(modifyphone);
        }
    }
    private void getUserDetailInfo() {
        // The dialog shown here is dismissed by whichever callback ends the chain: this request's
        // error, the cached branch, isJianDang's error or getFuWuMuList.
        mLoadingDialog.show();
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", AppInfo.getToken());
        map.put("pk_user", PreferenceHelper.getString(mContext, "pk_user"));
        map.put("pk_resident", mPkResident);
        map.put("clienttype", "android");
        map.put("user_type","2");

        RequestManager.getInstance().requestJson(
                "https://api.clinic.example:8111/app/resident/getById/notlogin", map,
                UserDetailInfoBean.class, new ResultCallback<UserDetailInfoBean>() {

                    @Override
                    public void onSuccess(UserDetailInfoBean bean, String desc) {

                        Log.e("getUserDetailInfo",desc);
                        onShowUserDetailInfo(bean);
                        // Enables phone editing only after the record fills mTvPhone.
                        updatePhoneNumber=true;
                        // With cached tags, the icons and archive label come straight from
                        // preferences and no further request is made. Otherwise isJianDang asks
                        // the server.
                        if (DiseaseTags.isChanged(mContext)) {
                            mLoadingDialog.dismiss();
                            initSelectSickInfo();
                            if (DiseaseTags.isJianDang(mContext)) {//已建档
                                mTvJianDang.setText("已建档");
                            } else {//未建档
                                mTvJianDang.setText("未建档");
                            }
                        } else {
                            isJianDang();
                        }

                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                        mLoadingDialog.dismiss();

                    }
                });

    }

    private void onShowUserDetailInfo(UserDetailInfoBean bean) {
        mIvHeader.setCycleImageUrl(bean.result.face);
        mTvName.setText(bean.result.resname);
        // Sex code "2" shows 男; any other value, null included, shows 女.
        mTvSex.setText(TextUtils.equals(bean.result.sex, "2")
                ? "男"
                : "女");
        mTvAge.setText(bean.result.age + "岁");
        mTvAddress.setText(bean.result.address);
        mTvPhone.setText(bean.result.phone_number);
        mTvIdnumber.setText(bean.result.idnumber);
        mTvMarry.setText(bean.result.wedlock);

        // An empty or null occupation is shown as 无 rather than a blank field.
        if (bean.result.vocation == null || bean.result.vocation.equals("")) {
            mTvWork.setText("无");
        } else {
            mTvWork.setText(bean.result.vocation);
        }
        mTvAddress2.setText(bean.result.homeadres);
    }

    private void isJianDang() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", AppInfo.getToken());
        map.put("pk_user", PreferenceHelper.getString(mContext, "pk_user"));
        map.put("pk_resident", mPkResident);
        map.put("pk_doctor", PreferenceHelper.getString(mContext, "pk_doctor"));

        RequestManager.getInstance().requestJson(
                "https://api.clinic.example:8111/app/lzsf/getJuminhb",
                map,
                BaseStrBean.class,
                new ResultCallback<BaseStrBean>() {

                    @Override
                    public void onSuccess(BaseStrBean bean, String desc) {
                        Log.e("isJianDang",desc);

                        // Only status "1" counts as archived; it caches that flag and goes on to
                        // fetch the disease tags.
                        if ("1".equals(bean.statuscode)) {
                            mTvJianDang.setText("已建档");
                            DiseaseTags.setJianDang(mContext,true);
                            getFuWuMuList();
                        }
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                        Log.e("isJianDang111",errorMessage);
                        // Only this exact server message, after trimming, marks the resident as
                        // not archived. It also sets the changed flag, so the next load uses the
                        // cached branch.
                        if("未获得患者的信息".equals(errorMessage.trim())){
                            mTvJianDang.setText("未建档");
                            DiseaseTags.setJianDang(mContext,false);
                            DiseaseTags.setChanged(mContext, true);
                        }
                        // Dismissed on every error, whatever the message.
                        mLoadingDialog.dismiss();
                    }
                });
    }

    private void getFuWuMuList() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", AppInfo.getToken());
        map.put("pk_user", PreferenceHelper.getString(mContext, "pk_user"));
        map.put("pk_resident", mPkResident);
        map.put("pk_doctor", PreferenceHelper.getString(mContext, "pk_doctor"));


        RequestManager.getInstance().requestJson(
                "https://api.clinic.example:8111/app/lzsf/getFuWuMuList", map,
                BaseStrBean.class, new ResultCallback<BaseStrBean>() {

                    @Override
                    public void onSuccess(BaseStrBean bean, String desc) {
                        Log.e("getFuWuMuList",desc);
                        // Dismissed before the status is checked, ending the dialog started in
                        // getUserDetailInfo.
                        mLoadingDialog.dismiss();

                        if ("1".equals(bean.statuscode)) {
                            DiseaseTags.setChanged(mContext, true);
                            DiseaseTags.setJianDangValue(mContext, true);
                            // The tag text in bean.result is turned into preference values first,
                            // so initSelectSickInfo reads the fresh state.
                            DiseaseTags.saveTagsFromText(mContext, bean.result);
                            initSelectSickInfo();
                        }
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                        // A failed tag request still sets the changed flag, with the archive value
                        // false.
                        DiseaseTags.setChanged(mContext, true);
                        DiseaseTags.setJianDangValue(mContext, false);
                        mLoadingDialog.dismiss();
                    }
                });
    }

}
