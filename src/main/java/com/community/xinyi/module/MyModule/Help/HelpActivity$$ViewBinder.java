/*
 * Wires HelpActivity's annotated fields and its click handler to views found in a source, through
 * ButterKnife's Finder. bind looks up each required view by resource id and casts it into the
 * matching field on the target. For the three row layouts it also attaches a listener that
 * forwards to target.onClick. unbind clears the same four fields so the target no longer holds the
 * views.
 */
package com.community.xinyi.module.MyModule.Help;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.community.xinyi.R;

public class HelpActivity$$ViewBinder<T extends HelpActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the source, so
    // each id here must exist in the layout the target shows.
    view = finder.findRequiredView(source, R.id.tb_title, "field 'mTbTitle'");
    target.mTbTitle = finder.castView(view, R.id.tb_title, "field 'mTbTitle'");
    view = finder.findRequiredView(source, R.id.rl_help_helpcneter, "field 'mRlHelpHelpcneter' and method 'onClick'");
    target.mRlHelpHelpcneter = finder.castView(view, R.id.rl_help_helpcneter, "field 'mRlHelpHelpcneter'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on a
    // row routes a single call into onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_help_mvstudy, "field 'mRlHelpMvstudy' and method 'onClick'");
    target.mRlHelpMvstudy = finder.castView(view, R.id.rl_help_mvstudy, "field 'mRlHelpMvstudy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_help_yuyueguahao, "field 'mRlHelpYuYueGuaHao' and method 'onClick'");
    target.mRlHelpYuYueGuaHao = finder.castView(view, R.id.rl_help_yuyueguahao, "field 'mRlHelpYuYueGuaHao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.mTbTitle = null;
    target.mRlHelpHelpcneter = null;
    target.mRlHelpMvstudy = null;
    target.mRlHelpYuYueGuaHao = null;
  }
}
