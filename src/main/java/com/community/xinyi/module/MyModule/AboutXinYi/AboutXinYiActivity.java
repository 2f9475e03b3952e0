/*
 * Shows an about screen built from its layout. The layout id goes to BaseActivity, and initView
 * wires the title bar's back view to close the screen.
 */
package com.community.xinyi.module.MyModule.AboutXinYi;

import android.view.View;

import butterknife.Bind;

import com.community.xinyi.R;
import com.community.xinyi.module.Common.base.BaseActivity;
import com.community.xinyi.module.HuanXin.widget.TitleBar;

public class AboutXinYiActivity extends BaseActivity {

    @Bind(R.id.tb_title)
    TitleBar mTitleBar;

    /**
     * 获取layout资源
     */
    @Override
    protected int getActivityLayout() {
        return R.layout.activity_about_xinyi;
    }

    /**
     * 页面控件初始化
     */
    @Override
    protected void initView() {
        // mTitleBar must already be bound when initView runs, or this dereference fails.
        mTitleBar.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
