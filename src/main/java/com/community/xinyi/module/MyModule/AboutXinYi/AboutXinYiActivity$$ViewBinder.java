/*
 * Binds the activity's title bar by id into its field when the layout is attached. Unbind clears
 * the field again so the activity no longer holds the view.
 */
package com.community.xinyi.module.MyModule.AboutXinYi;

import android.view.View;

import butterknife.ButterKnife;

import com.community.xinyi.R;
import com.community.xinyi.module.HuanXin.widget.TitleBar;

public class AboutXinYiActivity$$ViewBinder<T extends AboutXinYiActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mTitleBar = (TitleBar)finder.castView((View)finder.findRequiredView(source, R.id.tb_title, "field 'mTitleBar'"), R.id.tb_title, "field 'mTitleBar'");
    }

    @Override
    public void unbind(T target) {
        target.mTitleBar = null;
    }
}
