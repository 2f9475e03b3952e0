/*
 * Fills the four count views of a ServicebagUseAdapter row holder from the row layout by id, and
 * clears them in unbind.
 */
package com.community.xinyi.adapter;

import butterknife.ButterKnife;

import com.community.xinyi.R;

public class ServicebagUseAdapter$ViewHolder$$ViewBinder<T extends ServicebagUseAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
	/**
	 * findRequiredView fails if an id is missing from the layout, and castView gives each view its
	 * field's declared type.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		target.mTvItemname = finder.castView(finder.findRequiredView(source, R.id.tv_serviceitem, "field 'mTvItemname'"), R.id.tv_serviceitem, "field 'mTvItemname'");
		target.mTvTototimes = finder.castView(finder.findRequiredView(source, R.id.tv_totaltimes, "field 'mTvTototimes'"), R.id.tv_totaltimes, "field 'mTvTototimes'");
		target.mTvResttimes = finder.castView(finder.findRequiredView(source, R.id.tv_resttimes, "field 'mTvResttimes'"), R.id.tv_resttimes, "field 'mTvResttimes'");
		target.mTvUsetimes = finder.castView(finder.findRequiredView(source, R.id.tv_usetimes, "field 'mTvUsetimes'"), R.id.tv_usetimes, "field 'mTvUsetimes'");
	}

	/**
	 * Nulling the fields releases the holder's references to the row views.
	 */
	@Override public void unbind(T target) {
		target.mTvItemname = null;
		target.mTvTototimes = null;
		target.mTvResttimes = null;
		target.mTvUsetimes = null;
	}
}
