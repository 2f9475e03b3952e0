/*
 * Shows one resident's basic record as a column of labelled rows. initView takes the resident key
 * from the fragment arguments, and initData creates the presenter, stores that key in its model
 * and starts the request. The presenter then calls back into onGetPatientBaseInfoSuccess or
 * onGetPatientBaseInfoFailed. On success the rows are filled from the model's bean. A null field
 * leaves its row as the layout drew it, except the header and QR code rows, which fall back to
 * default images.
 */
package com.community.xinyi.module.TelephoneModule.CallDetailRecord.PatientInfo.PatientBaseInfo;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.Bind;

import com.community.xinyi.R;
import com.community.xinyi.module.Common.base.BaseFragment;
import com.dodola.rocoo.Hack;
import com.minonix.lib.widget.LineItemView;

/**
 * 患者基本信息页面的Fragment
 */
public class PatientBaseInfoFragment extends BaseFragment implements IPatientBaseInfoView {
    @Bind(R.id.item_header)
    LineItemView mItemHeader;
    //姓名
    @Bind(R.id.item_name)
    LineItemView mItemName;
    //性别
    @Bind(R.id.item_gender)
    LineItemView mItemGender;
    @Bind(R.id.item_age)
    LineItemView mItemAge;
    //身份证号
    @Bind(R.id.item_idcard)
    LineItemView mItemIdcard;
    @Bind(R.id.item_address)
    LineItemView mItemAddress;
    @Bind(R.id.item_qrcode)
    LineItemView mItemQrcode;
    //婚否
    @Bind(R.id.item_marry)
    LineItemView mItemMarry;
    @Bind(R.id.item_job)
    LineItemView mItemJob;
    @Bind(R.id.item_compary_address)
    LineItemView mItemComparyAddress;
    private String mPkResident;
    PatientBaseInfoPresenter mPresenter;

    public PatientBaseInfoFragment() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_patient_base_info;
    }

    private String mPatientName;
    private String mPatientPkUser;

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        // getArguments must be non-null here; the activity hands over its intent extras, whose
        // "pk_resident" key names the resident to fetch.
        mPkResident = arguments.getString("pk_resident");
        mPatientName = arguments.getString("patientName");
    }

    @Override
    protected void initData() {
        mPresenter = new PatientBaseInfoPresenter(this);
        // The key goes into the model before the request, because getPatientBaseInfoById reads it
        // from there when it builds the query.
        mPresenter.getModel().setPkResident(mPkResident);
        mPresenter.getPatientBaseInfoById();
    }

    @Override
    public void onGetPatientBaseInfoSuccess() {
        //获取bean
        PatientBaseInfoBean bean = mPresenter.getModel().getBean();
        // 没有查到患者时不更新界面
        if (bean == null || bean.result == null) {
            return;
        }
        //设置头像
        if (bean.result.face != null) {
            // Any non-null value is treated as an image URL and drawn circular; null gets the
            // default patient header image.
            mItemHeader.leftImage.setCycleImageUrl(bean.result.face);
        } else {
            mItemHeader.leftImage.setImageResource(R.drawable.default_header_patient);
        }
        //设置姓名
        if (bean.result.resname != null) {
            mItemName.rightText.setText(bean.result.resname);
        }
        //设置性别
        if (bean.result.sex != null) {
            // For example sex "3" shows 女, while "1" or "0" shows 男.
            mItemGender.rightText.setText(TextUtils.equals(bean.result.sex,"3") ? "女" : "男");
        }
        //设置年龄
        if(bean.result.age !=null){
            mItemAge.rightText.setText(bean.result.age);
        }
        //设置身份证号
        if (bean.result.idnumber != null) {
            mItemIdcard.rightText.setText(bean.result.idnumber);
        }
        //家庭住址
        if (bean.result.homeadres != null) {
            mItemAddress.rightText.setText(bean.result.homeadres);
        }
//        二维码
        if (bean.result.qrcode != null) {
            // Unlike the header, the QR code is loaded without the circular crop.
            mItemQrcode.leftImage.setImageUrl(bean.result.qrcode);
        }else {
            mItemQrcode.leftImage.setImageResource(R.drawable.docotor_qrcode_default);
        }

        //设置工作
        if (bean.result.vocation != null) {
            mItemJob.rightText.setText(bean.result.vocation);
        }
//        设置工作地址
        if (bean.result.address != null) {
            mItemComparyAddress.rightText.setText(bean.result.address);
        }
        //设置婚姻
        if(bean.result.wedlock !=null){
            mItemMarry.rightText.setText(bean.result.wedlock);
        }
    }




    /**
     * Errors change nothing on screen, so the rows keep their layout content.
     */
    @Override
    public void onGetPatientBaseInfoFailed(int code, String msg) {
    }
}
