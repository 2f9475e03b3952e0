/*
 * Binds the settings screen's views and clicks with ButterKnife: bind looks up the title bar,
 * version text and red-dot image and stores them in the activity, then attaches debounced click
 * listeners that call the activity's password, qianYiHuanZhe, logout and update-check methods.
 */
package com.community.xinyi.module.MyModule.Setting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.community.xinyi.R;

public class SettingActivity$$ViewBinder<T extends com.community.xinyi.module.MyModule.Setting.SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in the layout, and the quoted text names the field
    // or method in that error.
    view = finder.findRequiredView(source, R.id.tb_title, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.tb_title, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.tv_version_info, "field 'mTvVersionInfo'");
    target.mTvVersionInfo = finder.castView(view, R.id.tv_version_info, "field 'mTvVersionInfo'");
    view = finder.findRequiredView(source, R.id.iv_dot_red, "field 'mIvRedDot'");
    target.mIvRedDot = finder.castView(view, R.id.iv_dot_red, "field 'mIvRedDot'");
    view = finder.findRequiredView(source, R.id.rl_modify_password, "method 'modifyPassword'");
    // DebouncingOnClickListener drops a second click that arrives before the first has finished
    // posting, so a double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyPassword();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_modify_qianyi, "method 'qianYiHuanZhe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qianYiHuanZhe();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_logout, "method 'logout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_checkupdate, "method 'mCheckUpdate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mCheckUpdate();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the three view fields are cleared; the click listeners stay attached to their views.
    target.mTitleBar = null;
    target.mTvVersionInfo = null;
    target.mIvRedDot = null;
  }
}
