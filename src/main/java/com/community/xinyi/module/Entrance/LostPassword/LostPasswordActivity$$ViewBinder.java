/*
 * Binds the forgot-password screen's views to LostPasswordActivity fields and routes clicks on the
 * get-code, confirm and back views to its single onClick. The target's onClick switches on the
 * view id, so one listener type serves all three views. unbind only clears the fields.
 */
package com.community.xinyi.module.Entrance.LostPassword;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.community.xinyi.R;
import com.dodola.rocoo.Hack;

// Generated code from Butter Knife. Do not modify!
public class LostPasswordActivity$$ViewBinder<T extends com.community.xinyi.module.Entrance.LostPassword.LostPasswordActivity> implements ButterKnife.ViewBinder<T> {
  public LostPasswordActivity$$ViewBinder() {
    // Never runs; only references Hack.class
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  /**
   * Each field is found and cast with the same id. The description string names the field in the
   * error when the view is missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mTitleBar = finder.castView((View) finder.findRequiredView(source, R.id.tb_title, "field 'mTitleBar'"), R.id.tb_title, "field 'mTitleBar'");
    target.etPhone = finder.castView((View) finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'");
    target.etCode = finder.castView((View) finder.findRequiredView(source, R.id.et_code, "field 'etCode'"), R.id.et_code, "field 'etCode'");
    // The local view is reused for the three clickable ids. Each gets its own debouncing listener,
    // which suppresses rapid repeat taps before forwarding to target.onClick.
    View view;
    view = finder.findRequiredView(source, R.id.tv_getcode, "field 'tvGetcode' and method 'onClick'");
    target.tvGetcode = finder.castView(view, R.id.tv_getcode, "field 'tvGetcode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back container is not kept in a field. It only receives the click listener.
    view = finder.findRequiredView(source, R.id.ll_leftback, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only the five fields are nulled. The click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.mTitleBar = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetcode = null;
    target.tvOk = null;
  }
}
