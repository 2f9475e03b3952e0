/*
 * Feedback screen: the text typed into the content field is trimmed, checked for being non-blank
 * and sent with account and device details to the opinion endpoint, and a toast reports the
 * outcome. The contact button passes a fixed service number to CallUtils.callDirect, and the title
 * bar's back view closes the screen. The @Bind fields are filled by the matching ViewBinder, which
 * also routes the two button clicks to contactService and submit.
 */
package com.community.xinyi.module.MyModule.YiJianFanKui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.community.xinyi.R;
import com.community.xinyi.bean.BaseBean;
import com.community.xinyi.module.Common.base.BaseActivity;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.minonix.lib.app.AppInfo;
import com.minonix.lib.http.RequestManager;
import com.minonix.lib.http.ResultCallback;
import com.minonix.lib.utils.AppUtil;
import com.minonix.lib.utils.CallUtils;
import com.minonix.lib.utils.PreferenceHelper;
import com.minonix.lib.utils.UiUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 建议或意见反馈
 */
public class FeedbackActivity extends BaseActivity {

    @Bind(R.id.tb_titlebar)
    TitleBar mTbTitlebar;
    @Bind(R.id.btn_contact_service)
    Button mBtnContactService;
    @Bind(R.id.et_content)
    EditText mEtContent;
    @Bind(R.id.btn_submit)
    Button mBtnSubmit;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        mTbTitlebar.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.btn_contact_service)
    protected void contactService() {
        CallUtils.callDirect(this, "4000000000");
    }

    @OnClick(R.id.btn_submit)
    protected void submit() {
        String content = mEtContent.getText().toString();
        // Whitespace-only input such as three spaces trims to an empty string, so it gets the
        // warning toast and no request is sent.
        if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(content.trim())) {
            submitFeedback(content.trim());
        } else {
            UiUtil.showShortToast("提交的内容不能为空");
        }
    }

    /**
     * Receives text already trimmed by submit. The token is read from AppInfo and pk_user from the
     * stored preferences, while the remaining fields describe the device and the app build.
     */
    private void submitFeedback(String content) {
        Map<String, String> map = new HashMap<>();
        map.put("token", AppInfo.getToken());
        map.put("pk_user", PreferenceHelper.getString(this, "pk_user"));
        map.put("rescontent", content);
        map.put("phonetype", AppInfo.getModel());
        map.put("appversion", AppUtil.getVersionName(this));
        map.put("osversion", AppInfo.getOsVersion());
        // 操作系统类型：1 表示安卓
        map.put("ostype", "1");
        map.put("clienttype", "android");
        map.put("user_type", "2");
        // Neither callback clears the text field or closes the screen: success shows a fixed toast
        // and failure shows the message handed to onError, so the same text can be submitted
        // again.
        RequestManager.getInstance().requestJson("https://api.clinic.example:8111/app/opinion/saveOpinion", map, BaseBean.class, new ResultCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean entity, String rawResult) {
                UiUtil.showShortToast("提交成功");
            }

            @Override
            public void onError(int statusCode, String errorMessage) {
                UiUtil.showShortToast(errorMessage);
            }
        });
    }
}
