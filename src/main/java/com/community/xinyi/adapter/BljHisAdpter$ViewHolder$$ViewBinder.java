/*
 * ButterKnife binder for BljHisAdpter.ViewHolder: bind finds each of the six row views by id and
 * assigns it to the matching holder field, and unbind sets those fields back to null.
 */
package com.community.xinyi.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.community.xinyi.R;

public class BljHisAdpter$ViewHolder$$ViewBinder<T extends BljHisAdpter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the row, and the quoted field description
    // is used in the error message.
    view = finder.findRequiredView(source, R.id.tv_add_date, "field 'mTvAddDate'");
    // castView casts the found view to the field's declared type, such as TextView or the photo
    // grid.
    target.mTvAddDate = finder.castView(view, R.id.tv_add_date, "field 'mTvAddDate'");
    view = finder.findRequiredView(source, R.id.tv_record_people, "field 'mTvRecordPeople'");
    target.mTvRecordPeople = finder.castView(view, R.id.tv_record_people, "field 'mTvRecordPeople'");
    view = finder.findRequiredView(source, R.id.tv_record_type, "field 'mTvRecordType'");
    target.mTvRecordType = finder.castView(view, R.id.tv_record_type, "field 'mTvRecordType'");
    view = finder.findRequiredView(source, R.id.tv_see_time, "field 'mTvSeeTime'");
    target.mTvSeeTime = finder.castView(view, R.id.tv_see_time, "field 'mTvSeeTime'");
    view = finder.findRequiredView(source, R.id.tv_descrip, "field 'mTvDescrip'");
    target.mTvDescrip = finder.castView(view, R.id.tv_descrip, "field 'mTvDescrip'");
    view = finder.findRequiredView(source, R.id.gr_photo, "field 'mGrPhoto'");
    target.mGrPhoto = finder.castView(view, R.id.gr_photo, "field 'mGrPhoto'");
  }

  /**
   * Clearing the fields means the holder no longer keeps references to the row's views.
   */
  @Override public void unbind(T target) {
    target.mTvAddDate = null;
    target.mTvRecordPeople = null;
    target.mTvRecordType = null;
    target.mTvSeeTime = null;
    target.mTvDescrip = null;
    target.mGrPhoto = null;
  }
}
