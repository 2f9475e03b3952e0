/*
 * Forgot-password screen that collects a phone number, has LostPasswordPresenter request a
 * verification code, and then hands the phone and code to ResetPasswordActivity. The presenter
 * reports back through onCodeSent or onError. A successful send records codeSentTime and starts a
 * 59-second countdown on the get-code button. The confirm button refuses to continue once that
 * send time is 5 or more whole minutes old. The presenter is created in initData and must exist
 * before the get-code button is tapped.
 */
package com.community.xinyi.module.Entrance.LostPassword;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.community.xinyi.R;
import com.community.xinyi.module.Common.base.BaseActivity;
import com.community.xinyi.module.Entrance.ResetPassword.ResetPasswordActivity;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.dodola.rocoo.Hack;
import com.minonix.lib.utils.TimeUtil;
import com.minonix.lib.utils.UiUtil;

/**
 * 忘记密码
 */
public class LostPasswordActivity extends BaseActivity implements LostPasswordView {

    /**
     * Created in initData with this activity as its callback target, so onCodeSent and onError
     * land here.
     */
    LostPasswordPresenter presenter;
    @Bind(R.id.tb_title)
    TitleBar mTitleBar;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.tv_getcode)
    TextView tvGetcode;
    @Bind(R.id.tv_ok)
    TextView tvOk;
    long requestTime;
    /**
     * Holds 0 until the first onCodeSent, and goToResetPassword measures the code's age from this
     * value.
     */
    long codeSentTime;

    /**
     * Counts 59 seconds in one-second ticks, writing the remaining whole seconds on the get-code
     * button and then the resend label when it finishes.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(59 * 1000, 1000) {
        {
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so a tick at 58,400 ms shows "58s".
            tvGetcode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            tvGetcode.setText("重发");
        }
    };

    public LostPasswordActivity() {
        // Never runs; only references Hack.class
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_lost_password;
    }

    @Override
    protected void initView() {
        initTitleBar();
    }

    @Override
    protected void initData() {
        presenter = new LostPasswordPresenter(this);
    }


    /**
     * The title bar's back view closes the screen; the title is white at size 18, which is scaled
     * pixels for this TextView overload.
     */
    private void initTitleBar() {
        mTitleBar.backView.setOnClickListener(new View.OnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTitleBar.titleText.setText("忘记密码");
        mTitleBar.titleText.setTextColor(getResources().getColor(R.color.white));
        mTitleBar.titleText.setTextSize(18);
    }

    /**
     * Handles the three ids the view binder wires; ll_leftback closes the screen just like the
     * title bar's back view.
     */
    @OnClick({R.id.tv_getcode, R.id.tv_ok, R.id.ll_leftback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_getcode:
                // 获取验证码
                String phoneNumber = etPhone.getText().toString().trim();
                // The number is trimmed only at its ends, then must be non-empty and exactly 11
                // characters; "13800138000" passes, while "1380013800" is rejected.
                if (TextUtils.isEmpty(phoneNumber)) {
                    UiUtil.showShortToast("手机号不能为空");
                    return;
                } else {
                    if (phoneNumber.length() != 11) {
                        UiUtil.showShortToast("请输入11位的手机号");
                        return;
                    }
                }
                requestTime = TimeUtil.getCurrentTime();
                // The result arrives later through onCodeSent or onError.
                presenter.sendVerificationCode(phoneNumber);
                break;
            case R.id.tv_ok:
                goToResetPassword();
                break;
            case R.id.ll_leftback:
                finish();
                break;
        }
    }

    /**
     * 跳到设置密码页面
     */
    private void goToResetPassword() {
        // Elapsed whole minutes, truncated; 299,999 ms gives 4 and passes, while 300,000 ms gives
        // 5 and is refused.
        int diff = Integer.parseInt(String.valueOf((TimeUtil.getCurrentTime() - codeSentTime) / 1000 / 60));
        if (diff >= 5) {
            UiUtil.showShortToast("该验证码已经超过5分钟");
            return;
        }
        String phoneNumber = etPhone.getText().toString();
        String verificationCode = etCode.getText().toString();
        // The code is checked before the phone, so when both are empty only the code message
        // appears.
        if (TextUtils.isEmpty(verificationCode)) {
            UiUtil.showShortToast("验证码不能为空");
            return;
        }
        if (TextUtils.isEmpty(phoneNumber)) {
            UiUtil.showShortToast("手机号不能为空");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("phoneNumber", phoneNumber);
        bundle.putString("code", verificationCode);
        UiUtil.startActivity(this, ResetPasswordActivity.class, bundle);
    }

    public void startCountDown() {
        countDownTimer.start();
    }

    @Override
    public void onCodeSent() {
        // The send time is recorded even while finishing, but the countdown starts only if the
        // activity is still alive, because it writes to tvGetcode.
        codeSentTime = TimeUtil.getCurrentTime();
        if (!isFinishing()) {
            startCountDown();
        }
    }

    @Override
    public void onError(int code, String msg) {
        // Only this exact message text is silenced; every other error message is shown as a toast.
        if (!msg.equals("数据格式转换错误:")) {
            UiUtil.showShortToast(msg);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops pending ticks from updating the button after the activity is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }


}
