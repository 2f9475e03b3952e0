/*
 * Binds the two text views of a KaiDanInfoAdapter.ViewHolder by resource id when ButterKnife binds
 * the holder, and nulls them on unbind. Each lookup is required, so a row layout lacking either id
 * fails during bind instead of leaving a field null for the adapter to hit later.
 */
package com.community.xinyi.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.community.xinyi.R;

public  class KaiDanInfoAdapter$ViewHolder$$ViewBinder<T extends KaiDanInfoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
   public KaiDanInfoAdapter$ViewHolder$$ViewBinder() {
  }
  @Override  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_name, "field 'mTvItemName'");
    target.mTvItemName = finder.castView(view, R.id.tv_item_name, "field 'mTvItemName'");
    view = finder.findRequiredView(source, R.id.tv_item_times, "field 'mTvItemTimes'");
    target.mTvItemTimes = finder.castView(view, R.id.tv_item_times, "field 'mTvItemTimes'");
  }

  @Override  public void unbind(T target) {
    target.mTvItemName = null;
    target.mTvItemTimes = null;
  }
}
