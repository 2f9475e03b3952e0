/*
 * Binds the five TextView fields of PatientOrderAdapter.ViewHolder to views in a row layout, and
 * clears them again. ButterKnife.bind in that holder's constructor reaches this binder. bind must
 * run before the fields are read, and unbind leaves every field null.
 */
package com.community.xinyi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.community.xinyi.R;
import com.dodola.rocoo.Hack;

public class PatientOrderAdapter$ViewHolder$$ViewBinder<T extends PatientOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
	public PatientOrderAdapter$ViewHolder$$ViewBinder() {
		// Boolean.FALSE unboxes to false, so the print never runs and the constructor only refers
		// to Hack.
		if (Boolean.FALSE) {
			System.out.println(Hack.class);
		}
	}

	@Override public void bind(ButterKnife.Finder finder, T target, Object source) {
		View view;
		// Each pair finds the view by id in source, failing if it is absent, then casts it into
		// the field; the quoted text names the field in that failure's message.
		view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
		target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
		view = finder.findRequiredView(source, R.id.tv_titile, "field 'mTvTitile'");
		target.mTvTitile = finder.castView(view, R.id.tv_titile, "field 'mTvTitile'");
		view = finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'");
		target.mTvType = finder.castView(view, R.id.tv_type, "field 'mTvType'");
		view = finder.findRequiredView(source, R.id.tv_print, "field 'mTvPrint'");
		target.mTvPrint = finder.castView(view, R.id.tv_print, "field 'mTvPrint'");
		view = finder.findRequiredView(source, R.id.tv_orderdetail, "field 'mTvOrderdetail'");
		target.mTvOrderdetail = finder.castView(view, R.id.tv_orderdetail, "field 'mTvOrderdetail'");
	}

	@Override public void unbind(T target) {
		target.mTvDate = null;
		target.mTvTitile = null;
		target.mTvType = null;
		target.mTvPrint = null;
		target.mTvOrderdetail = null;
	}
}
