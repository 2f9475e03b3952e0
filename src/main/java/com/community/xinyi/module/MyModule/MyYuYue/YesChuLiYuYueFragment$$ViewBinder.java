/*
 * ButterKnife view binder for YesChuLiYuYueFragment: bind finds the required refresh list view in
 * the source and stores it in the target's mRefreshListView field, and unbind clears that field
 * again.
 */
package com.community.xinyi.module.MyModule.MyYuYue;

import android.view.View;

import butterknife.ButterKnife;

import com.community.xinyi.R;
import com.dodola.rocoo.Hack;
import com.minonix.lib.widget.pullrefreshview.PullToRefreshListView;

public class YesChuLiYuYueFragment$$ViewBinder<T extends com.community.xinyi.module.MyModule.MyYuYue.YesChuLiYuYueFragment> implements ButterKnife.ViewBinder<T> {
  public YesChuLiYuYueFragment$$ViewBinder() {
      // Boolean.FALSE unboxes to false, so this println never runs; the block only refers to the
      // Hack class.
      if (Boolean.FALSE) {
          System.out.println(Hack.class);
      }
  }

  /**
   * findRequiredView fails if the layout has no lv_resfresh_list_view, so the fragment is never
   * left with a null list view after binding.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      target.mRefreshListView = (PullToRefreshListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_resfresh_list_view, "field 'mRefreshListView'"), R.id.lv_resfresh_list_view, "field 'mRefreshListView'");
  }

  /**
   * Clearing the field lets the target stop holding the view once it is unbound.
   */
  @Override public void unbind(T target) {
    target.mRefreshListView = null;
  }
}
