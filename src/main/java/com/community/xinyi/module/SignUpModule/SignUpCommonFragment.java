/*
 * Two-tab host in a ViewPager, with the signed-customer list on tab 0 and follow-up reminders on
 * tab 1. A SlidingTabLayout draws the titles. The group-management icon opens FenZuGuanLiActivity
 * and is shown only while tab 0 is selected. A ModifySuifangTipEvent sets or clears a dot on tab 1
 * from its "totalnumber". Permission results arriving at this fragment are passed on to every
 * child fragment.
 */
package com.community.xinyi.module.SignUpModule;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.squareup.otto.Subscribe;
import com.community.xinyi.R;
import com.community.xinyi.eventbus.ModifySuifangTipEvent;
import com.community.xinyi.module.Common.base.BaseFragment;
import com.community.xinyi.module.SignUpModule.FenZuGuanLi.FenZuGuanLiActivity;
import com.community.xinyi.module.SignUpModule.SignupCustomerTab.SignUpFragment;
import com.community.xinyi.module.SignUpModule.SuiFangTip.SuiFangTipFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.minonix.lib.adapter.TabPagerAdapter;
import com.minonix.lib.utils.UiUtil;

import java.util.ArrayList;
import java.util.List;

public class SignUpCommonFragment extends BaseFragment {

    @Bind(R.id.tl_2)
    SlidingTabLayout tabLayout;

    @Bind(R.id.vp)
    ViewPager vp;

    @Bind(R.id.iv_sliding_tab_fenzuguanli)
    ImageView iv_guanli;

    TabPagerAdapter pagerAdapter;
    List<Fragment> fragments;
    SignUpFragment signUpFragment;
    SuiFangTipFragment suiFangTipFragment;
    String[] tabTitles;
    /**
     * May be set before the view exists through setCurrentPosition, and initView then applies it.
     */
    int currentPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sliding_tab;
    }

    @Override
    protected void initView() {

        // The order of fragments and tabTitles must match: index 0 is SignUpFragment and index 1
        // is SuiFangTipFragment.
        fragments = new ArrayList<>(2);

        signUpFragment = new SignUpFragment();
        suiFangTipFragment = new SuiFangTipFragment();
        fragments.add(signUpFragment);
        fragments.add(suiFangTipFragment);
        tabTitles = new String[]{"签约客户", "随访提醒"};
        // Uses the child fragment manager, so the tab fragments are children of this one.
        // onRequestPermissionsResult relies on this to find them.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, tabTitles);
        vp.setAdapter(pagerAdapter);
        // Runs before the page listener is added, so this first selection does not change the
        // icon's visibility, which starts as the layout sets it.
        vp.setCurrentItem(currentPosition);
        tabLayout.setViewPager(vp);


        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Only page 0 shows the grouping icon.
                iv_guanli.setVisibility(position == 0 ? View.VISIBLE : View.GONE);


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        iv_guanli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UiUtil.startActivity(mContext, FenZuGuanLiActivity.class);
            }
        });
    }

    public void setCurrentPosition(int mCurrentPosition) {
        currentPosition = mCurrentPosition;
        // Before initView, vp is still null, so only the stored position changes.
        if (vp != null) {
            vp.setCurrentItem(currentPosition);
        }
    }

    /**
     * 需要eventbus
     **/
    @Override
    protected boolean needEventBus() {
        // Opts into the event bus, which delivers modifySuifangTipEvent.
        return true;
    }

    @Subscribe
    public void modifySuifangTipEvent(ModifySuifangTipEvent event) {
        int totalnumber = event.bundle.getInt("totalnumber");
        // The outcome depends only on totalnumber: above 0 shows a dot on tab 1, and 0 or below
        // hides it.
        if (String.valueOf(totalnumber) != null && totalnumber > 0) {
            tabLayout.showDot(1);
        } else {
            tabLayout.hideMsg(1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //分发结果到子fragment
        FragmentManager fragmentManager = getChildFragmentManager();
        //这里获取到的就是ViewPager里面的fragment
        List<Fragment> fragments = fragmentManager.getFragments();
        // The list may be null or hold null entries, and both are skipped.
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null) {
                    //这一步才是用来分发结果的
                    fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
            }
        }
    }


}
