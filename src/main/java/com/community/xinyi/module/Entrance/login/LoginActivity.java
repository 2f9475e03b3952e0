/*
 * Login screen. It prefills saved credentials, keeps the clear icons in step with the fields,
 * checks the input and hands the username and password to LoginPresenter. onLogin shows a loading
 * dialog and starts the presenter's two-step login. The presenter answers through onLoginSuccess
 * or onLoginError, and both dismiss that dialog. On success the entered credentials are saved
 * under the same "2" key that initView loads from, so the next visit starts prefilled.
 */
package com.community.xinyi.module.Entrance.login;

import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.community.xinyi.R;
import com.community.xinyi.module.Common.base.BaseActivity;
import com.community.xinyi.module.Entrance.LostPassword.LostPasswordActivity;
import com.community.xinyi.module.MainTab.MainActivity;
import com.minonix.lib.dialog.LoadingDialog;
import com.minonix.lib.utils.NetworkUtil;
import com.minonix.lib.utils.UiUtil;
import com.minonix.lib.utils.UserInfoStore;

import java.util.Map;

public class LoginActivity extends BaseActivity implements LoginView
{

    @Bind(R.id.et_username)
    EditText                mEtUsername;
    @Bind(R.id.et_password)
    EditText                mEtPassword;
    @Bind(R.id.tv_login)
    TextView                mTvLogin;
    @Bind(R.id.tv_lost_password)
    TextView                mTvLostPassword;
    @Bind(R.id.iv_username_clear)
    ImageView               mIvUsernameClear;
    @Bind(R.id.iv_password_clear)
    ImageView               mIvPasswordClear;

    /**
     * Created in initView and shown in onLogin; both LoginView callbacks dismiss it.
     */
    private LoadingDialog   loadingDialog;
    private LoginPresenter  presenter;
    /**
     * These hold the trimmed values from the last onLogin call. onLoginSuccess saves these values,
     * not the current field text.
     */
    String username;
    String password;

    @Override
    protected int getActivityLayout()
    {
        return R.layout.login_activity;
    }

    @Override
    protected void initView()
    {
        loadingDialog = new LoadingDialog(this);
        mEtUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Shows the clear icon whenever the field holds text and hides it when the field
                // is empty. INVISIBLE keeps the icon's layout space, so the field does not shift.
                // This check ignores focus, so text set from code, such as the prefill below, can
                // show the icon on a field without focus.
                if (!TextUtils.isEmpty(s) && s.length() > 0) {
                    mIvUsernameClear.setVisibility(View.VISIBLE);
                } else {
                    mIvUsernameClear.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEtUsername.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // On gaining focus the icon appears only for non-empty text; losing focus always
                // hides it, even if the field still holds text.
                String username = mEtUsername.getText().toString();
                if (hasFocus && !TextUtils.isEmpty(username)) {
                    mIvUsernameClear.setVisibility(View.VISIBLE);
                } else {
                    mIvUsernameClear.setVisibility(View.INVISIBLE);
                }
            }
        });

        mEtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule for the password clear icon as for the username icon above.
                if (!TextUtils.isEmpty(s) && s.length() > 0) {
                    mIvPasswordClear.setVisibility(View.VISIBLE);
                } else {
                    mIvPasswordClear.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEtPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String password = mEtPassword.getText().toString();
                // Same focus rule as for the username field: visible only while focused and
                // non-empty.
                if (hasFocus && !TextUtils.isEmpty(password)) {
                    mIvPasswordClear.setVisibility(View.VISIBLE);
                } else {
                    mIvPasswordClear.setVisibility(View.INVISIBLE);
                }

            }
        });

        mIvUsernameClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing through setText fires the TextWatcher, which then hides this icon.
                mEtUsername.setText("");

            }
        });

        mIvPasswordClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtPassword.setText("");
            }
        });

        // 获取保存在本地的账号
        Map<String, String> map = UserInfoStore.loadUserInfo(LoginActivity.this, "2");
        // With no saved map the fields stay empty. Otherwise they get the values that
        // onLoginSuccess last saved under the same "2" key. These locals shadow the username and
        // password fields, which stay unset until onLogin.
        if (map != null) {
            String username = map.get("username");
            String password = map.get("password");

            mEtUsername.setText(username);
            mEtPassword.setText(password);
        }
    }

    @Override
    protected void initData()
    {
        // The activity is passed both as Context and as LoginView. The presenter also casts the
        // view to Context and Activity, so this object must be both.
        presenter = new LoginPresenter(this, this);

    }

    @OnClick(R.id.tv_login)
    public void onLogin()
    {
        // Both inputs are trimmed. For example, "  abc12 " becomes "abc12", which has five
        // characters and fails the six-character minimum below.
        username = mEtUsername.getText().toString().trim();
        password = mEtPassword.getText().toString().trim();

        // The checks stop at the first failure: empty username, empty password, password shorter
        // than 6, then no network. A request is sent only when every check passes.
        if (TextUtils.isEmpty(username))
        {
            UiUtil.showShortToast("用户名不能为空");
        }
        else if (TextUtils.isEmpty(password))
        {
            UiUtil.showShortToast("密码不能为空");
        }
        else if (password.length() < 6)
        {
            UiUtil.showShortToast("密码至少6位");
        }
        else if (!NetworkUtil.isNetworkAvailable(mContext))
        {
            UiUtil.showShortToast("网络不可用，请检查后重试");
        }
        else
        {
            // The model must be filled before login is called, because login reads the username
            // and password from the model rather than from the fields.
            loadingDialog.show();
            presenter.getModel().setUsername(username);
            presenter.getModel().setPassword(password);
            presenter.login();
        }
    }

    @OnClick(R.id.tv_lost_password)
    public void onLostPassword()
    {
        UiUtil.startActivity(this, LostPasswordActivity.class);
    }

    @Override
    public void onLoginSuccess()
    {
        loadingDialog.dismiss();
        // Credentials are saved and the main screen opened only when external storage is mounted.
        // Otherwise a toast is shown and the user stays here, although the presenter has already
        // written the session to preferences.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
        {
            Toast.makeText(getApplicationContext(), "请检查是否安装sdcard", Toast.LENGTH_SHORT).show();
        }
        else
        {
            // 保存账号
            UserInfoStore.saveUserInfo(LoginActivity.this, username, password, "2");
            UiUtil.startActivity(mContext, MainActivity.class);
        }
    }

    @Override
    public void onLoginError(int code, String message)
    {
        // Dismisses the dialog so the user can try again. The message comes from whichever login
        // step failed.
        loadingDialog.dismiss();
        UiUtil.showShortToast(message);
    }


}
