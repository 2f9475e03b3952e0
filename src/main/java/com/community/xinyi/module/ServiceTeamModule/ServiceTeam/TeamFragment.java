/*
 * Shows one family doctor team: its name, sign-up and follow-up counts, phone follow-up minutes,
 * like count, an HTML introduction, one consultation time slot and a header image. initData builds
 * a ServiceTeamPresenter around this view and asks it for the team, and the IServiceTeamView
 * callbacks onGetTeamInfoSuccess and onGetTeamInfoFailed take the outcome. The loadFinished flag,
 * set by those callbacks and cleared by upData, stops a new request from starting while one is
 * pending. Otto subscribers refresh the time slot after it is edited elsewhere, and
 * onActivityResult swaps in a header image URL that comes back in a result intent.
 */
package com.community.xinyi.module.ServiceTeamModule.ServiceTeam;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.community.xinyi.R;
import com.community.xinyi.eventbus.ModifyTeamInfoEvent;
import com.community.xinyi.eventbus.ModifyTeamInfoWorkTimeEvent;
import com.community.xinyi.module.Common.base.BaseFragment;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.community.xinyi.module.ServiceTeamModule.AskDoctorTimeSettingActivity;
import com.community.xinyi.module.ServiceTeamModule.FamilyDoctorTeamInfoActivity;
import com.dodola.rocoo.Hack;
import com.minonix.lib.utils.UiUtil;
import com.minonix.lib.widget.WebImageView;

public class TeamFragment extends BaseFragment implements IServiceTeamView {
    @Bind(R.id.tb_title)                  TitleBar        mTitleBar;
    @Bind(R.id.iv_header)                 WebImageView    mIvHeader;
    @Bind(R.id.rl_header)                 RelativeLayout  mRlHeader;
    @Bind(R.id.tv_team_name)              TextView        mTvTeamName;
    @Bind(R.id.iv_right_back)             ImageView       mIvRightBack;
    @Bind(R.id.tv_signup_count)           TextView        mTvSignupCount;
    @Bind(R.id.tv_home_followup_count)    TextView        mTvHomeFollowupCount;
    @Bind(R.id.tv_phone_followup_count)   TextView        mTvPhoneFollowupCount;
    @Bind(R.id.tv_phone_followup_duration) TextView        mTvPhoneFollowupDuration;
    @Bind(R.id.tv_like_count)             TextView        mTvLikeCount;
    @Bind(R.id.ll_ask_doctor_time)        LinearLayout    mLlAskDoctorTime;
    @Bind(R.id.tv_team_intro)               WebView             webView;
    @Bind(R.id.ll_team_info)              LinearLayout mLlTeamInfo;
    /**
     * Replaced on every initData call and null before the first one, so the success callback
     * depends on initData having run.
     */
    ServiceTeamPresenter  mPresenter;

