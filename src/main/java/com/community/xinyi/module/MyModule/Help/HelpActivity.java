/*
 * Help menu screen that shows a title bar and three tappable rows, each opening another screen.
 * getActivityLayout names the layout and initView hooks up the back button. The binder fills the
 * @Bind fields and routes row taps into onClick, which picks a destination by view id. Two rows
 * start activities with no extras, and the third starts WebActivity with a title and url bundle.
 */
package com.community.xinyi.module.MyModule.Help;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.community.xinyi.R;
import com.community.xinyi.module.Common.base.BaseActivity;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.minonix.lib.utils.UiUtil;

public class HelpActivity extends BaseActivity {


    @Bind(R.id.tb_title) TitleBar mTbTitle;

    @Bind(R.id.rl_help_helpcneter) RelativeLayout mRlHelpHelpcneter;

    @Bind(R.id.rl_help_mvstudy) RelativeLayout mRlHelpMvstudy;

    @Bind(R.id.rl_help_yuyueguahao) RelativeLayout mRlHelpYuYueGuaHao;

    @Override protected int getActivityLayout() {
        return R.layout.activity_help;
    }

    /**
     * mTbTitle must already be bound when this runs, because initTitleBar dereferences it.
     */
    @Override protected void initView() {
        initTitleBar();
    }

    private void initTitleBar() {
        // The back button closes only this screen through finish().
        mTbTitle.backView.setOnClickListener(new View.OnClickListener() {

            @Override public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * These ids must match the ones the binder attaches listeners to, since ids not listed never
     * reach this method; the default branch does nothing.
     */
    @OnClick({
            R.id.rl_help_helpcneter, R.id.rl_help_mvstudy, R.id.rl_help_yuyueguahao
    }) public void onClick(View view) {

        Bundle bundle;
        switch (view.getId()) {

            case R.id.rl_help_helpcneter://帮助中心

                UiUtil.startActivity(mContext, HelpCenterActivity.class);
                break;

            case R.id.rl_help_mvstudy://视频学习

                UiUtil.startActivity(mContext, MvStudyActivity.class);

                break;

            case R.id.rl_help_yuyueguahao://预约挂号

                // WebActivity reads "title" and "url" from its extras, so these key names must
                // match the ones it looks up.
                bundle = new Bundle();
                bundle.putString("title", "预约挂号");
                bundle.putString("url", "http://m.guahao.zjol.com.cn/app/#/home");
                UiUtil.startActivity(mContext, WebActivity.class, bundle);

                break;

            default:

                break;
        }
    }
}
