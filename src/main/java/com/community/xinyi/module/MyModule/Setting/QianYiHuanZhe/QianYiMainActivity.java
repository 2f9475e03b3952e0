/*
 * Entry screen for patient transfer: the back button closes it, and onClick opens either the
 * history list or the transfer screen, depending on which row was tapped.
 */
package com.community.xinyi.module.MyModule.Setting.QianYiHuanZhe;

import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.community.xinyi.R;
import com.community.xinyi.module.Common.base.BaseActivity;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.minonix.lib.utils.UiUtil;

public class QianYiMainActivity extends BaseActivity {

    @Bind(R.id.tb_title)
    TitleBar mTitleBar;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_qianyihuanzhe_main;
    }

    @Override
    protected void initView() {
        initTitleBar();
    }

    private void initTitleBar() {
        mTitleBar.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Opens QianYiLiShiActivity for the history row and QianYiHuanZheActivity for the transfer
     * row. Clicks reach here through the view binder, which wraps them in a debouncing listener.
     */
    @OnClick({R.id.rl_qianyi_main_qianyilishi, R.id.rl_qianyi_main_qianyihuanzhe})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_qianyi_main_qianyilishi://迁移历史
                UiUtil.startActivity(this, QianYiLiShiActivity.class);
                break;
            case R.id.rl_qianyi_main_qianyihuanzhe://迁移患者
                UiUtil.startActivity(this, QianYiHuanZheActivity.class);
                break;
        }
    }
}
