/*
 * Links the activity's layout views to its fields and routes its taps. bind works through a fixed
 * list of view IDs: it finds each required view in the source, casts it to the field's type and
 * stores it on the target. For the five tappable views it also installs a debouncing listener that
 * forwards the tap to the target's single onClick handler. unbind sets all nineteen fields back to
 * null. bind must run after the layout exists in the source, and the fields hold views only
 * between bind and unbind.
 */
package com.community.xinyi.module.MyModule.Setting.QianYiHuanZhe;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.community.xinyi.R;

/**
 * Generic over subclasses of the activity, so one binder serves any subtype; it writes the
 * target's package-visible fields directly, which is why those fields cannot be private.
 */
public class QianYiHuanZheActivity$$ViewBinder<T extends QianYiHuanZheActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair first finds the view, failing with the quoted description if it is absent, then
    // casts it to the declared field type; the description goes into the error, so a layout
    // mismatch names the field involved.
    view = finder.findRequiredView(source, R.id.tb_title, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.tb_title, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.tv_qianyihuanzhe_towho, "field 'mToWho'");
    target.mToWho = finder.castView(view, R.id.tv_qianyihuanzhe_towho, "field 'mToWho'");
    // This view feeds both a field and the click method, so its description names both; the
    // listener below is attached to the same view that was just cast.
    view = finder.findRequiredView(source, R.id.ll_qianyihuanzhe_fuwuzhongxin, "field 'mLLFuWuZhongXin' and method 'onClick'");
    target.mLLFuWuZhongXin = finder.castView(view, R.id.ll_qianyihuanzhe_fuwuzhongxin, "field 'mLLFuWuZhongXin'");
    // The debouncing listener filters rapid repeat taps, then passes the clicked view to onClick,
    // whose switch on the view ID picks the action, so all five tappable views share one entry
    // point.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_qianyihuanzhe_fuwuzhongxin, "field 'mIconFuWu'");
    target.mIconFuWu = finder.castView(view, R.id.iv_qianyihuanzhe_fuwuzhongxin, "field 'mIconFuWu'");
    view = finder.findRequiredView(source, R.id.tv_qianyihuanzhe_fuwuzhongxin, "field 'mTvFuWuName'");
    target.mTvFuWuName = finder.castView(view, R.id.tv_qianyihuanzhe_fuwuzhongxin, "field 'mTvFuWuName'");
    view = finder.findRequiredView(source, R.id.tv_qianyihuanzhe_select, "field 'mSelectButton' and method 'onClick'");
    target.mSelectButton = finder.castView(view, R.id.tv_qianyihuanzhe_select, "field 'mSelectButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_qianyihuanzhe_huanzhe_all, "field 'mLLAllFenZu'");
    target.mLLAllFenZu = finder.castView(view, R.id.ll_qianyihuanzhe_huanzhe_all, "field 'mLLAllFenZu'");
    view = finder.findRequiredView(source, R.id.tv_qianyihuanzhe_huanzhe_show, "field 'mTvShowNum'");
    target.mTvShowNum = finder.castView(view, R.id.tv_qianyihuanzhe_huanzhe_show, "field 'mTvShowNum'");
    view = finder.findRequiredView(source, R.id.ll_qianyihuanzhe_fenzu, "field 'mLLFenZu' and method 'onClick'");
    target.mLLFenZu = finder.castView(view, R.id.ll_qianyihuanzhe_fenzu, "field 'mLLFenZu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_qianyihuanzhe_fenzu, "field 'mIconFenZu'");
    target.mIconFenZu = finder.castView(view, R.id.iv_qianyihuanzhe_fenzu, "field 'mIconFenZu'");
    view = finder.findRequiredView(source, R.id.tv_qianyihuanzhe_fenzu, "field 'mTvAllGroup'");
    target.mTvAllGroup = finder.castView(view, R.id.tv_qianyihuanzhe_fenzu, "field 'mTvAllGroup'");
    // The search field is bound only as a field; the activity reads its text when the search
    // button is tapped.
    view = finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'");
    target.mEtSearch = finder.castView(view, R.id.et_search, "field 'mEtSearch'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onClick'");
    target.mTvSearch = finder.castView(view, R.id.tv_search, "field 'mTvSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The three lists are bound as plain fields; their item taps are wired by the activity itself
    // in its init method, not here.
    view = finder.findRequiredView(source, R.id.lv_qianyihuanzhe_fuwuzhongxin, "field 'mLvFuWu'");
    target.mLvFuWu = finder.castView(view, R.id.lv_qianyihuanzhe_fuwuzhongxin, "field 'mLvFuWu'");
    view = finder.findRequiredView(source, R.id.lv_qianyihuanzhe_fenzu, "field 'mLvFenZu'");
    target.mLvFenZu = finder.castView(view, R.id.lv_qianyihuanzhe_fenzu, "field 'mLvFenZu'");
    view = finder.findRequiredView(source, R.id.ll_qianyihuanzhe_search, "field 'mLLSearch'");
    target.mLLSearch = finder.castView(view, R.id.ll_qianyihuanzhe_search, "field 'mLLSearch'");
    view = finder.findRequiredView(source, R.id.lv_qianyihuanzhe_search, "field 'mLvSearch'");
    target.mLvSearch = finder.castView(view, R.id.lv_qianyihuanzhe_search, "field 'mLvSearch'");
    view = finder.findRequiredView(source, R.id.ll_qianyihuanzhe_fenzuall, "field 'mLLFenZuFaher'");
    target.mLLFenZuFaher = finder.castView(view, R.id.ll_qianyihuanzhe_fenzuall, "field 'mLLFenZuFaher'");
    // Submit is the last of the five views wired to onClick; its branch there decides between
    // group and resident submission.
    view = finder.findRequiredView(source, R.id.tv_qianyihuanzhe_submit, "field 'mSubmit' and method 'onClick'");
    target.mSubmit = finder.castView(view, R.id.tv_qianyihuanzhe_submit, "field 'mSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the references lets the activity's views be released once unbound; any use of these
    // fields after unbind sees null.
    target.mTitleBar = null;
    target.mToWho = null;
    target.mLLFuWuZhongXin = null;
    target.mIconFuWu = null;
    target.mTvFuWuName = null;
    target.mSelectButton = null;
    target.mLLAllFenZu = null;
    target.mTvShowNum = null;
    target.mLLFenZu = null;
    target.mIconFenZu = null;
    target.mTvAllGroup = null;
    target.mEtSearch = null;
    target.mTvSearch = null;
    target.mLvFuWu = null;
    target.mLvFenZu = null;
    target.mLLSearch = null;
    target.mLvSearch = null;
    target.mLLFenZuFaher = null;
    target.mSubmit = null;
  }
}
