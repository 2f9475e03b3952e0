/*
 * Fills the title bar, add-group row and group list fields of a FenZuGuanLiActivity. Each view is
 * looked up by ID in the source, then cast into the matching field. unbind sets those same three
 * fields back to null.
 */
package com.community.xinyi.module.SignUpModule.FenZuGuanLi;

import android.view.View;

import butterknife.ButterKnife;

import com.community.xinyi.R;

public class FenZuGuanLiActivity$$ViewBinder<T extends FenZuGuanLiActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the ID is absent, and uses the quoted field description in its
    // error; each lookup follows this pattern.
    view = finder.findRequiredView(source, R.id.tb_title, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.tb_title, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.rl_fenzuguanli_add, "field 'mAddFenZu'");
    target.mAddFenZu = finder.castView(view, R.id.rl_fenzuguanli_add, "field 'mAddFenZu'");
    view = finder.findRequiredView(source, R.id.lv_fenzuguanli_show, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_fenzuguanli_show, "field 'mListView'");
  }

  @Override
  public void unbind(T target) {
    target.mTitleBar = null;
    target.mAddFenZu = null;
    target.mListView = null;
  }
}
