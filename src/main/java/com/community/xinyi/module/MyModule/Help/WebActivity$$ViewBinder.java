/*
 * Binds WebActivity's title bar and WebView by id and clears both in unbind; no click listeners
 * are attached here because the activity wires its back button itself.
 */
package com.community.xinyi.module.MyModule.Help;

import android.view.View;

import butterknife.ButterKnife;

import com.community.xinyi.R;

public class WebActivity$$ViewBinder<T extends WebActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tb_title, "field 'mTbTitle'");
    target.mTbTitle = finder.castView(view, R.id.tb_title, "field 'mTbTitle'");
    view = finder.findRequiredView(source, R.id.wv_webview, "field 'mWvWebview'");
    target.mWvWebview = finder.castView(view, R.id.wv_webview, "field 'mWvWebview'");
  }

  @Override public void unbind(T target) {
    target.mTbTitle = null;
    target.mWvWebview = null;
  }
}
