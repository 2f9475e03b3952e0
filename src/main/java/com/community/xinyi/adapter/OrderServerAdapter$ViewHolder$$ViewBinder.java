/*
 * Binds the six views of an OrderServerAdapter.ViewHolder (name, package type, usage status,
 * price, validity period and the replace button) by resource id, and nulls them on unbind. Each
 * lookup is required and the found view is cast to the field's declared type, so a layout missing
 * one of these ids, or holding another view type there, fails during bind instead of later when
 * the adapter fills the row.
 */
package com.community.xinyi.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.community.xinyi.R;

public  class OrderServerAdapter$ViewHolder$$ViewBinder<T extends OrderServerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
   public OrderServerAdapter$ViewHolder$$ViewBinder() {
  }
  @Override  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_servicebag, "field 'mTvServicebag'");
    target.mTvServicebag = finder.castView(view, R.id.tv_servicebag, "field 'mTvServicebag'");
    view = finder.findRequiredView(source, R.id.tv_isused, "field 'mTvIsused'");
    target.mTvIsused = finder.castView(view, R.id.tv_isused, "field 'mTvIsused'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel'");
    target.mTvCancel = finder.castView(view, R.id.tv_cancel, "field 'mTvCancel'");
  }

  @Override  public void unbind(T target) {
    target.mTvName = null;
    target.mTvServicebag = null;
    target.mTvIsused = null;
    target.mTvPrice = null;
    target.mTvDate = null;
    target.mTvCancel = null;
  }
}
