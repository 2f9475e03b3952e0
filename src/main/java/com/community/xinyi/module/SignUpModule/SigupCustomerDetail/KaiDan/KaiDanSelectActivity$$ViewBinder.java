/*
 * Copies five views from the inflated layout into the activity's fields and wires the open-order
 * image to the activity's onClick. bind does all of this, and unbind clears the same five fields
 * so the views can be released. The activity calls them through ButterKnife.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.KaiDan;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.community.xinyi.R;
import com.dodola.rocoo.Hack;

public class KaiDanSelectActivity$$ViewBinder<T extends KaiDanSelectActivity> implements ButterKnife.ViewBinder<T> {
  public KaiDanSelectActivity$$ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  /**
   * Each view is looked up with findRequiredView, so a layout missing any of these ids makes
   * binding throw instead of leaving a field null. The description string only appears in that
   * error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tb_title_bar, "field 'mTbTitleBar'");
    target.mTbTitleBar = finder.castView(view, R.id.tb_title_bar, "field 'mTbTitleBar'");
    view = finder.findRequiredView(source, R.id.iv_kaidan_select_kaidan, "field 'mKaiDan' and method 'onClick'");
    target.mKaiDan = finder.castView(view, R.id.iv_kaidan_select_kaidan, "field 'mKaiDan'");
    // The debouncing listener drops taps that arrive too close together, so a double tap cannot
    // start the confirm screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_mycoupontip, "field 'myRlHelp'");
    target.myRlHelp = finder.castView(view, R.id.rl_mycoupontip, "field 'myRlHelp'");
    view = finder.findRequiredView(source, R.id.tv_kandan_select_help_know, "field 'mTvKnow'");
    target.mTvKnow = finder.castView(view, R.id.tv_kandan_select_help_know, "field 'mTvKnow'");
    view = finder.findRequiredView(source, R.id.lv_kaidan_select, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_kaidan_select, "field 'mListView'");
  }

  /**
   * Nulls exactly the fields assigned in bind. A field added there must also be cleared here.
   */
  @Override public void unbind(T target) {
    target.mTbTitleBar = null;
    target.mKaiDan = null;
    target.myRlHelp = null;
    target.mTvKnow = null;
    target.mListView = null;
  }
}
