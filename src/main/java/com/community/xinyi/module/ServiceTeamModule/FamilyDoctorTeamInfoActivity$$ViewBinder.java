/*
 * Binds the team info screen's layout to the activity's fields. Each view is looked up by id as
 * required and cast into the matching field on the target. The name, address, slogan and phone
 * rows also get a click listener that forwards to target.onClick, where the row id picks which
 * value to edit. unbind nulls all six fields but leaves the listeners on the views.
 */
package com.community.xinyi.module.ServiceTeamModule;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.community.xinyi.R;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.minonix.lib.widget.LineItemView;

public class FamilyDoctorTeamInfoActivity$$ViewBinder<T extends FamilyDoctorTeamInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null, so each id must exist in the layout
    // inflated before bind runs.
    view = finder.findRequiredView(source, R.id.tb_title, "field 'mTbTitleBar'");
    target.mTbTitleBar = finder.castView(view, R.id.tb_title, "field 'mTbTitleBar'");
    view = finder.findRequiredView(source, R.id.liv_teamHeader, "field 'mLivTeamHeader'");
    target.mLivTeamHeader = finder.castView(view, R.id.liv_teamHeader, "field 'mLivTeamHeader'");
    // The description names both the field and the method, so a failure report shows that this row
    // needed the click binding as well.
    view = finder.findRequiredView(source, R.id.liv_teamName, "field 'mLivTeamName' and method 'onClick'");
    target.mLivTeamName = finder.castView(view, R.id.liv_teamName, "field 'mLivTeamName'");
    // The debouncing listener collapses rapid repeated taps into one onClick call, so a double tap
    // does not open the edit screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.liv_teamAddress, "field 'mLivTeamAddress' and method 'onClick'");
    target.mLivTeamAddress = finder.castView(view, R.id.liv_teamAddress, "field 'mLivTeamAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.liv_teamSlogn, "field 'mLivTeamSlogn' and method 'onClick'");
    target.mLivTeamSlogn = finder.castView(view, R.id.liv_teamSlogn, "field 'mLivTeamSlogn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.liv_teamPhone, "field 'mLivTeamPhone' and method 'onClick'");
    target.mLivTeamPhone = finder.castView(view, R.id.liv_teamPhone, "field 'mLivTeamPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the views and their click listeners stay as they are.
    target.mTbTitleBar = null;
    target.mLivTeamHeader = null;
    target.mLivTeamName = null;
    target.mLivTeamAddress = null;
    target.mLivTeamSlogn = null;
    target.mLivTeamPhone = null;
  }
}
