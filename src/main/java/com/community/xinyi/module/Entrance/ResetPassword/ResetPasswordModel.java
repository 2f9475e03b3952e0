/*
 * Holds the phone number and code that ResetPasswordPresenter sends with a reset request; both are
 * null until set.
 */
package com.community.xinyi.module.Entrance.ResetPassword;

public class ResetPasswordModel
{
    private String phoneNumber;
    private String code;

    public String getPhoneNumber()
    {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber)
    {
        this.phoneNumber = phoneNumber;
    }

    public String getCode()
    {
        return code;
    }

    public void setCode(String code)
    {
        this.code = code;
    }
}
