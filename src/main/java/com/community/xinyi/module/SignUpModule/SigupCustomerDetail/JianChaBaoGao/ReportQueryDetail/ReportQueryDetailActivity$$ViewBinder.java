/*
 * Binds the view fields of ReportQueryDetailActivity to views found by id, and later clears them.
 * bind goes through the fields in a fixed order. For each one it looks the view up in source with
 * findRequiredView, casts it to the field's declared type with castView, and writes it straight
 * into the target. unbind sets every one of those fields back to null. The field names are passed
 * as description strings only so ButterKnife can use them in its error messages. The class lives
 * in the activity's package because the fields it writes have package access.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.JianChaBaoGao.ReportQueryDetail;

import android.view.View;

import butterknife.ButterKnife;

import com.community.xinyi.R;

/**
 * Generic over T, so one binder serves ReportQueryDetailActivity and any subclass of it.
 * ButterKnife finds this binder by the $$ViewBinder suffix added to the target's class name.
 */
public class ReportQueryDetailActivity$$ViewBinder<T extends ReportQueryDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Scratch holder that is reused by every lookup. Each findRequiredView overwrites it before
    // the cast assigns the field.
    View view;
    // findRequiredView throws an exception naming the field when the id is missing from the
    // searched hierarchy. Binding therefore stops at the first absent view instead of leaving a
    // field null, so every id below must exist in the layout.
    view = finder.findRequiredView(source, R.id.tb_title_reportdetail, "field 'mTitle'");
    // castView casts to the field's type, TitleBar here. If the layout holds a view of another
    // class under this id, it throws, again naming mTitle in the message.
    target.mTitle = finder.castView(view, R.id.tb_title_reportdetail, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.tv_repnumber, "field 'mTvRepnumber'");
    target.mTvRepnumber = finder.castView(view, R.id.tv_repnumber, "field 'mTvRepnumber'");
    view = finder.findRequiredView(source, R.id.tv_leixing, "field 'mTvLeixing'");
    target.mTvLeixing = finder.castView(view, R.id.tv_leixing, "field 'mTvLeixing'");
    view = finder.findRequiredView(source, R.id.tv_hospital_report_order, "field 'mTvHospitalReportOrder'");
    target.mTvHospitalReportOrder = finder.castView(view, R.id.tv_hospital_report_order, "field 'mTvHospitalReportOrder'");
    view = finder.findRequiredView(source, R.id.tv_name_anchor, "field 'mTvNameAnchor'");
    target.mTvNameAnchor = finder.castView(view, R.id.tv_name_anchor, "field 'mTvNameAnchor'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_sex_anchor, "field 'mTvSexAnchor'");
    target.mTvSexAnchor = finder.castView(view, R.id.tv_sex_anchor, "field 'mTvSexAnchor'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'mTvSex'");
    target.mTvSex = finder.castView(view, R.id.tv_sex, "field 'mTvSex'");
    view = finder.findRequiredView(source, R.id.tv_age_anchor, "field 'mTvAgeAnchor'");
    target.mTvAgeAnchor = finder.castView(view, R.id.tv_age_anchor, "field 'mTvAgeAnchor'");
    view = finder.findRequiredView(source, R.id.tv_age, "field 'mTvAge'");
    target.mTvAge = finder.castView(view, R.id.tv_age, "field 'mTvAge'");
    view = finder.findRequiredView(source, R.id.tv_menzhen_anchor, "field 'mTvMenzhenAnchor'");
    target.mTvMenzhenAnchor = finder.castView(view, R.id.tv_menzhen_anchor, "field 'mTvMenzhenAnchor'");
    view = finder.findRequiredView(source, R.id.tv_menzhen, "field 'mTvMenzhen'");
    target.mTvMenzhen = finder.castView(view, R.id.tv_menzhen, "field 'mTvMenzhen'");
    view = finder.findRequiredView(source, R.id.tv_room_anchor, "field 'mTvRoomAnchor'");
    target.mTvRoomAnchor = finder.castView(view, R.id.tv_room_anchor, "field 'mTvRoomAnchor'");
    view = finder.findRequiredView(source, R.id.tv_room, "field 'mTvRoom'");
    target.mTvRoom = finder.castView(view, R.id.tv_room, "field 'mTvRoom'");
    view = finder.findRequiredView(source, R.id.tv_linchuang_title, "field 'mTvLinchuangTitle'");
    target.mTvLinchuangTitle = finder.castView(view, R.id.tv_linchuang_title, "field 'mTvLinchuangTitle'");
    view = finder.findRequiredView(source, R.id.tv_linchuang, "field 'mTvLinchuang'");
    target.mTvLinchuang = finder.castView(view, R.id.tv_linchuang, "field 'mTvLinchuang'");
    view = finder.findRequiredView(source, R.id.tv_beizhu, "field 'mTvBeizhu'");
    target.mTvBeizhu = finder.castView(view, R.id.tv_beizhu, "field 'mTvBeizhu'");
    // The list is bound the same way as the text views. Its header view and adapter are attached
    // later by the activity, not here.
    view = finder.findRequiredView(source, R.id.lv_quota_report_list, "field 'mLvQuotaReportList'");
    target.mLvQuotaReportList = finder.castView(view, R.id.lv_quota_report_list, "field 'mLvQuotaReportList'");
    view = finder.findRequiredView(source, R.id.tv_doctor_title, "field 'mTvDoctorTitle'");
    target.mTvDoctorTitle = finder.castView(view, R.id.tv_doctor_title, "field 'mTvDoctorTitle'");
    view = finder.findRequiredView(source, R.id.tv_doctor, "field 'mTvDoctor'");
    target.mTvDoctor = finder.castView(view, R.id.tv_doctor, "field 'mTvDoctor'");
    view = finder.findRequiredView(source, R.id.tv_check_people_title, "field 'mTvCheckPeopleTitle'");
    target.mTvCheckPeopleTitle = finder.castView(view, R.id.tv_check_people_title, "field 'mTvCheckPeopleTitle'");
    view = finder.findRequiredView(source, R.id.tv_check_people, "field 'mTvCheckPeople'");
    target.mTvCheckPeople = finder.castView(view, R.id.tv_check_people, "field 'mTvCheckPeople'");
    view = finder.findRequiredView(source, R.id.tv_assesor_title, "field 'mTvAssesorTitle'");
    target.mTvAssesorTitle = finder.castView(view, R.id.tv_assesor_title, "field 'mTvAssesorTitle'");
    view = finder.findRequiredView(source, R.id.tv_assesor, "field 'mTvAssesor'");
    target.mTvAssesor = finder.castView(view, R.id.tv_assesor, "field 'mTvAssesor'");
    view = finder.findRequiredView(source, R.id.tv_gettime_title, "field 'mTvGettimeTitle'");
    target.mTvGettimeTitle = finder.castView(view, R.id.tv_gettime_title, "field 'mTvGettimeTitle'");
    view = finder.findRequiredView(source, R.id.tv_gettime, "field 'mTvGettime'");
    target.mTvGettime = finder.castView(view, R.id.tv_gettime, "field 'mTvGettime'");
    view = finder.findRequiredView(source, R.id.tv_sendtime_title, "field 'mTvSendtimeTitle'");
    target.mTvSendtimeTitle = finder.castView(view, R.id.tv_sendtime_title, "field 'mTvSendtimeTitle'");
    view = finder.findRequiredView(source, R.id.tv_sendtime, "field 'mTvSendtime'");
    target.mTvSendtime = finder.castView(view, R.id.tv_sendtime, "field 'mTvSendtime'");
    view = finder.findRequiredView(source, R.id.tv_reptime_title, "field 'mTvReptimeTitle'");
    target.mTvReptimeTitle = finder.castView(view, R.id.tv_reptime_title, "field 'mTvReptimeTitle'");
    view = finder.findRequiredView(source, R.id.tv_reptime, "field 'mTvReptime'");
    target.mTvReptime = finder.castView(view, R.id.tv_reptime, "field 'mTvReptime'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'mTvTip'");
    target.mTvTip = finder.castView(view, R.id.tv_tip, "field 'mTvTip'");
    // This is the last binding. mScrollView is later passed to the quota adapter, so it has to be
    // bound before the activity builds that adapter.
    view = finder.findRequiredView(source, R.id.sc_reportdetail, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.sc_reportdetail, "field 'mScrollView'");
  }

  /**
   * Drops every view reference taken in bind, so the views are no longer held through the target.
   * After this, any use of these fields sees null.
   */
  @Override
  public void unbind(T target) {
    target.mTitle = null;
    target.mTvRepnumber = null;
    target.mTvLeixing = null;
    target.mTvHospitalReportOrder = null;
    target.mTvNameAnchor = null;
    target.mTvName = null;
    target.mTvSexAnchor = null;
    target.mTvSex = null;
    target.mTvAgeAnchor = null;
    target.mTvAge = null;
    target.mTvMenzhenAnchor = null;
    target.mTvMenzhen = null;
    target.mTvRoomAnchor = null;
    target.mTvRoom = null;
    target.mTvLinchuangTitle = null;
    target.mTvLinchuang = null;
    target.mTvBeizhu = null;
    target.mLvQuotaReportList = null;
    target.mTvDoctorTitle = null;
    target.mTvDoctor = null;
    target.mTvCheckPeopleTitle = null;
    target.mTvCheckPeople = null;
    target.mTvAssesorTitle = null;
    target.mTvAssesor = null;
    target.mTvGettimeTitle = null;
    target.mTvGettime = null;
    target.mTvSendtimeTitle = null;
    target.mTvSendtime = null;
    target.mTvReptimeTitle = null;
    target.mTvReptime = null;
    target.mTvTip = null;
    target.mScrollView = null;
  }
}
