/*
 * Binds HelpCenterActivity's title bar and four sections of three text views each, then routes
 * clicks on each section's more label to the target's onClick. Every section follows the same
 * pattern: a first description, a second description and a toggle label, found by ids numbered 1
 * through 4. bind must run before the activity touches any of these fields. unbind resets all
 * thirteen fields to null.
 */
package com.community.xinyi.module.MyModule.Help;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.community.xinyi.R;

public class HelpCenterActivity$$ViewBinder<T extends HelpCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The title bar is looked up first; a missing id makes findRequiredView fail with the quoted
    // field name, which identifies the binding that broke.
    view = finder.findRequiredView(source, R.id.tb_title, "field 'mTbTitle'");
    target.mTbTitle = finder.castView(view, R.id.tb_title, "field 'mTbTitle'");
    view = finder.findRequiredView(source, R.id.tv1_one_des, "field 'mTv1OneDes'");
    target.mTv1OneDes = finder.castView(view, R.id.tv1_one_des, "field 'mTv1OneDes'");
    view = finder.findRequiredView(source, R.id.tv1_two_des, "field 'mTv1TwoDes'");
    target.mTv1TwoDes = finder.castView(view, R.id.tv1_two_des, "field 'mTv1TwoDes'");
    // The description names both the field and the method, so a failure message also points at the
    // click binding.
    view = finder.findRequiredView(source, R.id.tv1_more, "field 'mTv1More' and method 'onClick'");
    target.mTv1More = finder.castView(view, R.id.tv1_more, "field 'mTv1More'");
    // Each more label gets its own listener instance, but all four forward to the same onClick,
    // which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Section 2 repeats section 1's lookup, cast and listener pattern with tv2_ ids; sections 3
    // and 4 do the same with their own ids.
    view = finder.findRequiredView(source, R.id.tv2_one_des, "field 'mTv2OneDes'");
    target.mTv2OneDes = finder.castView(view, R.id.tv2_one_des, "field 'mTv2OneDes'");
    view = finder.findRequiredView(source, R.id.tv2_two_des, "field 'mTv2TwoDes'");
    target.mTv2TwoDes = finder.castView(view, R.id.tv2_two_des, "field 'mTv2TwoDes'");
    view = finder.findRequiredView(source, R.id.tv2_more, "field 'mTv2More' and method 'onClick'");
    target.mTv2More = finder.castView(view, R.id.tv2_more, "field 'mTv2More'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv3_one_des, "field 'mTv3OneDes'");
    target.mTv3OneDes = finder.castView(view, R.id.tv3_one_des, "field 'mTv3OneDes'");
    view = finder.findRequiredView(source, R.id.tv3_two_des, "field 'mTv3TwoDes'");
    target.mTv3TwoDes = finder.castView(view, R.id.tv3_two_des, "field 'mTv3TwoDes'");
    view = finder.findRequiredView(source, R.id.tv3_more, "field 'mTv3More' and method 'onClick'");
    target.mTv3More = finder.castView(view, R.id.tv3_more, "field 'mTv3More'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv4_one_des, "field 'mTv4OneDes'");
    target.mTv4OneDes = finder.castView(view, R.id.tv4_one_des, "field 'mTv4OneDes'");
    view = finder.findRequiredView(source, R.id.tv4_two_des, "field 'mTv4TwoDes'");
    target.mTv4TwoDes = finder.castView(view, R.id.tv4_two_des, "field 'mTv4TwoDes'");
    view = finder.findRequiredView(source, R.id.tv4_more, "field 'mTv4More' and method 'onClick'");
    target.mTv4More = finder.castView(view, R.id.tv4_more, "field 'mTv4More'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears the thirteen fields set in bind; the listeners remain on their views.
   */
  @Override public void unbind(T target) {
    target.mTbTitle = null;
    target.mTv1OneDes = null;
    target.mTv1TwoDes = null;
    target.mTv1More = null;
    target.mTv2OneDes = null;
    target.mTv2TwoDes = null;
    target.mTv2More = null;
    target.mTv3OneDes = null;
    target.mTv3TwoDes = null;
    target.mTv3More = null;
    target.mTv4OneDes = null;
    target.mTv4TwoDes = null;
    target.mTv4More = null;
  }
}
