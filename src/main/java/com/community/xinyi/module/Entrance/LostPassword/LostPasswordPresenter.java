/*
 * Requests a reset-password verification code through RequestManager and reports the result to a
 * LostPasswordView. The phone number and a fixed android client type go as parameters, and the
 * reply is parsed into GetCodeBean. Success stores the bean in the model and then calls
 * onCodeSent; failure forwards the code and message to onError.
 */
package com.community.xinyi.module.Entrance.LostPassword;

import com.community.xinyi.bean.GetCodeBean;
import com.dodola.rocoo.Hack;
import com.minonix.lib.http.RequestManager;
import com.minonix.lib.http.ResultCallback;

import java.util.HashMap;
import java.util.Map;

public class LostPasswordPresenter {
    private LostPasswordView view;
    private LostPasswordModel model;

    public LostPasswordPresenter(LostPasswordView view) {
        this.view = view;
        model = new LostPasswordModel();
        // Never runs; only references Hack.class
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public void sendVerificationCode(String phoneNumber) {
        Map<String, String> params = new HashMap<String, String>();
        // The number is sent as given; the activity has already required it to be 11 characters
        // after trimming.
        params.put("phone_number", phoneNumber);
        params.put("clienttype", "android");
        // 发送请求
        RequestManager.getInstance().requestJson("https://api.example:8111/loginapp/getidcodeforresetpassword", params, GetCodeBean.class, new
                ResultCallback<GetCodeBean>() {
                    {
                        if (Boolean.FALSE) {
                            System.out.println(Hack.class);
                        }
                    }

                    @Override
                    public void onSuccess(GetCodeBean bean, String msg) {
                        // The bean is stored before notifying the view, so it is already in the
                        // model when the view reacts.
                        model.setGetCodeBean(bean);
                        view.onCodeSent();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        view.onError(errorCode, msg);
                    }
                });
    }
}
