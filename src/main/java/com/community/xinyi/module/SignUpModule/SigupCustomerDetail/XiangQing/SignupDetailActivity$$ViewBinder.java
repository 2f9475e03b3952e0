/*
 * Generated ButterKnife binder that connects each annotated view field of SignupDetailActivity to
 * its view in the inflated layout and later releases those references. bind looks up every id in
 * turn through the Finder, casts the found view to the field's declared type and stores it on the
 * target. unbind clears the same fields, so the two methods must list the same set of fields.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.XiangQing;

import android.view.View;

import com.community.xinyi.R;

/**
 * The type bound T lets the same binder serve SignupDetailActivity and any subclass, because both
 * methods only touch fields declared on that activity.
 */
public class SignupDetailActivity$$ViewBinder<T extends com.community.xinyi.module.SignUpModule.SigupCustomerDetail.XiangQing.SignupDetailActivity> implements butterknife.ButterKnife.ViewBinder<T>
 {

 @Override
 public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; only the field assignments outlive the
    // method.
    View view;
    view = finder.findRequiredView(source, R.id.tb_title, "field 'mTitleBar'");
    // castView converts the found View to the field's own type, such as TitleBar here, and reports
    // a mismatch using the same id and description.
    target.mTitleBar = finder.castView(view, R.id.tb_title, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.iv_header, "field 'mIvHeader'");
    target.mIvHeader = finder.castView(view, R.id.iv_header, "field 'mIvHeader'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'mTvSex'");
    target.mTvSex = finder.castView(view, R.id.tv_sex, "field 'mTvSex'");
    view = finder.findRequiredView(source, R.id.tv_age, "field 'mTvAge'");
    target.mTvAge = finder.castView(view, R.id.tv_age, "field 'mTvAge'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.tv_idnumber, "field 'mTvIdnumber'");
    target.mTvIdnumber = finder.castView(view, R.id.tv_idnumber, "field 'mTvIdnumber'");
    view = finder.findRequiredView(source, R.id.tv_marry, "field 'mTvMarry'");
    target.mTvMarry = finder.castView(view, R.id.tv_marry, "field 'mTvMarry'");
    view = finder.findRequiredView(source, R.id.tv_work, "field 'mTvWork'");
    target.mTvWork = finder.castView(view, R.id.tv_work, "field 'mTvWork'");
    view = finder.findRequiredView(source, R.id.tv_isjiandang, "field 'mTvJianDang'");
    target.mTvJianDang = finder.castView(view, R.id.tv_isjiandang, "field 'mTvJianDang'");
    view = finder.findRequiredView(source, R.id.tv_address2, "field 'mTvAddress2'");
    target.mTvAddress2 = finder.castView(view, R.id.tv_address2, "field 'mTvAddress2'");
    view = finder.findRequiredView(source, R.id.piv_gao, "field 'mPivGao'");
    target.mPivGao = finder.castView(view, R.id.piv_gao, "field 'mPivGao'");
    view = finder.findRequiredView(source, R.id.piv_jing, "field 'mPivJing'");
    target.mPivJing = finder.castView(view, R.id.piv_jing, "field 'mPivJing'");
    view = finder.findRequiredView(source, R.id.piv_tang, "field 'mPivTang'");
    target.mPivTang = finder.castView(view, R.id.piv_tang, "field 'mPivTang'");
    view = finder.findRequiredView(source, R.id.piv_guan, "field 'mPivGuan'");
    target.mPivGuan = finder.castView(view, R.id.piv_guan, "field 'mPivGuan'");
    view = finder.findRequiredView(source, R.id.piv_nao, "field 'mPivNao'");
    target.mPivNao = finder.castView(view, R.id.piv_nao, "field 'mPivNao'");
    view = finder.findRequiredView(source, R.id.piv_zhong, "field 'mPivZhong'");
    target.mPivZhong = finder.castView(view, R.id.piv_zhong, "field 'mPivZhong'");
    view = finder.findRequiredView(source, R.id.piv_man, "field 'mPivMan'");
    target.mPivMan = finder.castView(view, R.id.piv_man, "field 'mPivMan'");
    view = finder.findRequiredView(source, R.id.piv_tong, "field 'mPivTong'");
    target.mPivTong = finder.castView(view, R.id.piv_tong, "field 'mPivTong'");
    view = finder.findRequiredView(source, R.id.bt_modifyphone, "field 'mModifyPhone'");
    target.mModifyPhone = finder.castView(view, R.id.bt_modifyphone, "field 'mModifyPhone'");
    view = finder.findRequiredView(source, R.id.tv_zhengliaofei, "field 'mTvZLF'");
    target.mTvZLF = finder.castView(view, R.id.tv_zhengliaofei, "field 'mTvZLF'");
    // This entry binds a layout container, not a text view, so the activity can show or hide the
    // whole fee row at once.
    view = finder.findRequiredView(source, R.id.ll_signup_detail_zhenliaofei, "field 'mLLZLF'");
    target.mLLZLF = finder.castView(view, R.id.ll_signup_detail_zhenliaofei, "field 'mLLZLF'");
  }
 
 @Override
 public void unbind(T target) {
    target.mTitleBar = null;
    target.mIvHeader = null;
    target.mTvName = null;
    target.mTvSex = null;
    target.mTvAge = null;
    target.mTvAddress = null;
    target.mTvPhone = null;
    target.mTvIdnumber = null;
    target.mTvMarry = null;
    target.mTvWork = null;
    target.mTvJianDang = null;
    target.mTvAddress2 = null;
    target.mPivGao = null;
    target.mPivJing = null;
    target.mPivTang = null;
    target.mPivGuan = null;
    target.mPivNao = null;
    target.mPivZhong = null;
    target.mPivMan = null;
    target.mPivTong = null;
    target.mModifyPhone = null;
    target.mTvZLF = null;
    target.mLLZLF = null;
  }
}
