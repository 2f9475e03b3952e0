/*
 * Binds the fragment's list view by finding the required view in the source and casting it into
 * mListView. Unbind clears that field so the fragment no longer holds the view.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SuiFang.SFList;

import android.view.View;

import butterknife.ButterKnife;

import com.community.xinyi.R;

public class RandomVisitFragment$$ViewBinder<T extends RandomVisitFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife's findRequiredView throws if the layout lacks this id, and the quoted field name
    // goes into that error message.
    view = finder.findRequiredView(source, R.id.lv_resfresh_list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_resfresh_list_view, "field 'mListView'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
  }
}
