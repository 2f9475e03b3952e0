/*
 * Binds BinglijiaAddActivity's seven view fields. bind looks up each required view by id and casts
 * it into the matching field. The type label also gets a debounced click listener that calls the
 * activity's onClick. unbind sets the same seven fields back to null, so the activity keeps no
 * view references after teardown.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.Binlijia;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.community.xinyi.R;

public class BinglijiaAddActivity$$ViewBinder<T extends com.community.xinyi.module.SignUpModule.SigupCustomerDetail.Binlijia.BinglijiaAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the layout lacks the id, so every one
    // of these views must exist in the layout.
    view = finder.findRequiredView(source, R.id.tb_title, "field 'mTbTitle'");
    target.mTbTitle = finder.castView(view, R.id.tb_title, "field 'mTbTitle'");
    view = finder.findRequiredView(source, R.id.tv_binglijia_type, "field 'mTvType' and method 'onClick'");
    target.mTvType = finder.castView(view, R.id.tv_binglijia_type, "field 'mTvType'");
    // The debouncing listener drops rapid repeated taps, so the activity's onClick runs once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_binglijia_content, "field 'mEtContent'");
    target.mEtContent = finder.castView(view, R.id.et_binglijia_content, "field 'mEtContent'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
    view = finder.findRequiredView(source, R.id.tv_datetime, "field 'mTvDateTime'");
    target.mTvDateTime = finder.castView(view, R.id.tv_datetime, "field 'mTvDateTime'");
    view = finder.findRequiredView(source, R.id.rl_date, "field 'mRlDate'");
    target.mRlDate = finder.castView(view, R.id.rl_date, "field 'mRlDate'");
    view = finder.findRequiredView(source, R.id.gr_photo, "field 'mGrPhoto'");
    target.mGrPhoto = finder.castView(view, R.id.gr_photo, "field 'mGrPhoto'");
  }

  @Override
  public void unbind(T target) {
    target.mTbTitle = null;
    target.mTvType = null;
    target.mEtContent = null;
    target.mTvDate = null;
    target.mTvDateTime = null;
    target.mRlDate = null;
    target.mGrPhoto = null;
  }
}
