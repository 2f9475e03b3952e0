/*
 * Attaches SignUpCommonFragment's three @Bind fields to views found by id in source, and clears
 * them again in unbind.
 */
package com.community.xinyi.module.SignUpModule;

import android.view.View;

import butterknife.ButterKnife;

import com.community.xinyi.R;

public class SignUpCommonFragment$$ViewBinder<T extends SignUpCommonFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the layout, and castView converts the view
    // to the field's declared type.
    view = finder.findRequiredView(source, R.id.tl_2, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tl_2, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp, "field 'vp'");
    view = finder.findRequiredView(source, R.id.iv_sliding_tab_fenzuguanli, "field 'iv_guanli'");
    target.iv_guanli = finder.castView(view, R.id.iv_sliding_tab_fenzuguanli, "field 'iv_guanli'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the fragment's references to the views once they are torn down.
    target.tabLayout = null;
    target.vp = null;
    target.iv_guanli = null;
  }
}
