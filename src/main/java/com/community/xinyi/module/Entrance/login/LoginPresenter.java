/*
 * Runs a two-step login. It posts the credentials held in LoginModel to the app server, saves the
 * returned session through the model, and then signs in to the chat server with the chat account
 * from the same response. The view hears of success only after both steps succeed, and of failure
 * from whichever step fails. The view must be an Activity, since it is cast to Context to save
 * preferences and to Activity to post callbacks onto the UI thread. The model's username and
 * password must be set before login is called.
 */
package com.community.xinyi.module.Entrance.login;

import android.app.Activity;
import android.content.Context;

import com.community.xinyi.bean.LoginBean;
import com.community.xinyi.bean.LoginBeanItem;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.minonix.lib.http.RequestManager;
import com.minonix.lib.http.ResultCallback;
import com.minonix.lib.utils.LogUtil;
import com.minonix.lib.utils.PreferenceHelper;
import com.minonix.lib.utils.UiUtil;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter
{
    private LoginView  view;
    private LoginModel model;
    private Context context;

    public LoginPresenter(Context context, LoginView view)
    {
        this.context = context;
        this.view = view;
        this.model = new LoginModel();
    }

    /**
     * 先登陆服务器，然后再登陆环信聊天服务器
     */
    public void login()
    {
        Map<String, String> map = new HashMap<>();
        map.put("username", model.getUsername());
        map.put("password", model.getPassword());
        map.put("clienttype", "android");
        map.put("user_type", "2");

        // Uses the long-timeout request. The response is parsed into LoginBean, whose result item
        // carries both the session data and the chat account.
        RequestManager.getInstance().requestJsonLongTimeout("https://api.example:8111/loginapp/dologin", map, LoginBean.class,
                new ResultCallback<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean response, String resultDesc) {
                        LoginBeanItem bean = response.result;
                        // The session is saved before the chat login starts, so a failed chat
                        // login still leaves the token and the "islogined" flag in preferences.
                        model.saveLoginInfo((Context)view, bean);
                        loginHuanXin(bean);
                        LogUtil.logDebug("abc",""+resultDesc);
                    }

                    @Override
                    public void onError(int errorCode, String errorDesc) {
                        LogUtil.logDebug("abc",""+errorDesc);
                        // Shows a toast here as well as passing the error code and description to
                        // the view.
                        UiUtil.showShortToast(errorDesc);
                        view.onLoginError(errorCode, errorDesc);
                    }
                });
    }

    private void loginHuanXin(LoginBeanItem bean)
    {
        // The chat callbacks use runOnUiThread before touching the view, because the view
        // dismisses dialogs and starts activities.
        EMClient.getInstance().login(bean.im_username, bean.im_password, new EMCallBack() {
            @Override
            public void onSuccess() {
                ((Activity)view).runOnUiThread(new Runnable() {
                    public void run() {
                        // Groups and conversations are loaded before onLoginSuccess opens the main
                        // screen.
                        EMClient.getInstance().groupManager().loadAllGroups();
                        EMClient.getInstance().chatManager().loadAllConversations();
                        LogUtil.logDebug("main","登陆聊天服务器成功！");
                        view.onLoginSuccess();
                    }
                });
                // These lines run on the callback's own thread right after the runnable is posted,
                // so they may finish before or after the UI-thread work. Enabling auto-login sets
                // the chat SDK option that signs in again without this call.
                PreferenceHelper.putBoolean(context, "is_login_huanxin", true);
                EMClient.getInstance().getOptions().setAutoLogin(true);//设置SDK自动登录
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(final int code, final String message) {
                LogUtil.logDebug("main","登陆聊天服务器失败！");
                ((Activity)view).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A chat login failure reaches the view with the chat SDK's code and
                        // message, not the server's.
                        view.onLoginError(code, message);
                    }
                });
            }
        });
    }
    /**
     * LoginActivity fills the model through this accessor before calling login.
     */
    public LoginModel getModel() {
        return model;
    }

    public LoginView getLoginView() {
        return view;
    }
}
