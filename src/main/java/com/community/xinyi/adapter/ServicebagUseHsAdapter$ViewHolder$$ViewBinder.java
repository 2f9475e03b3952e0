/*
 * Fills the four views of a ServicebagUseHsAdapter history row (number, item, time and doctor) by
 * layout id, and nulls them in unbind.
 */
package com.community.xinyi.adapter;

import butterknife.ButterKnife;

import com.community.xinyi.R;

public class ServicebagUseHsAdapter$ViewHolder$$ViewBinder<T extends ServicebagUseHsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
	/**
	 * A missing id makes findRequiredView fail, and castView gives each view its field's type.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		target.mTvNumber = finder.castView(finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'"), R.id.tv_number, "field 'mTvNumber'");
		target.mTvServiceitem = finder.castView(finder.findRequiredView(source, R.id.tv_serviceitem, "field 'mTvServiceitem'"), R.id.tv_serviceitem, "field 'mTvServiceitem'");
		target.mTvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'"), R.id.tv_time, "field 'mTvTime'");
		target.mTvDoctor = finder.castView(finder.findRequiredView(source, R.id.tv_doctor, "field 'mTvDoctor'"), R.id.tv_doctor, "field 'mTvDoctor'");
	}

	/**
	 * Releases the holder's references to the row views.
	 */
	@Override public void unbind(T target) {
		target.mTvNumber = null;
		target.mTvServiceitem = null;
		target.mTvTime = null;
		target.mTvDoctor = null;
	}
}
