/*
 * Fills the activity's title bar and list view fields from the given source when bind runs, and
 * clears both fields in unbind so the activity stops holding those views.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SuiFang.SuiFangSelect;

import butterknife.ButterKnife;

import com.community.xinyi.R;
import com.dodola.rocoo.Hack;

public class SuiFangSelectActivity$$ViewBinder<T extends SuiFangSelectActivity> implements ButterKnife.ViewBinder<T> {
    public SuiFangSelectActivity$$ViewBinder() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup is required, so a layout lacking either id makes bind fail with a message
        // naming the field rather than leaving it null.
        target.mTitleBar = finder.castView(finder.findRequiredView(source, R.id.tb_title, "field 'mTitleBar'"), R.id.tb_title, "field 'mTitleBar'");
        target.mLstView = finder.castView(finder.findRequiredView(source, R.id.lv_suifang_select, "field 'mLstView'"), R.id.lv_suifang_select, "field 'mLstView'");
    }

    @Override
    public void unbind(T target) {
        target.mTitleBar = null;
        target.mLstView = null;
    }
}
