/*
 * Binds QianYiMainActivity's title bar and sends clicks on its two entry rows to the activity's
 * onClick; unbind clears the title bar field.
 */
package com.community.xinyi.module.MyModule.Setting.QianYiHuanZhe;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.community.xinyi.R;
import com.community.xinyi.module.HuanXin.widget.TitleBar;

public class QianYiMainActivity$$ViewBinder<T extends QianYiMainActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mTitleBar = (TitleBar) finder.castView((View) finder.findRequiredView(source, R.id.tb_title, "field 'mTitleBar'"), R.id.tb_title, "field 'mTitleBar'");
        View view;
        // The rows get no fields of their own. Each lookup is required, so a layout missing either
        // id fails when bind runs.
        view = (View) finder.findRequiredView(source, R.id.rl_qianyi_main_qianyihuanzhe, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_qianyi_main_qianyilishi, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mTitleBar = null;
    }
}
