/*
 * Binds the detail screen's title bar, text views and three layouts to MyYuYueDetailActivity's
 * fields. Clicks on three ids are routed to its single onClick method, and unbind nulls the
 * fields. findRequiredView throws when an id is absent, so every listed id must exist in the
 * layout.
 */
package com.community.xinyi.module.MyModule.MyYuYue;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.community.xinyi.R;

public class MyYuYueDetailActivity$$ViewBinder<T extends com.community.xinyi.module.MyModule.MyYuYue.MyYuYueDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Reused holder for views that need a click listener, either alongside a field or instead of
    // one.
    View view;
    target.mTbTitle = finder.castView((View) finder.findRequiredView(source, R.id.tb_title, "field 'mTbTitle'"), R.id.tb_title, "field 'mTbTitle'");
    target.tvIdnumber = finder.castView((View) finder.findRequiredView(source, R.id.tv_myyuyue_detail_idnumber, "field 'tvIdnumber'"), R.id.tv_myyuyue_detail_idnumber, "field 'tvIdnumber'");
    target.tvKanbin = finder.castView((View) finder.findRequiredView(source, R.id.tv_myyuyue_detail_kanbingshijian, "field 'tvKanbin'"), R.id.tv_myyuyue_detail_kanbingshijian, "field 'tvKanbin'");
    target.tvName = finder.castView((View) finder.findRequiredView(source, R.id.tv_myyuyue_detail_name, "field 'tvName'"), R.id.tv_myyuyue_detail_name, "field 'tvName'");
    target.tvSex = finder.castView((View) finder.findRequiredView(source, R.id.tv_myyuyue_detail_sex, "field 'tvSex'"), R.id.tv_myyuyue_detail_sex, "field 'tvSex'");
    target.tvYBKH = finder.castView((View) finder.findRequiredView(source, R.id.tv_myyuyue_detail_ybkh, "field 'tvYBKH'"), R.id.tv_myyuyue_detail_ybkh, "field 'tvYBKH'");
    target.tvShow = finder.castView((View) finder.findRequiredView(source, R.id.tv_myyuyue_detail_show, "field 'tvShow'"), R.id.tv_myyuyue_detail_show, "field 'tvShow'");
    // This id feeds both the tvDaoZhen field and a click handler, so one lookup serves both.
    view = finder.findRequiredView(source, R.id.tv_myyuyue_detail_querendaozhen, "field 'tvDaoZhen' and method 'onClick'");
    target.tvDaoZhen = finder.castView(view, R.id.tv_myyuyue_detail_querendaozhen, "field 'tvDaoZhen'");
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to
    // target.onClick with the clicked view, which the activity tells apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_aa = finder.castView((View) finder.findRequiredView(source, R.id.ll_myyuyue_detail_aa, "field 'll_aa'"), R.id.ll_myyuyue_detail_aa, "field 'll_aa'");
    target.ll_bb = finder.castView((View) finder.findRequiredView(source, R.id.ll_myyuyue_detail_bb, "field 'll_bb'"), R.id.ll_myyuyue_detail_bb, "field 'll_bb'");
    target.ll_cc = finder.castView((View) finder.findRequiredView(source, R.id.ll_myyuyue_detail_cc, "field 'll_cc'"), R.id.ll_myyuyue_detail_cc, "field 'll_cc'");
    // The next two views get no field; only their listeners are set, each forwarding to the same
    // onClick.
    view = finder.findRequiredView(source, R.id.tv_myyuyue_detail_sure, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_myyuyue_detail_notsure, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared; the click listeners stay on the views.
    target.mTbTitle = null;
    target.tvIdnumber = null;
    target.tvKanbin = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvYBKH = null;
    target.tvShow = null;
    target.tvDaoZhen = null;
    target.ll_aa = null;
    target.ll_bb = null;
    target.ll_cc = null;
  }
}
