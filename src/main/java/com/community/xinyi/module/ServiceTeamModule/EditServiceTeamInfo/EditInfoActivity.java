/*
 * Edits one team field chosen by the "key" extra, prefilled with the "value" extra. The key sets
 * the title and, for the phone key, the keyboard. Save sends the trimmed text through the
 * presenter while a loading dialog is shown. The presenter answers through onSaveSuccess or
 * onSaveFailed. On success the new value is posted on the app's event bus as a ModifyTeamInfoEvent
 * before the screen closes.
 */
package com.community.xinyi.module.ServiceTeamModule.EditServiceTeamInfo;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.community.xinyi.R;
import com.community.xinyi.eventbus.ModifyTeamInfoEvent;
import com.community.xinyi.module.Common.base.BaseActivity;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.dodola.rocoo.Hack;
import com.minonix.lib.app.InstanceHolder;
import com.minonix.lib.utils.UiUtil;

/**
 * 修改团队信息（名称、地址、口号、电话、简介中的一项）
 */
public class EditInfoActivity extends BaseActivity implements EditTeamInfoView {
    TitleBar mTbTitle;
    EditText mEtText;

    private String mKey;
    private String mValue;
    private EditSeviceTeamInfoPresenter mPresenter;

    public EditInfoActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_edit_team_info;
    }

    @Override
    protected void initView() {
        mTbTitle = (TitleBar) findViewById(R.id.tb_title);
        mEtText = (EditText) findViewById(R.id.et_text);
        Bundle bundle = getIntent().getExtras();
        mKey = bundle.getString("key");
        mValue = bundle.getString("value");
        mPresenter = new EditSeviceTeamInfoPresenter(this);

        initTitleBar();
        // Only the phone key changes the keyboard, and every other key keeps the layout's input
        // type.
        if (TextUtils.equals(mKey, "edit_phone")) {
            mEtText.setInputType(InputType.TYPE_CLASS_PHONE);
        }
        mEtText.setText(mValue);
        // Puts the cursor after the prefilled text. It is skipped when no value was passed, since
        // null has no length.
        if (mValue != null) {
            mEtText.setSelection(mValue.length());
        }
    }

    private void initTitleBar() {
        // A key outside these five keeps the layout's title, while the save button is set up
        // regardless.
        if (TextUtils.equals(mKey, "edit_name")) {
            mTbTitle.titleText.setText("修改团队名称");
        } else if (TextUtils.equals(mKey, "edit_address")) {
            mTbTitle.titleText.setText("修改团队地址");
        } else if (TextUtils.equals(mKey, "edit_slogan")) {
            mTbTitle.titleText.setText("修改团队口号");
        } else if (TextUtils.equals(mKey, "edit_phone")) {
            mTbTitle.titleText.setText("修改团队电话");
        } else if (TextUtils.equals(mKey, "edit_intro")) {
            mTbTitle.titleText.setText("修改团队简介");
        }
        mTbTitle.rightText.setText("保存");
        mTbTitle.rightText.setTextSize(16);
        mTbTitle.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = mEtText.getText().toString().trim();
                // Blank or all-space input is refused before any request, so the dialog never
                // opens for it.
                if (TextUtils.isEmpty(text)) {
                    UiUtil.showShortToast("输入内容不能为空");
                } else {
                    mLoadingDialog.show();
                    mPresenter.submitTeamField(mKey, text);
                }
            }
        });
        // Replaces TitleBar's own back listener with a direct finish.
        mTbTitle.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onSaveSuccess() {
        mLoadingDialog.dismiss();
        UiUtil.showShortToast("保存成功");
        ModifyTeamInfoEvent event = new ModifyTeamInfoEvent();
        event.key = mKey;
        // Re-reads and trims the field, so the event carries the text as it stands when saving
        // succeeds.
        event.value = mEtText.getText().toString().trim();
        InstanceHolder.getInstance().post(event);
        finish();
    }

    @Override
    public void onSaveFailed(int errorCode, String errorMsg) {
        // The screen stays open with the user's text, so they can retry.
        mLoadingDialog.dismiss();
        UiUtil.showShortToast("保存失败，请重试");
    }
}
