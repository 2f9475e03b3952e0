/*
 * Attaches SignUpFragment's list field to its view and sends clicks on the search area to the
 * fragment's onClick, through a listener that debounces repeated clicks.
 */
package com.community.xinyi.module.SignUpModule.SignupCustomerTab;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.community.xinyi.R;

public class SignUpFragment$$ViewBinder<T extends SignUpFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_frag_signup, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_frag_signup, "field 'mListView'");
    // Only the click listener is attached to this view and no field keeps it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.rl_search, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mListView = null;
  }
}
