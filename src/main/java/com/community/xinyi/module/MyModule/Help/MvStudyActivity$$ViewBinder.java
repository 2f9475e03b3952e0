/*
 * Binds MvStudyActivity's title bar, logo image, a text view and the look label. Clicks on the
 * look label go through a debouncing listener to target.onClick. unbind clears the four fields.
 */
package com.community.xinyi.module.MyModule.Help;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.community.xinyi.R;

public class MvStudyActivity$$ViewBinder<T extends MvStudyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tb_title, "field 'mTbTitle'");
    target.mTbTitle = finder.castView(view, R.id.tb_title, "field 'mTbTitle'");
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'mIvLogo'");
    target.mIvLogo = finder.castView(view, R.id.iv_logo, "field 'mIvLogo'");
    view = finder.findRequiredView(source, R.id.tv_liangyitigong, "field 'mTvLiangyitigong'");
    target.mTvLiangyitigong = finder.castView(view, R.id.tv_liangyitigong, "field 'mTvLiangyitigong'");
    // Only this view gets a listener; the logo and the other text view are bound purely as fields.
    view = finder.findRequiredView(source, R.id.tv_clic_look, "field 'mTvClicLook' and method 'onClick'");
    target.mTvClicLook = finder.castView(view, R.id.tv_clic_look, "field 'mTvClicLook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTbTitle = null;
    target.mIvLogo = null;
    target.mTvLiangyitigong = null;
    target.mTvClicLook = null;
  }
}
