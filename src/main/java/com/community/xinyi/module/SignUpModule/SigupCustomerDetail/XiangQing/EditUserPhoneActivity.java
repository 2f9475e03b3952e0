/*
 * Lets the user change a resident's phone number. initView reads the current number and resident
 * key from the launching intent's extras and pre-fills the field. The title bar's right-hand
 * button checks the entry and calls saveUserPhoneInfo, which sends it to the server together with
 * the token and user key read through PreferenceHelper. On success, a ModifyCoustomPhoneEvent
 * carrying the new number is posted through InstanceHolder. The screen stays open until the back
 * view is tapped.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.XiangQing;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;

import com.community.xinyi.R;
import com.community.xinyi.bean.BaseBean;
import com.community.xinyi.eventbus.ModifyCoustomPhoneEvent;
import com.community.xinyi.module.Common.base.BaseActivity;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.minonix.lib.app.AppInfo;
import com.minonix.lib.app.InstanceHolder;
import com.minonix.lib.dialog.LoadingDialog;
import com.minonix.lib.http.RequestManager;
import com.minonix.lib.http.ResultCallback;
import com.minonix.lib.utils.PreferenceHelper;
import com.minonix.lib.utils.UiUtil;

import java.util.HashMap;
import java.util.Map;

//编辑成员电话
public class EditUserPhoneActivity extends BaseActivity {
    @Bind(R.id.tb_title)
    TitleBar mTbTitle;
    @Bind(R.id.et_text)
    EditText mEtText;
    /**
     * Created in initView, shown for each save request, and dismissed in both callbacks.
     */
    LoadingDialog mLoadingDialog;

    /**
     * Value read from the field at save time; mPhone is the number the screen opened with, used to
     * refuse unchanged input.
     */
    private String mModifyPhone;
    private String mPhone;
    /**
     * Resident key from the extras, sent as pk_resident.
     */
    private String mPK;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_edit_info_phone;
    }

    @Override
    protected void initView() {
        // Runs before the extras are read; it only installs listeners, which read mPhone later at
        // click time.
        initTitleBar();
        // getExtras() is used without a null check, so the launching intent must carry extras; a
        // missing "pk" key leaves mPK null for the request.
        Bundle bundle = getIntent().getExtras();
        mPhone = bundle.getString("phone");
        mPK = bundle.getString("pk");

        mTbTitle.titleText.setText("修改手机号");
        mEtText.setText(mPhone);
        mLoadingDialog = new LoadingDialog(mContext);

    }


    private void initTitleBar() {

        mTbTitle.rightText.setText("保存");
        mTbTitle.rightText.setTextSize(16);
        // Shows a numeric keyboard but sets no length limit, so the 11-character check at save
        // time is what enforces the length.
        mEtText.setInputType(InputType.TYPE_CLASS_NUMBER);
        mTbTitle.rightText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mModifyPhone = mEtText.getText().toString().trim();
                // Checks run in order and stop at the first failure: for example, "1380013800" (10
                // digits) gets the length toast, and an 11-digit entry equal to mPhone is refused
                // before any network call.
                if (mModifyPhone.length() != 11) {
                    UiUtil.showToast("请输入11位数字手机号");
                } else if (TextUtils.isEmpty(mModifyPhone)) {
                    UiUtil.showToast("输入内容不能为空");
                } else if (mModifyPhone.equals(mPhone)) {
                    UiUtil.showToast("修改手机号和现手机号重复，不能重复保存");
                } else {
                    saveUserPhoneInfo(mModifyPhone);
                }

            }
        });
        mTbTitle.backView.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

//接受网路数据修改手机号，并传递到前一个页面
    public void saveUserPhoneInfo(String modifyphone) {
        // Shown before the request; onSuccess and onError each dismiss it, so both paths must keep
        // their dismiss call.
        mLoadingDialog.show();
        Map<String, String> parmas = new HashMap<>();
        // token and pk_user are read through PreferenceHelper on every call rather than cached in
        // the activity.
        parmas.put("token", PreferenceHelper.getString(AppInfo.getApplication(), "token"));
        parmas.put("pk_user", PreferenceHelper.getString(AppInfo.getApplication(), "pk_user"));
        parmas.put("clienttype", "android");
        parmas.put("user_type", "2");
        parmas.put("phone_number", modifyphone);
        parmas.put("pk_resident", mPK);
        // onSuccess does not inspect the parsed BaseBean, so reaching that callback counts as a
        // saved number.
        RequestManager.getInstance().requestJson("https://api.example:8111/app/resident/updatePhoneNumber", parmas, BaseBean.class, new ResultCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean, String response) {
                mLoadingDialog.dismiss();
                UiUtil.showToast("手机号修改成功");
                // Reads the field again when the reply arrives instead of using modifyphone, so
                // the event carries whatever the field holds at that moment.
                InstanceHolder.getInstance().post(produceModifyCoustomPhoneEvent(mEtText.getText().toString().trim()));

            }

            @Override
            public void onError(int code, String msg) {
                mLoadingDialog.dismiss();
                UiUtil.showToast(msg);

            }
        });
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    /**
     * 修改成员电话事件Event
     *
     * @return
     */
    public ModifyCoustomPhoneEvent produceModifyCoustomPhoneEvent(String modifyphone) {
        ModifyCoustomPhoneEvent event = new ModifyCoustomPhoneEvent();
        Bundle bundle = new Bundle();
        bundle.putString("modifyphone", modifyphone);
        event.bundle = bundle;
        return event;
    }


}
