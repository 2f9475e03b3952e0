/*
 * Connects ServiceRecordActivity's seven @Bind fields to views in its layout and disconnects them
 * again. bind looks up each id with findRequiredView, which requires the view to exist and names
 * the field in its failure message; castView then converts the view to the field's declared type.
 * unbind sets the same seven fields to null, so the activity stops referencing its views.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.FuWu;

import android.view.View;

import butterknife.ButterKnife;

import com.community.xinyi.R;

public class ServiceRecordActivity$$ViewBinder<T extends com.community.xinyi.module.SignUpModule.SigupCustomerDetail.FuWu.ServiceRecordActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each id and field name here must match the @Bind annotation on the matching field in
        // ServiceRecordActivity.
        view = finder.findRequiredView(source, R.id.tb_title, "field 'mTbTitle'");
        target.mTbTitle = finder.castView(view, R.id.tb_title, "field 'mTbTitle'");
        view = finder.findRequiredView(source, R.id.img_icon, "field 'mImgIcon'");
        target.mImgIcon = finder.castView(view, R.id.img_icon, "field 'mImgIcon'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
        target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
        view = finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'");
        target.mTvType = finder.castView(view, R.id.tv_type, "field 'mTvType'");
        view = finder.findRequiredView(source, R.id.lv_serviceitem, "field 'mLvServiceitem'");
        target.mLvServiceitem = finder.castView(view, R.id.lv_serviceitem, "field 'mLvServiceitem'");
        view = finder.findRequiredView(source, R.id.tv_lookdetail, "field 'mTvLookdetail'");
        target.mTvLookdetail = finder.castView(view, R.id.tv_lookdetail, "field 'mTvLookdetail'");
        view = finder.findRequiredView(source, R.id.ll_lookdetail, "field 'mLllookdetail'");
        target.mLllookdetail = finder.castView(view, R.id.ll_lookdetail, "field 'mLllookdetail'");
    }

    /**
     * Clears exactly the fields that bind assigns.
     */
    @Override public void unbind(T target) {
        target.mTbTitle = null;
        target.mImgIcon = null;
        target.mTvName = null;
        target.mTvType = null;
        target.mLvServiceitem = null;
        target.mTvLookdetail = null;
        target.mLllookdetail = null;
    }
}
