/*
 * Binds NoChuLiYuYueFragment's pull-to-refresh list field from the view tree and clears it on
 * unbind. findRequiredView throws if the lv_resfresh_list_view id is absent from the layout.
 */
package com.community.xinyi.module.MyModule.MyYuYue;

import android.view.View;

import butterknife.ButterKnife;

import com.community.xinyi.R;

public class NoChuLiYuYueFragment$$ViewBinder<T extends com.community.xinyi.module.MyModule.MyYuYue.NoChuLiYuYueFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.mRefreshListView = finder.castView((View) finder.findRequiredView(source, R.id.lv_resfresh_list_view, "field 'mRefreshListView'"), R.id.lv_resfresh_list_view, "field 'mRefreshListView'");
  }

  @Override
  public void unbind(T target) {
    target.mRefreshListView = null;
  }
}
