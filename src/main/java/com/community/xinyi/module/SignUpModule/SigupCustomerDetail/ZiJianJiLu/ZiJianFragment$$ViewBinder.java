/*
 * Connects ZiJianFragment's list field to the layout's list view when bound, and sets it back to
 * null when unbound so the fragment no longer holds that view.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.ZiJianJiLu;

import android.widget.ListView;

import butterknife.ButterKnife;

import com.community.xinyi.R;

public class ZiJianFragment$$ViewBinder<T extends com.community.xinyi.module.SignUpModule.SigupCustomerDetail.ZiJianJiLu.ZiJianFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails, naming the field in its message, if the source has no view with this
    // id.
    target.mListView = finder.castView((ListView) finder.findRequiredView(source, R.id.lv_resfresh_list_view, "field 'mListView'"), R.id.lv_resfresh_list_view, "field 'mListView'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
  }
}
