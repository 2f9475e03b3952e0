/*
 * Connects ServiceItemDetailActivity's six view fields to the views of its layout through
 * ButterKnife. bind looks up each view by resource id in source and casts it to the field's type.
 * unbind sets every one of those fields back to null.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.FuWu;

import android.view.View;

import butterknife.ButterKnife;

import com.community.xinyi.R;

public class ServiceItemDetailActivity$$ViewBinder<T extends ServiceItemDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView is used for every id, so ButterKnife reports the named field when the
    // layout lacks that view. Note that the lv_refresh view goes into mLvRefreshList.
    view = finder.findRequiredView(source, R.id.tb_title, "field 'mTbTitle'");
    target.mTbTitle = finder.castView(view, R.id.tb_title, "field 'mTbTitle'");
    view = finder.findRequiredView(source, R.id.img_icon, "field 'mImgIcon'");
    target.mImgIcon = finder.castView(view, R.id.img_icon, "field 'mImgIcon'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'");
    target.mTvType = finder.castView(view, R.id.tv_type, "field 'mTvType'");
    view = finder.findRequiredView(source, R.id.tv_userecord, "field 'mTvUserecord'");
    target.mTvUserecord = finder.castView(view, R.id.tv_userecord, "field 'mTvUserecord'");
    view = finder.findRequiredView(source, R.id.lv_refresh, "field 'mLvRefreshList'");
    target.mLvRefreshList = finder.castView(view, R.id.lv_refresh, "field 'mLvRefreshList'");
  }

  @Override
  public void unbind(T target) {
    target.mTbTitle = null;
    target.mImgIcon = null;
    target.mTvName = null;
    target.mTvType = null;
    target.mTvUserecord = null;
    target.mLvRefreshList = null;
  }
}
