/*
 * Hosts a resident's details behind a titled tab bar. initView reads the intent extras and sets up
 * the title bar with the patient name and a back button that closes the screen. initData then
 * builds a pager with one base-info tab whose fragment receives those same extras. initData relies
 * on mBundle, so initView must run first.
 */
package com.community.xinyi.module.TelephoneModule.CallDetailRecord.PatientInfo;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;

import com.community.xinyi.R;
import com.community.xinyi.module.Common.base.BaseActivity;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.community.xinyi.module.TelephoneModule.CallDetailRecord.PatientInfo.PatientBaseInfo.PatientBaseInfoFragment;
import com.dodola.rocoo.Hack;
import com.minonix.lib.adapter.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 患者基础信息的页面
 */
public class PatientBaseInfoActivity extends BaseActivity {
    @Bind(R.id.tb_title)
    TitleBar mTitleBar;
    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.vp_viewPager)
    ViewPager mViewPager;
    //Adapter
    TabPagerAdapter mAdapter;
    //存放Fragment
    List<Fragment> mFragmentList;
    //titleTxt
    String[] mTitles;
    //accessing  patient name
    String mPatientName;
    //Bundle
    Bundle mBundle;
    //patient pk_user
    String mPkPatientUser;
    //patient pk_resident
    String pk_resident;

    public PatientBaseInfoActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_patient_baseinfo;
    }

    @Override
    protected void initView() {
        //receive accessing  patient name
        mBundle = getIntent().getExtras();
        // Callers must start this screen with extras; without them mBundle is null and this line
        // throws.
        mPatientName = mBundle.getString("patientName");
        mPkPatientUser = mBundle.getString("patient_pk_user");
        pk_resident = mBundle.getString("pk_resident");
        initTitleBar();
        // MODE_FIXED spreads the tabs over the full width instead of scrolling.
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    private void initTitleBar() {
        mTitleBar.backView.setOnClickListener(new View.OnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTitleBar.titleText.setText(mPatientName);
        mTitleBar.titleText.setTextColor(getResources().getColor(R.color.colorPrimary));
        mTitleBar.titleText.setTextSize(20f);
    }


    @Override
    protected void initData() {
        mFragmentList = new ArrayList<>(2);
        PatientBaseInfoFragment baseFragment = new PatientBaseInfoFragment();

        // Passing the whole bundle gives the fragment the "pk_resident" and "patientName" keys it
        // reads in initView.
        baseFragment.setArguments(mBundle);

        mFragmentList.add(baseFragment);

        // One title per fragment in mFragmentList, in the same order.
        mTitles = new String[]{"基本信息"};

        mAdapter = new TabPagerAdapter(getSupportFragmentManager(), mFragmentList, mTitles);
        mViewPager.setAdapter(mAdapter);
        // Called after setAdapter so the tabs are built from the adapter's page titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }

}
