/*
 * Callbacks LoginPresenter uses to report how its two-step login ended.
 */
package com.community.xinyi.module.Entrance.login;

/**
 * 登陆界面接口
 */

public interface LoginView
{
    void onLoginSuccess();
    void onLoginError(int code,String error);
}
