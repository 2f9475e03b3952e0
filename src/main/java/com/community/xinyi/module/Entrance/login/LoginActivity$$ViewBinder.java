/*
 * Connects LoginActivity's six annotated fields to views in its layout and wires the login and
 * lost-password views to onLogin and onLostPassword. LoginActivity.initView attaches listeners to
 * these fields, so it depends on bind having run. unbind sets every field back to null so no view
 * references are kept.
 */
package com.community.xinyi.module.Entrance.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.community.xinyi.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each required lookup fails with the quoted field description when the ID is missing from the
    // layout, and castView fails when the view has another type.
    target.mEtUsername = ((EditText) finder.castView(
        (View) finder.findRequiredView(source, R.id.et_username, "field 'mEtUsername'"),
        R.id.et_username, "field 'mEtUsername'"));
    target.mEtPassword = ((EditText) finder.castView(
        (View) finder.findRequiredView(source, R.id.et_password, "field 'mEtPassword'"),
        R.id.et_password, "field 'mEtPassword'"));
    View view;
    // The same view reference is used for both the field and its click listener, so the listener
    // is on exactly the view stored in mTvLogin.
    view = (View) finder.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onLogin'");
    target.mTvLogin = ((TextView) finder.castView(view, R.id.tv_login, "field 'mTvLogin'"));
    // The debouncing listener filters taps that come in quick succession, which keeps a burst of
    // taps from calling onLogin several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin();
      }
    });
    // view is reused for the lost-password view, whose listener opens the recovery screen through
    // onLostPassword.
    view = (View) finder.findRequiredView(source, R.id.tv_lost_password, "field 'mTvLostPassword' and method 'onLostPassword'");
    target.mTvLostPassword = ((TextView) finder.castView(view, R.id.tv_lost_password, "field 'mTvLostPassword'"));
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLostPassword();
      }
    });
    // The clear icons get no listener here; LoginActivity.initView attaches their click handlers.
    target.mIvUsernameClear = ((ImageView) finder.castView(
        (View) finder.findRequiredView(source, R.id.iv_username_clear, "field 'mIvUsernameClear'"),
        R.id.iv_username_clear, "field 'mIvUsernameClear'"));
    target.mIvPasswordClear = ((ImageView) finder.castView(
        (View) finder.findRequiredView(source, R.id.iv_password_clear, "field 'mIvPasswordClear'"),
        R.id.iv_password_clear, "field 'mIvPasswordClear'"));
  }

  @Override
  public void unbind(T target) {
    target.mEtUsername = null;
    target.mEtPassword = null;
    target.mTvLogin = null;
    target.mTvLostPassword = null;
    target.mIvUsernameClear = null;
    target.mIvPasswordClear = null;
  }
}
