/*
 * Connects the confirm screen's layout views to the activity's fields and wires up the click on
 * the remark row. bind looks up each required view in source by its id, casts it to the field's
 * declared type and stores it on target. The rl_beizhu row gets a debouncing listener that passes
 * its clicks to target.onClick. unbind nulls the same eight fields so the activity no longer holds
 * those views. The click listener is not removed and stays on the row view.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.KaiDan;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.community.xinyi.R;

public class KaiDanAndConfirmeActivity$$ViewBinder<T extends KaiDanAndConfirmeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * If the layout lacks one of these ids, findRequiredView throws with the quoted field
   * description. castView performs an unchecked cast to each field's type, so a wrong widget type
   * in the layout fails at this point.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tb_title, "field 'mTbTitle'");
    target.mTbTitle = finder.castView(view, R.id.tb_title, "field 'mTbTitle'");
    view = finder.findRequiredView(source, R.id.tv_doctor_name, "field 'mTvDoctorName'");
    target.mTvDoctorName = finder.castView(view, R.id.tv_doctor_name, "field 'mTvDoctorName'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
    view = finder.findRequiredView(source, R.id.tv_item_needprint, "field 'mTvItemNeedprint'");
    target.mTvItemNeedprint = finder.castView(view, R.id.tv_item_needprint, "field 'mTvItemNeedprint'");
    view = finder.findRequiredView(source, R.id.iv_kaidan_beizhu_open, "field 'mIvBaiZhu'");
    target.mIvBaiZhu = finder.castView(view, R.id.iv_kaidan_beizhu_open, "field 'mIvBaiZhu'");
    view = finder.findRequiredView(source, R.id.et_beizhu, "field 'mEtBeiZhu'");
    target.mEtBeiZhu = finder.castView(view, R.id.et_beizhu, "field 'mEtBeiZhu'");
    view = finder.findRequiredView(source, R.id.rg_kaidan_type, "field 'mRgTapy'");
    target.mRgTapy = finder.castView(view, R.id.rg_kaidan_type, "field 'mRgTapy'");
    view = finder.findRequiredView(source, R.id.lv_item_list, "field 'mLvItemList'");
    target.mLvItemList = finder.castView(view, R.id.lv_item_list, "field 'mLvItemList'");
    // The row view is fetched only to attach the listener; no field keeps it.
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap calls onClick only
    // once.
    view = finder.findRequiredView(source, R.id.rl_beizhu, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0
        );
      }
    });
  }

  /**
   * Only the view fields set in bind are cleared here. Anything else the activity holds is left
   * unchanged.
   */
  @Override public void unbind(T target) {
    target.mTbTitle = null;
    target.mTvDoctorName = null;
    target.mTvDate = null;
    target.mTvItemNeedprint = null;
    target.mIvBaiZhu = null;
    target.mEtBeiZhu = null;
    target.mRgTapy = null;
    target.mLvItemList = null;
  }
}
