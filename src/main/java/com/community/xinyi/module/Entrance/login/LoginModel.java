/*
 * Holds the username and password entered on the login screen for LoginPresenter to send.
 * saveLoginInfo writes the session data from a successful login response into preferences.
 * LoginPresenter calls it with the response's result item after the server accepts the credentials
 * and before the chat login starts, so these values are stored even if the later step fails.
 */
package com.community.xinyi.module.Entrance.login;

import android.content.Context;

import com.community.xinyi.bean.LoginBeanItem;
import com.minonix.lib.utils.PreferenceHelper;

/**
 * 登陆model
 */

public class LoginModel
{

    private String mUsername;   //用户名
    private String mPassword;   //密码

    /**
     * 设置用户名
     *
     * @param username
     */
    public void setUsername(String username)
    {
        mUsername = username;
    }

    /**
     * 设置密码
     *
     * @param password
     */
    public void setPassword(String password)
    {
        mPassword = password;
    }

    /**
     * 获取用户名
     *
     * @return
     */
    public String getUsername()
    {
        return mUsername;
    }

    /**
     * 获取密码
     *
     * @return
     */
    public String getPassword()
    {
        return mPassword;
    }

    /**
     * 保存账号信息
     */
    public void saveLoginInfo(Context context, LoginBeanItem bean)
    {
        // Each field of the response item goes under its own preference key, and "islogined" is
        // set to true unconditionally on every call.
        PreferenceHelper.putString(context, "token", bean.token);
        PreferenceHelper.putBoolean(context, "islogined", true);
        PreferenceHelper.putString(context, "pk_user", bean.pk_user);
        PreferenceHelper.putString(context, "username", bean.username);
        PreferenceHelper.putString(context, "password", bean.password);
        // A null or empty face value is replaced by a fixed placeholder string, so "header" is
        // always written on each call.
        if (bean.face != null && !"".equals(bean.face))
        {
            PreferenceHelper.putString(context, "header", bean.face);
        }
        else
        {
            PreferenceHelper.putString(context, "header", "无");
        }
        PreferenceHelper.putString(context, "doctorname", bean.showname);
        PreferenceHelper.putString(context, "pk_doctor", bean.pk);
        // Concatenating with "" stores pk_team as text; for example 12 is stored as "12", and a
        // null reference becomes "null".
        PreferenceHelper.putString(context, "teamid", bean.pk_team + "");
        PreferenceHelper.putString(context, "phoneNumber", bean.phone_number);
        PreferenceHelper.putString(context, "pk_hospital", bean.pk_hospital);
    }
}
