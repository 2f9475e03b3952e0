/*
 * Binds the four views of a MultiSelectDialogAdapter.ViewHolder (the selection image, the item
 * text, the note text and the clickable row layout) from their resource ids, and nulls them on
 * unbind. Each lookup is required and cast to the field's declared type, so a missing id or a view
 * of the wrong type fails during bind.
 */
package com.community.xinyi.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.community.xinyi.R;

public  class MultiSelectDialogAdapter$ViewHolder$$ViewBinder<T extends MultiSelectDialogAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
   public MultiSelectDialogAdapter$ViewHolder$$ViewBinder() {
  }
  @Override  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.piv_suifang_select, "field 'mPivSuifangSelect'");
    target.mPivSuifangSelect = finder.castView(view, R.id.piv_suifang_select, "field 'mPivSuifangSelect'");
    view = finder.findRequiredView(source, R.id.tv_multiselect_item, "field 'mTvselectItem'");
    target.mTvselectItem = finder.castView(view, R.id.tv_multiselect_item, "field 'mTvselectItem'");
    view = finder.findRequiredView(source, R.id.tv_multiselect_beizhu, "field 'mTvBeizhu'");
    target.mTvBeizhu = finder.castView(view, R.id.tv_multiselect_beizhu, "field 'mTvBeizhu'");
    view = finder.findRequiredView(source, R.id.ll_suifang_select, "field 'mLlout'");
    target.mLlout = finder.castView(view, R.id.ll_suifang_select, "field 'mLlout'");
  }

  /**
   * Clearing the fields drops the holder's references to the row views once unbound.
   */
  @Override  public void unbind(T target) {
    target.mPivSuifangSelect = null;
    target.mTvselectItem = null;
    target.mTvBeizhu = null;
    target.mLlout = null;
  }
}
