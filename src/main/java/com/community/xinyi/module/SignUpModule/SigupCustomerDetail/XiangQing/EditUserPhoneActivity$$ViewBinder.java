/*
 * Finds EditUserPhoneActivity's title bar and text field by id in the inflated layout, assigns
 * them to its fields, and clears them again on unbind.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.XiangQing;

import android.view.View;

import butterknife.ButterKnife;

import com.community.xinyi.R;

/**
 * EditUserPhoneActivity框架注入
 */
public class EditUserPhoneActivity$$ViewBinder<T extends EditUserPhoneActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the given field description if the id is absent, so both ids
        // must exist in the activity's layout.
        target.mTbTitle = finder.castView((View) finder.findRequiredView(source, R.id.tb_title, "field 'mTbTitle'"), R.id.tb_title, "field 'mTbTitle'");
        target.mEtText = finder.castView((View) finder.findRequiredView(source, R.id.et_text, "field 'mEtText'"), R.id.et_text, "field 'mEtText'");
    }

    @Override
    public void unbind(T target) {
        // After unbinding, these fields no longer reference the views, and any use of them throws
        // NullPointerException.
        target.mTbTitle = null;
        target.mEtText = null;
    }
}
