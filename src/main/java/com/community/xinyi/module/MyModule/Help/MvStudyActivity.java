/*
 * Video study screen with a title bar, a logo and text; tapping the look label opens WebActivity
 * on a fixed page. initView only wires the back button. The click handler builds the title and url
 * bundle that WebActivity reads.
 */
package com.community.xinyi.module.MyModule.Help;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.community.xinyi.R;
import com.community.xinyi.module.Common.base.BaseActivity;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.minonix.lib.utils.UiUtil;

public class MvStudyActivity extends BaseActivity {


    @Bind(R.id.tb_title) TitleBar mTbTitle;
    @Bind(R.id.iv_logo) ImageView mIvLogo;
    @Bind(R.id.tv_liangyitigong) TextView mTvLiangyitigong;
    @Bind(R.id.tv_clic_look) TextView mTvClicLook;


    @Override protected int getActivityLayout() {
        return R.layout.action_mvstudy;
    }

    @Override protected void initView() {

        initTitleBar();

    }

    private void initTitleBar() {
        mTbTitle.backView.setOnClickListener(new View.OnClickListener() {

            @Override public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Only tv_clic_look is bound to this method, so the binder never sends a click that reaches
     * the default branch.
     */
    @OnClick(R.id.tv_clic_look) public void onClick(View v) {

        Bundle bundle;
        switch (v.getId()) {

            case R.id.tv_clic_look://视频学习

                // Uses the same "title" and "url" keys WebActivity reads; "content" is not set, so
                // WebActivity takes only the url path.
                bundle = new Bundle();
                bundle.putString("title", "视频学习");
                bundle.putString("url", "http://docmate3.mime.org.cn:82/w/login.html");
                UiUtil.startActivity(mContext, WebActivity.class, bundle);
                break;


            default:

                break;
        }
    }

}
