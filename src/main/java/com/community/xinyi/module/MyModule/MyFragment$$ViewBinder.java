/*
 * Wires the profile tab's layout to MyFragment. Each required view is looked up by id from the
 * source, cast to the field's type and stored on the target. Seven row containers also get click
 * listeners that forward to the fragment's handler methods. Binding must happen before the
 * fragment touches these fields. Unbind nulls all eleven so the fragment stops holding views after
 * its layout goes away.
 */
package com.community.xinyi.module.MyModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.community.xinyi.R;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.minonix.lib.widget.WebImageView;

/**
 * Generic over MyFragment subtypes, so one binder serves them. Fields are assigned directly from
 * this class, so they cannot be private in the fragment.
 */
public class MyFragment$$ViewBinder<T extends MyFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description if the id is absent from the
        // layout. castView fails the same way if the found view is not of the field's type.
        target.mTbTitle = (TitleBar)finder.castView((View)finder.findRequiredView(source, R.id.tb_title, "field 'mTbTitle'"), R.id.tb_title, "field 'mTbTitle'");
        target.mIvHeader = (WebImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_header, "field 'mIvHeader'"), R.id.iv_header, "field 'mIvHeader'");
        target.mTvName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'"), R.id.tv_name, "field 'mTvName'");
        target.mIvRightBack = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_right_back, "field 'mIvRightBack'"), R.id.iv_right_back, "field 'mIvRightBack'");
        // Clickable rows look the view up once and reuse it for both the field and the listener.
        // The description names both uses, so a missing id reports the field and the method
        // together.
        View view = (View)finder.findRequiredView(source, R.id.rl_my, "field 'mRlMy' and method 'onMy'");
        target.mRlMy = (RelativeLayout)finder.castView(view, R.id.rl_my, "field 'mRlMy'");
        // target is declared final so this anonymous listener can call it. The debouncing base
        // ignores a click that arrives too soon after one it has just handled, so a quick double
        // tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onMy is protected in MyFragment and is reachable here only because this binder
                // sits in the same package.
                target.onMy();
            }
        });
        View view1 = (View)finder.findRequiredView(source, R.id.rl_myyuyue, "field 'mYuYue' and method 'myyuyue'");
        target.mYuYue = (RelativeLayout)finder.castView(view1, R.id.rl_myyuyue, "field 'mYuYue'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myyuyue();
            }
        });
        View view2 = (View)finder.findRequiredView(source, R.id.rl_feedback, "field 'mRlFeedback' and method 'feedBack'");
        target.mRlFeedback = (RelativeLayout)finder.castView(view2, R.id.rl_feedback, "field 'mRlFeedback'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.feedBack();
            }
        });
        View view3 = (View)finder.findRequiredView(source, R.id.rl_aboutme, "field 'mRlAboutme' and method 'aboutMe'");
        target.mRlAboutme = (RelativeLayout)finder.castView(view3, R.id.rl_aboutme, "field 'mRlAboutme'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.aboutMe();
            }
        });
        View view4 = (View)finder.findRequiredView(source, R.id.rl_help, "field 'mRlHelp' and method 'help'");
        target.mRlHelp = (RelativeLayout)finder.castView(view4, R.id.rl_help, "field 'mRlHelp'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.help();
            }
        });
        View view5 = (View)finder.findRequiredView(source, R.id.rl_setting, "field 'mRlSetting' and method 'setting'");
        target.mRlSetting = (RelativeLayout)finder.castView(view5, R.id.rl_setting, "field 'mRlSetting'");
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setting();
            }
        });
        View view6 = (View)finder.findRequiredView(source, R.id.rl_suifangtipset, "field 'mRlSuiFangTipSet' and method 'suifangtipset'");
        target.mRlSuiFangTipSet = (RelativeLayout)finder.castView(view6, R.id.rl_suifangtipset, "field 'mRlSuiFangTipSet'");
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.suifangtipset();
            }
        });
    }

    /**
     * Clears every field that bind assigned, including the clickable rows. The click listeners
     * stay set on the views themselves and are not removed here.
     */
    @Override
    public void unbind(T target) {
        target.mTbTitle = null;
        target.mIvHeader = null;
        target.mTvName = null;
        target.mIvRightBack = null;
        target.mRlMy = null;
        target.mYuYue = null;
        target.mRlFeedback = null;
        target.mRlAboutme = null;
        target.mRlHelp = null;
        target.mRlSetting = null;
        target.mRlSuiFangTipSet = null;
    }
}
