/*
 * Connects the activity's layout views to its fields and its click handling. bind looks up each id
 * in source through the finder and casts the view onto the matching field of target. For the four
 * plus/minus buttons it also installs a listener that forwards to the single target.onClick, which
 * tells the buttons apart by view id. unbind clears the same eight fields again.
 */
package com.community.xinyi.module.MyModule.SuiFangTip;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.community.xinyi.R;

public class SuiFangTipSetActivity$$ViewBinder<T extends SuiFangTipSetActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is missing from the layout, so
    // every field below is set after bind returns. The quoted text names the field in that failure
    // message.
    view = finder.findRequiredView(source, R.id.tb_title, "field 'mTbTitle'");
    target.mTbTitle = finder.castView(view, R.id.tb_title, "field 'mTbTitle'");
    view = finder.findRequiredView(source, R.id.toggle, "field 'mToggle'");
    target.mToggle = finder.castView(view, R.id.toggle, "field 'mToggle'");
    view = finder.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onClick'");
    target.mTvAdd = finder.castView(view, R.id.tv_add, "field 'mTvAdd'");
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a quick double tap on a step button counts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_count, "field 'mEtCount'");
    target.mEtCount = finder.castView(view, R.id.tv_count, "field 'mEtCount'");
    view = finder.findRequiredView(source, R.id.tv_minus, "field 'mTvMinus' and method 'onClick'");
    target.mTvMinus = finder.castView(view, R.id.tv_minus, "field 'mTvMinus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_addtipday, "field 'mTvAddtipday' and method 'onClick'");
    target.mTvAddtipday = finder.castView(view, R.id.tv_addtipday, "field 'mTvAddtipday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_counttipday, "field 'mEtCounttipday'");
    target.mEtCounttipday = finder.castView(view, R.id.tv_counttipday, "field 'mEtCounttipday'");
    view = finder.findRequiredView(source, R.id.tv_minustipday, "field 'mTvMinustipday' and method 'onClick'");
    target.mTvMinustipday = finder.castView(view, R.id.tv_minustipday, "field 'mTvMinustipday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Sets every field assigned in bind back to null. The activity must not use these views after
   * this call.
   */
  @Override public void unbind(T target) {
    target.mTbTitle = null;
    target.mToggle = null;
    target.mTvAdd = null;
    target.mEtCount = null;
    target.mTvMinus = null;
    target.mTvAddtipday = null;
    target.mEtCounttipday = null;
    target.mTvMinustipday = null;
  }
}
