/*
 * Shows four guide pages in a ViewPager with a dot indicator and a button that advances one page,
 * turning into an enter-app action on the last page. currentPosition is shared by two paths. The
 * page listener updates it, and the button text, when pages are swiped or changed. goToNextPage
 * reads it to choose the next step. Whenever the fragment's view is destroyed, isfirstuse is
 * stored as false, so SplashActivity skips the guide from then on.
 */
package com.community.xinyi.module.Entrance;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.community.xinyi.R;
import com.community.xinyi.module.Common.base.BaseFragment;
import com.community.xinyi.module.Entrance.login.LoginActivity;
import com.community.xinyi.module.MainTab.MainActivity;
import com.dodola.rocoo.Hack;
import com.minonix.lib.adapter.ViewPagerAdapter;
import com.minonix.lib.utils.LogUtil;
import com.minonix.lib.utils.PreferenceHelper;
import com.minonix.lib.utils.UiUtil;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

/**
 * 启动页面fragment
 */

public class SplashFragment extends BaseFragment implements View.OnClickListener {
    ViewPager viewPager;
    CircleIndicator indicator;
    TextView nextButton;
    View guide1, guide2, guide3, guide4;
    List<View> guideViews;
    /**
     * Starts at page 0. It is a fragment field, so it outlives onDestroyView, and initView moves
     * the pager back to it when the view is rebuilt.
     */
    private int currentPosition;

    public SplashFragment() {
        // Never runs; only references Hack.class
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_splash;
    }

    @Override
    protected void initView() {
        viewPager = (ViewPager) mContentView.findViewById(R.id.vp_viewpager);
        indicator = (CircleIndicator) mContentView.findViewById(R.id.indi_indicator);
        nextButton = (TextView) mContentView.findViewById(R.id.tv_next);
        // The list holds the four pages in display order; the adapter and indicator both follow
        // this order.
        guideViews = new ArrayList<>(4);
        // Each page is inflated against the pager for layout parameters but left unattached, so
        // only the adapter places it.
        guide1 = LayoutInflater.from(mContext).inflate(R.layout.view_guide_1, viewPager, false);
        guide2 = LayoutInflater.from(mContext).inflate(R.layout.view_guide_2, viewPager, false);
        guide3 = LayoutInflater.from(mContext).inflate(R.layout.view_guide_3, viewPager, false);
        guide4 = LayoutInflater.from(mContext).inflate(R.layout.view_guide_4, viewPager, false);
        guideViews.add(guide1);
        guideViews.add(guide2);
        guideViews.add(guide3);
        guideViews.add(guide4);
        viewPager.setAdapter(new ViewPagerAdapter(guideViews));
        indicator.setViewPager(viewPager);
        viewPager.setCurrentItem(currentPosition);
        nextButton.setOnClickListener(this);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                LogUtil.logDebug(TAG, "position=" + position);
                if (currentPosition == 0) {
                    nextButton.setText("下一步");
                } else if (currentPosition == 1) {
                    nextButton.setText("下一步");
                } else if (currentPosition == 2) {
                    nextButton.setText("下一步");
                } else if (currentPosition == 3) {
                    nextButton.setText("进入APP");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This runs on every view teardown, so leaving the guide early still marks it as seen.
        PreferenceHelper.putBoolean(mContext, "isfirstuse", false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                goToNextPage();
                break;
        }
    }

    /**
     * 切换到下一页
     */
    private void goToNextPage() {
        // setCurrentItem also fires onPageSelected when the page changes, which sets the text
        // again. For example, tapping on page 2 moves to page 3, and both paths end with the
        // enter-app label.
        nextButton.setText("下一步");
        if (currentPosition == 0) {
            viewPager.setCurrentItem(1);
        } else if (currentPosition == 1) {
            nextButton.setText("下一步");
            viewPager.setCurrentItem(2);
        } else if (currentPosition == 2) {
            nextButton.setText("进入APP");
            viewPager.setCurrentItem(3);
        } else if (currentPosition == 3) {
            nextButton.setText("进入APP");
            enterApp();
        }
    }

    /**
     * A logged-in flag goes straight to MainActivity. Otherwise isfirstuse is cleared here before
     * LoginActivity opens, and onDestroyView clears it in both cases.
     */
    private void enterApp() {
        boolean isLogined = PreferenceHelper.readBoolean(mContext, "islogined");
        if (isLogined) {
            UiUtil.startActivity(mContext, MainActivity.class);
        } else {
            PreferenceHelper.putBoolean(mContext, "isfirstuse", false);
            UiUtil.startActivity(mContext, LoginActivity.class);
        }
    }
}
