/*
 * Fills PatientBaseInfoActivity's title bar, tab strip and pager fields from its layout by id and
 * nulls them on unbind. findRequiredView throws when an id is missing and castView throws on a
 * view of another type, so the layout must contain all three with these types.
 */
package com.community.xinyi.module.TelephoneModule.CallDetailRecord.PatientInfo;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.community.xinyi.R;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.dodola.rocoo.Hack;

public class PatientBaseInfoActivity$$ViewBinder<T extends PatientBaseInfoActivity> implements ButterKnife.ViewBinder<T> {
  public PatientBaseInfoActivity$$ViewBinder() {
      if(Boolean.FALSE){
          System.out.println(Hack.class);
      }
  }

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mTitleBar = (TitleBar) finder.castView((View) finder.findRequiredView(source, R.id.tb_title, "field 'mTitleBar'"), R.id.tb_title, "field 'mTitleBar'");
    target.mTabLayout = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'"), R.id.tab_layout, "field 'mTabLayout'");
    target.mViewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.vp_viewPager, "field 'mViewPager'"), R.id.vp_viewPager, "field 'mViewPager'");
  }

  /**
   * After this the three fields are null, so the activity's views may only be used between bind
   * and unbind.
   */
  @Override public void unbind(T target) {
    target.mTitleBar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
