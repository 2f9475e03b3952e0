/*
 * Connects ResetPasswordActivity's annotated fields to views in its layout and sends taps on the
 * confirm view to onOk. Because the activity reads these fields, bind has to run first. unbind
 * sets all four fields back to null, so the activity stops holding view references.
 */
package com.community.xinyi.module.Entrance.ResetPassword;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.community.xinyi.R;
import com.community.xinyi.module.HuanXin.widget.TitleBar;

public class ResetPasswordActivity$$ViewBinder<T extends ResetPasswordActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field description when the ID is absent from the
    // layout, and castView fails when the view has a different type.
    target.mTitleBar = ((TitleBar) finder.castView(
        (View) finder.findRequiredView(source, R.id.tb_title, "field 'mTitleBar'"), R.id.tb_title,
        "field 'mTitleBar'"));
    target.etPassword = ((EditText) finder.castView(
        (View) finder.findRequiredView(source, R.id.et_password, "field 'etPassword'"),
        R.id.et_password, "field 'etPassword'"));
    target.etOkPassword = ((EditText) finder.castView(
        (View) finder.findRequiredView(source, R.id.et_ok_password, "field 'etOkPassword'"),
        R.id.et_ok_password, "field 'etOkPassword'"));
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onOk'");
    target.tvOk = ((TextView) finder.castView(view, R.id.tv_ok, "field 'tvOk'"));
    // The debouncing listener filters taps that come in quick succession, so a burst of taps does
    // not fire onOk repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOk();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTitleBar = null;
    target.etPassword = null;
    target.etOkPassword = null;
    target.tvOk = null;
  }
}
