/*
 * Shows the doctor's profile tab. After binding, initView hides the title bar's back view and
 * requests the doctor record for the stored user, then fills the avatar and name from the reply.
 * Each row click opens a separate screen. The personal-info row is opened for a result, and
 * onActivityResult swaps in a new avatar URL when that screen returns one. All bound fields must
 * be set before initView and the network callback use them.
 */
package com.community.xinyi.module.MyModule;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.community.xinyi.R;
import com.community.xinyi.bean.PersonalBean;
import com.community.xinyi.module.Common.base.BaseFragment;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.community.xinyi.module.MyModule.AboutXinYi.AboutXinYiActivity;
import com.community.xinyi.module.MyModule.Help.HelpActivity;
import com.community.xinyi.module.MyModule.MyInfo.PersonalActivity;
import com.community.xinyi.module.MyModule.MyYuYue.MyYuYueActivity;
import com.community.xinyi.module.MyModule.Setting.SettingActivity;
import com.community.xinyi.module.MyModule.SuiFangTip.SuiFangTipSetActivity;
import com.community.xinyi.module.MyModule.YiJianFanKui.FeedbackActivity;
import com.minonix.lib.app.AppInfo;
import com.minonix.lib.http.RequestManager;
import com.minonix.lib.http.ResultCallback;
import com.minonix.lib.utils.LogUtil;
import com.minonix.lib.utils.PreferenceHelper;
import com.minonix.lib.utils.UiUtil;
import com.minonix.lib.widget.WebImageView;

import java.util.HashMap;
import java.util.Map;

/**
 * The view fields below are package-visible because the generated binder writes them directly.
 */
public class MyFragment extends BaseFragment {

    @Bind(R.id.iv_right_back)
    ImageView mIvRightBack;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.iv_header)
    WebImageView mIvHeader;
    @Bind(R.id.tb_title)
    TitleBar mTbTitle;
    /**
     * 我
     */
    @Bind(R.id.rl_my)
    RelativeLayout mRlMy;
    /**
     * 我的预约
     */
    @Bind(R.id.rl_myyuyue)
    RelativeLayout mYuYue;
    /**
     * 意见反馈
     */
    @Bind(R.id.rl_feedback)
    RelativeLayout mRlFeedback;
    /**
     * 随访提醒
     */
    @Bind(R.id.rl_suifangtipset)
    RelativeLayout mRlSuiFangTipSet;
    /**
     * 关于新医
     */
    @Bind(R.id.rl_aboutme)
    RelativeLayout mRlAboutme;
    /**
     * 帮助
     */
    @Bind(R.id.rl_help)
    RelativeLayout mRlHelp;
    /**
     * 设置
     */
    @Bind(R.id.rl_setting)
    RelativeLayout mRlSetting;

    /*
    * 初始化控件
    * */
    @Override
    protected void initView() {
        // INVISIBLE hides the back view but keeps its space in the title bar's layout.
        mTbTitle.backView.setVisibility(View.INVISIBLE);
        // Sends the request each time the view is initialised. Name and avatar are filled only
        // later, when the callback succeeds.
        loadDoctorInfo();
    }

    /*
    * 加载医生个人信息
    * */
    private void loadDoctorInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("token", AppInfo.getToken());
        // The user key is read from preferences under pk_user and sent with the app token to
        // identify whose record to fetch.
        params.put("pk_user", PreferenceHelper.getString(mContext, "pk_user"));
        params.put("clienttype", "android");
        // user_type goes out as the string "2", next to a fixed client type.
        params.put("user_type", "2");
        // requestJson parses the JSON reply into PersonalBean and hands the callback both the
        // parsed object and the raw text.
        RequestManager.getInstance().requestJson("https://server.example:8111/app/doctor/getByUser", params, PersonalBean.class, new ResultCallback<PersonalBean>() {
            @Override
            public void onSuccess(PersonalBean result, String resultString) {
                LogUtil.logError("GetDoctorInfo", "respose=" + resultString);
                // Only the nested result object is shown. The raw response text is logged first.
                showDoctorInfo(result.result);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * 显示医生信息
     *
     * @param beanItem 医生信息
     */
    private void showDoctorInfo(PersonalBean.ResultBean beanItem) {
        LogUtil.logError("PersonalBeanItem", "beanItem=" + beanItem.face);
        // A null or empty face string falls back to the bundled default header. Any other value is
        // loaded as a URL through setCycleImageUrl.
        if (beanItem.face == null || beanItem.face.equals("")) {
            mIvHeader.setImageResource(R.mipmap.doctor_default_header);
        } else {
            mIvHeader.setCycleImageUrl(beanItem.face);
        }
        LogUtil.logError("PersonalBeanItem", "doctorname=" + beanItem.doctorname);
        mTvName.setText(beanItem.doctorname);
    }

    /**
     * 返回布局
     *
     * @return 布局ID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.frag_my;
    }

    /**
     * 点击意见反馈条目，跳转到意见反馈界面
     */
    @OnClick(R.id.rl_feedback)
    public void feedBack() {
        UiUtil.startActivity(getContext(), FeedbackActivity.class);
    }

    /**
     * 点击关于我们条目，跳转到关于我们界面
     */
    @OnClick(R.id.rl_aboutme)
    public void aboutMe() {
        UiUtil.startActivity(mContext, AboutXinYiActivity.class);
    }

    /*
    * 个人信息，跳转到个人信息界面
    * */
    @OnClick(R.id.rl_my)
    protected void onMy() {
        // Request code 1 sends the return through onActivityResult below, which does not itself
        // look at the request code.
        startActivityForResult(new Intent(getContext(), PersonalActivity.class), 1);
    }

    /*
    * 帮助页面
    * */
    @OnClick(R.id.rl_help)
    public void help() {
        UiUtil.startActivity(mContext, HelpActivity.class);
    }

    /*
    * 设置页面
    * */
    @OnClick(R.id.rl_setting)
    public void setting() {
        UiUtil.startActivity(mContext, SettingActivity.class);
    }

    /*
    * 随访提醒设置
    * */
    @OnClick(R.id.rl_suifangtipset)
    public void suifangtipset() {
        UiUtil.startActivity(mContext, SuiFangTipSetActivity.class);
    }

    /*
    * 我的预约
    * */
    @OnClick(R.id.rl_myyuyue)
    public void myyuyue() {
        UiUtil.startActivity(mContext, MyYuYueActivity.class);
    }

    /*
    * 个人信息页返回新的头像地址时更新头像
    * */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Neither the request code nor the result code is checked, so any return carrying an
        // intent is handled. A null intent leaves the avatar unchanged.
        if (data != null) {
            String mBackFaceUrl = data.getStringExtra("mBackFaceUrl");
            // The extra is trimmed before it is compared with the marker text 无保存. On a match the
            // current avatar is kept. Otherwise the string is loaded as the new avatar URL.
            if (!mBackFaceUrl.trim().equals("无保存")) {
                mIvHeader.setCycleImageUrl(mBackFaceUrl);
            }
        }
    }


}
