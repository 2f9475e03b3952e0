/*
 * Connects MainActivity's tab bar widgets to their layout views and releases them again. bind
 * looks up each of the nine views by id in source through the ButterKnife finder and casts it into
 * the matching target field. unbind nulls the same nine fields, so the activity no longer holds
 * references to the views.
 */
package com.community.xinyi.module.MainTab;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.community.xinyi.R;
import com.dodola.rocoo.Hack;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  public MainActivity$$ViewBinder() {
    // Boolean.FALSE unboxes to false, so the print never executes; the statement only gives the
    // constructor a reference to the Hack class.
    if (Boolean.FALSE) System.out.println(Hack.class);
  }

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from source,
    // so every view listed here must exist in the bound layout. castView then fits the found view
    // to the field's declared type, RadioGroup, RadioButton or ImageView.
    view = (View) finder.findRequiredView(source, R.id.rg_groups, "field 'mGroups'");
    target.mGroups = finder.castView(view, R.id.rg_groups, "field 'mGroups'");
    view = (View) finder.findRequiredView(source, R.id.rb_tab_call, "field 'mRbTabCall'");
    target.mRbTabCall = finder.castView(view, R.id.rb_tab_call, "field 'mRbTabCall'");
    view = (View) finder.findRequiredView(source, R.id.rb_tab_signup, "field 'mRbSignup'");
    target.mRbSignup = finder.castView(view, R.id.rb_tab_signup, "field 'mRbSignup'");
    view = (View) finder.findRequiredView(source, R.id.rb_tab_team, "field 'mRbTabTeam'");
    target.mRbTabTeam = finder.castView(view, R.id.rb_tab_team, "field 'mRbTabTeam'");
    view = (View) finder.findRequiredView(source, R.id.rb_tab_my, "field 'mRbTabMy'");
    target.mRbTabMy = finder.castView(view, R.id.rb_tab_my, "field 'mRbTabMy'");
    view = (View) finder.findRequiredView(source, R.id.iv_dot_dialing, "field 'mIvDialing'");
    target.mIvDialing = finder.castView(view, R.id.iv_dot_dialing, "field 'mIvDialing'");
    view = (View) finder.findRequiredView(source, R.id.iv_dot_sigup, "field 'mIvSigup'");
    target.mIvSigup = finder.castView(view, R.id.iv_dot_sigup, "field 'mIvSigup'");
    view = (View) finder.findRequiredView(source, R.id.iv_dot_serviceteam, "field 'mIvServiceTeam'");
    target.mIvServiceTeam = finder.castView(view, R.id.iv_dot_serviceteam, "field 'mIvServiceTeam'");
    view = (View) finder.findRequiredView(source, R.id.iv_dot_my, "field 'mIvMy'");
    target.mIvMy = finder.castView(view, R.id.iv_dot_my, "field 'mIvMy'");
  }

  @Override
  public void unbind(T target) {
    // Unbind mirrors bind field for field, so that no view reference outlives the layout it came
    // from; a field added to bind needs a matching line here.
    target.mGroups = null;
    target.mRbTabCall = null;
    target.mRbSignup = null;
    target.mRbTabTeam = null;
    target.mRbTabMy = null;
    target.mIvDialing = null;
    target.mIvSigup = null;
    target.mIvServiceTeam = null;
    target.mIvMy = null;
  }
}
