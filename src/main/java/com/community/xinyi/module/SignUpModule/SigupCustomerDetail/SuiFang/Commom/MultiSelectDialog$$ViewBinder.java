/*
 * Copies the list and confirm views out of a MultiSelectDialog's inflated layout into its fields
 * and sets them back to null on unbind. Both lookups are required, so bind only works once the
 * layout holding both ids is in place.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SuiFang.Commom;

import android.view.View;

import butterknife.ButterKnife;

import com.community.xinyi.R;

public class MultiSelectDialog$$ViewBinder<T extends MultiSelectDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_multiselect, "field 'mLvMultiselect'");
    target.mLvMultiselect = finder.castView(view, R.id.lv_multiselect, "field 'mLvMultiselect'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm'");
    target.mTvConfirm = finder.castView(view, R.id.tv_confirm, "field 'mTvConfirm'");
  }

  @Override public void unbind(T target) {
    target.mLvMultiselect = null;
    target.mTvConfirm = null;
  }
}
