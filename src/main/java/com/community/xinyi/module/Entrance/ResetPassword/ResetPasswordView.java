/*
 * Callbacks through which ResetPasswordPresenter reports how the reset request ended.
 */
package com.community.xinyi.module.Entrance.ResetPassword;

public interface ResetPasswordView
{
    void onResetSuccess();

    void onError(int code,String error);
}
