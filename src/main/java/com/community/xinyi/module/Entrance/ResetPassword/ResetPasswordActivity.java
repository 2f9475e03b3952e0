/*
 * Lets the user set and confirm a new password, using the phone number and code passed in through
 * the launching intent. initData copies those extras into a ResetPasswordPresenter. onOk checks
 * both fields locally and only then hands the password to the presenter. The presenter reports
 * back through the ResetPasswordView callbacks, which show a toast and, on success, open the login
 * screen. onOk depends on the presenter that initData creates.
 */
package com.community.xinyi.module.Entrance.ResetPassword;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.community.xinyi.R;
import com.community.xinyi.module.Common.base.BaseActivity;
import com.community.xinyi.module.Entrance.login.LoginActivity;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.minonix.lib.utils.LogUtil;
import com.minonix.lib.utils.UiUtil;

public class ResetPasswordActivity extends BaseActivity implements ResetPasswordView
{
    @Bind(R.id.tb_title)        TitleBar    mTitleBar;
    @Bind(R.id.et_password)     EditText    etPassword;
    @Bind(R.id.et_ok_password)  EditText    etOkPassword;
    @Bind(R.id.tv_ok)           TextView    tvOk;

    ResetPasswordPresenter presenter;

    @Override
    protected int getActivityLayout()
    {
        return R.layout.activity_reset_activity;
    }

    @Override
    protected void initView()
    {
        setupTitleBar();
        // Tapping anywhere on the title bar closes the screen, in addition to the back view wired
        // in setupTitleBar.
        mTitleBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData()
    {
        presenter = new ResetPasswordPresenter(this);
        // The launching intent must carry extras under "phoneNumber" and "code"; they are stored
        // in the presenter's model and sent with the reset request.
        Bundle extras = getIntent().getExtras();
        LogUtil.logDebug("phoneNumber", extras.getString("phoneNumber"));
        presenter.setPhoneNumber(extras.getString("phoneNumber"));
        presenter.setCode(extras.getString("code"));
    }

    private void setupTitleBar()
    {
        mTitleBar.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResetPasswordActivity.this.finish();
            }
        });
    }

    @OnClick(R.id.tv_ok)
    public void onOk()
    {
        String password = etPassword.getText().toString();
        String okPassword = etOkPassword.getText().toString();
        // The checks run in order and the first failure shows its toast: an empty field, then a
        // mismatch, then a length under 6. For example, "abc" typed into both fields passes the
        // first two checks and fails the length check. The text is not trimmed, so spaces count
        // toward the minimum.
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(okPassword))
        {
            UiUtil.showShortToast("密码不能为空");
        }
        else if (!TextUtils.equals(password,okPassword))
        {
            UiUtil.showShortToast("两次输入的密码不一样");
        }
        else if (password.length() < 6 || okPassword.length() < 6)
        {
            UiUtil.showShortToast("密码至少为6位");
        }
        else
        {
            presenter.resetPassword(password);
        }
    }

    @Override
    public void onResetSuccess()
    {
        // Sends the user to the login screen to sign in with the new password.
        UiUtil.showShortToast("密码修改成功");
        UiUtil.startActivity(this, LoginActivity.class);
    }

    @Override
    public void onError(int code, String message)
    {
        // Shows the error description the server request produced; the code is not used.
        UiUtil.showShortToast(message);
    }
}
