/*
 * Fills the eight view fields of a ServiceBagAdapter row holder from its inflated row layout, and
 * clears them again. The holder's constructor calls ButterKnife.bind, which reaches bind here;
 * unbind does the reverse.
 */
package com.community.xinyi.adapter;

import butterknife.ButterKnife;

import com.community.xinyi.R;

public class ServiceBagAdapter$ViewHolder$$ViewBinder<T extends ServiceBagAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
	/**
	 * Each field is looked up by its layout id inside source. findRequiredView fails when the id
	 * is absent, so the row layout must contain all eight ids. castView turns each found view into
	 * the field's declared type.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		target.mImgIcon = finder.castView(finder.findRequiredView(source, R.id.img_icon, "field 'mImgIcon'"), R.id.img_icon, "field 'mImgIcon'");
		target.mTvServiceName = finder.castView(finder.findRequiredView(source, R.id.tv_service_name, "field 'mTvServiceName'"), R.id.tv_service_name, "field 'mTvServiceName'");
		target.mTvType = finder.castView(finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'"), R.id.tv_type, "field 'mTvType'");
		target.mTvPrice = finder.castView(finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'"), R.id.tv_price, "field 'mTvPrice'");
		target.mTvFinaldate = finder.castView(finder.findRequiredView(source, R.id.tv_finaldate, "field 'mTvFinaldate'"), R.id.tv_finaldate, "field 'mTvFinaldate'");
		target.mTvJianjie = finder.castView(finder.findRequiredView(source, R.id.tv_jianjie, "field 'mTvJianjie'"), R.id.tv_jianjie, "field 'mTvJianjie'");
		target.mTvContent = finder.castView(finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'"), R.id.tv_content, "field 'mTvContent'");
		target.mTvSelect = finder.castView(finder.findRequiredView(source, R.id.tv_select, "field 'mTvSelect'"), R.id.tv_select, "field 'mTvSelect'");
	}

	/**
	 * Setting each field to null drops the holder's references to the row's views.
	 */
	@Override public void unbind(T target) {
		target.mImgIcon = null;
		target.mTvServiceName = null;
		target.mTvType = null;
		target.mTvPrice = null;
		target.mTvFinaldate = null;
		target.mTvJianjie = null;
		target.mTvContent = null;
		target.mTvSelect = null;
	}
}
