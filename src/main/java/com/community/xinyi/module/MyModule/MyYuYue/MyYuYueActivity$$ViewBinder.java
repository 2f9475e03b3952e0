/*
 * Binds MyYuYueActivity's title bar, tab layout and view pager fields from the view tree, and sets
 * them back to null on unbind.
 */
package com.community.xinyi.module.MyModule.MyYuYue;

import android.view.View;

import butterknife.ButterKnife;

import com.community.xinyi.R;

public class MyYuYueActivity$$ViewBinder<T extends com.community.xinyi.module.MyModule.MyYuYue.MyYuYueActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws if an id is missing, so the layout must contain all three ids.
    // castView then casts each view to its field's declared type.
    target.mTbTitle = finder.castView((View) finder.findRequiredView(source, R.id.tb_title, "field 'mTbTitle'"), R.id.tb_title, "field 'mTbTitle'");
    target.mTabLayout = finder.castView((View) finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'"), R.id.tab_layout, "field 'mTabLayout'");
    target.mVpViewPager = finder.castView((View) finder.findRequiredView(source, R.id.vp_viewPager, "field 'mVpViewPager'"), R.id.vp_viewPager, "field 'mVpViewPager'");
  }

  @Override
  public void unbind(T target) {
    target.mTbTitle = null;
    target.mTabLayout = null;
    target.mVpViewPager = null;
  }
}
