/*
 * Hosts two list fragments in a ViewPager with matching tabs, under a title bar whose back view
 * closes the screen. initView sets up the back handler and then the tabs. The adapter receives the
 * fragments and titles in the same order, so index 0 is NoChuLiYuYueFragment and index 1 is
 * YesChuLiYuYueFragment. Each time a page is selected, the fragment at that index is told to
 * reload.
 */
package com.community.xinyi.module.MyModule.MyYuYue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;

import com.community.xinyi.R;
import com.community.xinyi.module.Common.base.BaseActivity;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.minonix.lib.adapter.TabPagerAdapter;
import com.minonix.lib.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class MyYuYueActivity extends BaseActivity {

    @Bind(R.id.tb_title)
    TitleBar mTbTitle;
    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.vp_viewPager)
    ViewPager mVpViewPager;

    List<Fragment> fragments;
    /**
     * Kept as fields so the page listener can call reload on the same instances that were handed
     * to the adapter.
     */
    NoChuLiYuYueFragment noChuLiFragment;
    YesChuLiYuYueFragment yesChuLiFragment;
    String[] titles;

    TabPagerAdapter pagerAdapter;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_myyuyue;
    }

    @Override
    protected void initView() {
        mTbTitle.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setupTabs();
    }

    private void setupTabs()
    {
        fragments =new ArrayList<>(2);
        noChuLiFragment=new NoChuLiYuYueFragment();
        yesChuLiFragment=new YesChuLiYuYueFragment();
        fragments.add(noChuLiFragment);
        fragments.add(yesChuLiFragment);
        // Titles are matched to fragments by index, so their order must follow the fragments list.
        titles=new String[]{"未处理预约","已处理预约"};
        pagerAdapter=new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mVpViewPager.setAdapter(pagerAdapter);
        // Called after setAdapter so the tabs are built from the adapter's pages and titles.
        mTabLayout.setupWithViewPager(mVpViewPager);
        mVpViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
               // With exactly two pages, any position other than 0 means the second fragment.
               if (position==0)
               {
                   LogUtil.logInfo("NoChuLiYuYueFragment","NoChuLiYuYueFragment");
                   noChuLiFragment.reload();
               }
               else
               {
                   LogUtil.logInfo("YesChuLiYuYueFragment","YesChuLiYuYueFragment");
                   yesChuLiFragment.reload();
               }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }
}
