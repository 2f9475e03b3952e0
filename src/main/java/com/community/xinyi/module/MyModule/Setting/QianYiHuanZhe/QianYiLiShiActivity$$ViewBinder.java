/*
 * Binds QianYiLiShiActivity's views by id into its fields and routes clicks on the date, status
 * and search views to its onClick; unbind nulls the fields again. bind must run after the layout
 * is in place, because every lookup here is required and fails when its id is missing.
 */
package com.community.xinyi.module.MyModule.Setting.QianYiHuanZhe;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.community.xinyi.R;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.minonix.lib.widget.pullrefreshview.PullToRefreshListView;

public class QianYiLiShiActivity$$ViewBinder<T extends QianYiLiShiActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mTitleBar = (TitleBar) finder.castView((View) finder.findRequiredView(source, R.id.tb_title, "field 'mTitleBar'"), R.id.tb_title, "field 'mTitleBar'");
        target.mRefreshListView = (PullToRefreshListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_resfresh_list_view, "field 'mRefreshListView'"), R.id.lv_resfresh_list_view, "field 'mRefreshListView'");
        target.mName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_qianyilishi_name, "field 'mName'"), R.id.et_qianyilishi_name, "field 'mName'");
        View view;
        // The same view is fetched once and used both for the mDate field and for its click
        // listener; the description string names both, so a missing view reports which binding
        // needed it.
        view = (View) finder.findRequiredView(source, R.id.tv_qianyilishi_date, "field 'mDate' and method 'onClick'");
        target.mDate = (TextView) finder.castView(view, R.id.tv_qianyilishi_date, "field 'mDate'");
        // DebouncingOnClickListener drops quick repeat taps, so a double tap reaches onClick only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_qianyilishi_state, "field 'mState' and method 'onClick'");
        target.mState = (TextView) finder.castView(view, R.id.tv_qianyilishi_state, "field 'mState'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLLsousuo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_qianyilishi_sousuo, "field 'mLLsousuo'"), R.id.ll_qianyilishi_sousuo, "field 'mLLsousuo'");
        // The search view gets only a click listener and has no field in the activity.
        view = (View) finder.findRequiredView(source, R.id.tv_qianyilishi_search, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the listeners set in bind stay on the views.
        target.mTitleBar = null;
        target.mRefreshListView = null;
        target.mName = null;
        target.mDate = null;
        target.mState = null;
        target.mLLsousuo = null;
    }
}