    public TeamFragment() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_team;
    }

    @Override
    protected void initView() {
        initTitleBar();
    }

    @Override
    protected void initData() {
        // A new presenter is made per request, so a refresh through upData drops the earlier
        // presenter and its model.
        mPresenter = new ServiceTeamPresenter(this);
        mPresenter.getTeamInfoById();
    }


    /**
     * Starts a refresh only when the last request has ended. loadFinished is cleared before
     * initData, so a second call made while the new request is pending does nothing: first call
     * with true sets false and fetches, a second call sees false and returns.
     */
    public void upData(){
        Log.e("TeamFragment","获取数据中，无需刷新。。。");
        if (loadFinished){
            Log.e("TeamFragment","获取数据成功，开始刷新新数据。。。");
            loadFinished=false;
            initData();
        }
    }
    private void initTitleBar() {
        // INVISIBLE hides the back view but keeps its space in the title bar, unlike GONE.
        mTitleBar.backView.setVisibility(View.INVISIBLE);
    }


    @Override
    protected boolean needEventBus() {
        return true;
    }
    /**
     * 跳转到团队机构界面
     */
    @OnClick(R.id.rl_team_instro)
    public void onTeamInstro() {
        // The empty bundle adds no extras; request code 1 is not checked in onActivityResult,
        // which reads only the mBackFaceUrl extra.
        Bundle bundle = new Bundle();
               Intent intent = new Intent(getContext(), FamilyDoctorTeamInfoActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.ll_ask_doctor_time)
    public void askDoctorTime() {
        UiUtil.startActivity(mContext, AskDoctorTimeSettingActivity.class);
    }

    @OnClick(R.id.ll_team_info)
    public void teamIntro() {
    }

    Bundle bundleEdit =new Bundle();

    @Override
    public void onGetTeamInfoSuccess() {
        // With no result the method returns before setting loadFinished, so upData stays blocked
        // until a later callback sets it.
        if (mPresenter.getModel().getServiceTeamBean().result==null){
            return;
        }else {
            loadFinished=true;
            bundleEdit.putString("name",mPresenter.getTeamName());
            if (mPresenter.getModel().getServiceTeamBean().result.name != null) {
                // The name is followed by two line breaks and a fixed caption, for example "A"
                // becomes "A\n\n家庭医生团队".
                mTvTeamName.setText(mPresenter.getModel().getServiceTeamBean().result.name+"\n\n家庭医生团队");
            }
            if (String.valueOf(mPresenter.getModel().getServiceTeamBean().result.signnum) != null) {
                // Each number gets a unit suffix: people for sign-ups, times for visits, calls and
                // likes, minutes for call duration; signnum 12 shows as "12人".
                mTvSignupCount.setText(mPresenter.getModel().getServiceTeamBean().result.signnum+ "人");
            }
            if (String.valueOf(mPresenter.getModel().getServiceTeamBean().result.shangmen) != null) {
                mTvHomeFollowupCount.setText(mPresenter.getModel().getServiceTeamBean().result.shangmen+ "次");
            }
            if (String.valueOf(mPresenter.getModel().getServiceTeamBean().result.dianhua) != null) {
                mTvPhoneFollowupCount.setText(mPresenter.getModel().getServiceTeamBean().result.dianhua+ "次");
            }
            if (String.valueOf(mPresenter.getModel().getServiceTeamBean().result.dianhuashichang) != null) {
                mTvPhoneFollowupDuration.setText(mPresenter.getModel().getServiceTeamBean().result.dianhuashichang+ "分钟");
            }
            // likenum is compared with null directly, so it is a reference type and a missing
            // value leaves the old text.
            if (mPresenter.getModel().getServiceTeamBean().result.likenum != null) {
                mTvLikeCount.setText(mPresenter.getModel().getServiceTeamBean().result.likenum+ "次");
            }
            if (mPresenter.getModel().getServiceTeamBean().result.intro != null) {
                // intro is HTML and is rendered in the WebView rather than set as text.
                initWebView(mPresenter.getModel().getServiceTeamBean().result.intro);
            }
            // worktime may name several slots, but only one is shown: the chain tests Monday
            // morning through Sunday afternoon in that order and stops at the first match. For
            // "周二下午,周一上午" the label shows 周一上午, by weekday order and not text order; with no match
            // the label keeps its previous text.
            String worktime=mPresenter.getModel().getServiceTeamBean().result.worktime;
            if (worktime!=null){
                if (worktime.contains("周一上午")){
                    mTvDoctorTime.setText("周一上午");
                }else if (worktime.contains("周一下午")){
                    mTvDoctorTime.setText("周一下午");
                }else if (worktime.contains("周二上午")){
                    mTvDoctorTime.setText("周二上午");
                }else if (worktime.contains("周二下午")){
                    mTvDoctorTime.setText("周二下午");
                }else if (worktime.contains("周三上午")){
                    mTvDoctorTime.setText("周三上午");
                }else if (worktime.contains("周三下午")){
                    mTvDoctorTime.setText("周三下午");
                }else if (worktime.contains("周四上午")){
                    mTvDoctorTime.setText("周四上午");
                }else if (worktime.contains("周四下午")){
                    mTvDoctorTime.setText("周四下午");
                }else if (worktime.contains("周五上午")){
                    mTvDoctorTime.setText("周五上午");
                }else if (worktime.contains("周五下午")){
                    mTvDoctorTime.setText("周五下午");
                }else if (worktime.contains("周六上午")){
                    mTvDoctorTime.setText("周六上午");
                }else if (worktime.contains("周六下午")){
                    mTvDoctorTime.setText("周六下午");
                }else if (worktime.contains("周日上午")){
                    mTvDoctorTime.setText("周日上午");
                }else if (worktime.contains("周日下午")){
                    mTvDoctorTime.setText("周日下午");
                }
            }
            // A null face falls back to the bundled default header drawable.
            if (mPresenter.getModel().getServiceTeamBean().result.face!=null) {
                mIvHeader.setCycleImageUrl(mPresenter.getModel().getServiceTeamBean().result.face);
            } else {
                mIvHeader.setDefaultDrawable(mContext.getResources().getDrawable(R.drawable.doctor_default_header));
            }
        }
    }
    private void initWebView(String data) {
        //支持javascript
        webView.getSettings().setJavaScriptEnabled(true);
        // 不使用内置缩放控件
        webView.getSettings().setBuiltInZoomControls(false);
        // 不支持缩放
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setDisplayZoomControls(false);
        // Font size 12 is the default for text whose HTML sets no size of its own.
        webView.getSettings().setDefaultFontSize(12);
        // Scrollbars are drawn over the content inside the padding, so they take no width from the
        // text.
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // Network images are allowed so the <img> tags in the introduction can load.
        webView.getSettings().setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(webView.getSettings().MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // The style block comes before the server HTML: paragraphs are gray, links blue, and
        // images fill the WebView width with their height scaled to match.
        String body = "<style>p{color:#4e4e4e;}a{color:#6690d7;}img{width:100%;height:auto}</style>" + data;
        // 设置网页内容
        webView.loadDataWithBaseURL(null, body, "text/html", "UTF-8", null);
    }

    /**
     * False until the first request ends. A success with a result, or a failure, sets it, and
     * upData clears it before starting another request.
     */
    boolean loadFinished=false;
    /**
     * 获取团队数据失败
     */
    @Override
    public void onGetTeamInfoFailed(int code, String message) {
        // Setting the flag after a failure lets the next upData call try again.
        UiUtil.showShortToast( message);
        loadFinished=true;
    }

    /**
     * Bound by the generated binder like the fields above, although it is declared further down.
     */
    @Bind(R.id.tv_doctor_time)
    TextView mTvDoctorTime;
    //接受修改信息
    @Subscribe
    public void modifyTeamInfo(ModifyTeamInfoEvent event) {
        if (TextUtils.equals(event.key, "edit_intro")) {
        }
    }

    //接受修改信息
    @Subscribe
    public void modifyTeamWorkTime(ModifyTeamInfoWorkTimeEvent event) {
        // Uses the same first-match order as onGetTeamInfoSuccess, so the label after an edit
        // matches what a fresh load would show; a null worktime leaves the label unchanged.
        String worktime=event.worktime;
        if (worktime!=null){
            if (worktime.contains("周一上午")){
                mTvDoctorTime.setText("周一上午");
            }else if (worktime.contains("周一下午")){
                mTvDoctorTime.setText("周一下午");
            }else if (worktime.contains("周二上午")){
                mTvDoctorTime.setText("周二上午");
            }else if (worktime.contains("周二下午")){
                mTvDoctorTime.setText("周二下午");
            }else if (worktime.contains("周三上午")){
                mTvDoctorTime.setText("周三上午");
            }else if (worktime.contains("周三下午")){
                mTvDoctorTime.setText("周三下午");
            }else if (worktime.contains("周四上午")){
                mTvDoctorTime.setText("周四上午");
            }else if (worktime.contains("周四下午")){
                mTvDoctorTime.setText("周四下午");
            }else if (worktime.contains("周五上午")){
                mTvDoctorTime.setText("周五上午");
            }else if (worktime.contains("周五下午")){
                mTvDoctorTime.setText("周五下午");
            }else if (worktime.contains("周六上午")){
                mTvDoctorTime.setText("周六上午");
            }else if (worktime.contains("周六下午")){
                mTvDoctorTime.setText("周六下午");
            }else if (worktime.contains("周日上午")){
                mTvDoctorTime.setText("周日上午");
            }else if (worktime.contains("周日下午")){
                mTvDoctorTime.setText("周日下午");
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            String stringExtra = data.getStringExtra("mBackFaceUrl");
            if (stringExtra != null && !stringExtra.trim().equals("无保存")) {
                mIvHeader.setCycleImageUrl(stringExtra);

            }
        }
    }
}
