/*
 * Builds a reset-password request from the stored phone number and code plus the new password, and
 * passes the result to the ResetPasswordView. The activity must call the setters before
 * resetPassword; otherwise those two parameters are sent as null entries. The presenter keeps no
 * other state.
 */
package com.community.xinyi.module.Entrance.ResetPassword;

import com.community.xinyi.bean.BaseBean;
import com.minonix.lib.http.RequestManager;
import com.minonix.lib.http.ResultCallback;

import java.util.HashMap;
import java.util.Map;

public class ResetPasswordPresenter
{
    private ResetPasswordView view;
    private ResetPasswordModel model;

    public ResetPasswordPresenter(ResetPasswordView view)
    {
        this.view = view;
        this.model = new ResetPasswordModel();
    }

    public void resetPassword(String password)
    {
        Map<String,String>  params = new HashMap<>();
        params.put("phone_number",model.getPhoneNumber());
        params.put("password",password);
        params.put("idcode",model.getCode());
        params.put("clienttype","android");

        // Each outcome maps to exactly one view method. Success calls onResetSuccess without
        // looking at the response body, and an error passes its code and description through
        // unchanged.
        RequestManager.getInstance().requestJson("https://api.example:8111/loginapp/resetpassword", params, BaseBean.class, new ResultCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response, String resultDesc) {
                view.onResetSuccess();
            }

            @Override
            public void onError(int errorCode, String errorDesc) {
                view.onError(errorCode,errorDesc);
            }
        });
    }

    /**
     * Called from the activity's initData with the intent extra, ahead of any reset request.
     */
    public void setPhoneNumber(String phoneNumber)
    {
        model.setPhoneNumber(phoneNumber);
    }

    public String getPhoneNumber()
    {
        return model.getPhoneNumber();
    }

    public void setCode(String code)
    {
        model.setCode(code);
    }

    public String getCode()
    {
        return model.getCode();
    }
}
