/*
 * Hosts two pages in a ViewPager with tabs above it: index 0 is the dialing record list and index
 * 1 the message list. The pages are child fragments, managed through getChildFragmentManager
 * because they live inside this fragment.
 */
package com.community.xinyi.module.TelephoneModule;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.community.xinyi.R;
import com.community.xinyi.adapter.TelphoneVPAdapter;
import com.community.xinyi.module.Common.base.BaseFragment;
import com.community.xinyi.module.TelephoneModule.DialingRecord.DialingRecordFragment;
import com.community.xinyi.module.TelephoneModule.Message.MessageFragment;
import com.dodola.rocoo.Hack;

import java.util.ArrayList;
import java.util.List;

/**
 * 通话页：拨号记录和消息两页
 */
public class TelphoneFragment extends BaseFragment {
    TabLayout mTabLayout;
    ViewPager mViewPager;
    List<Fragment> mFragments;
    TelphoneVPAdapter mAdapter;

    public TelphoneFragment() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_telphone;
    }

    @Override
    protected void initView() {
        mTabLayout = (TabLayout) mContentView.findViewById(R.id.tab_telphone);
        mViewPager = (ViewPager) mContentView.findViewById(R.id.vp_telphone);
        mFragments = new ArrayList<>(2);
        mFragments.add(new DialingRecordFragment());
        mFragments.add(new MessageFragment());
        mAdapter = new TelphoneVPAdapter(getChildFragmentManager(), mFragments);
        // The pager gets its adapter before setupWithViewPager links the tabs, so the tabs are
        // created from the adapter's pages and titles right away.
        mViewPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
