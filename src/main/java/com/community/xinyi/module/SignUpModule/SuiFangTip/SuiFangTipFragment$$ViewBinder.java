/*
 * Binds SuiFangTipFragment's pull-to-refresh list field to the lv_suifangtips view, and sets it to
 * null when unbound.
 */
package com.community.xinyi.module.SignUpModule.SuiFangTip;

import butterknife.ButterKnife;

import com.community.xinyi.R;

public class SuiFangTipFragment$$ViewBinder<T extends com.community.xinyi.module.SignUpModule.SuiFangTip.SuiFangTipFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // No explicit cast is given here, so castView takes its type from the field being assigned.
    target.mLvSuifangtips = finder.castView(finder.findRequiredView(source, R.id.lv_suifangtips, "field 'mLvSuifangtips'"), R.id.lv_suifangtips, "field 'mLvSuifangtips'");
  }

  @Override
  public void unbind(T target) {
    target.mLvSuifangtips = null;
  }
}
