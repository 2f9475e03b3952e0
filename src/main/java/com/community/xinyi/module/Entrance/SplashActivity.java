/*
 * First screen, which decides where the app starts. If isfirstuse is absent or true, it shows
 * SplashFragment's guide pages inside fragment_container and stays open. Otherwise it opens
 * MainActivity when the Hyphenate client reports an earlier login, or LoginActivity when it does
 * not, and finishes itself. The flag is only set back to false by SplashFragment, so the guide
 * keeps showing until that fragment runs.
 */
package com.community.xinyi.module.Entrance;

import android.support.v4.app.FragmentTransaction;

import com.community.xinyi.R;
import com.community.xinyi.module.Common.base.BaseActivity;
import com.community.xinyi.module.Entrance.login.LoginActivity;
import com.community.xinyi.module.MainTab.MainActivity;
import com.dodola.rocoo.Hack;
import com.hyphenate.chat.EMClient;
import com.minonix.lib.utils.PreferenceHelper;
import com.minonix.lib.utils.UiUtil;

public class SplashActivity extends BaseActivity {

    public SplashActivity() {
        // Never runs; only references Hack.class
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.splash_activity;
    }

    @Override
    protected void initView() {
        // A true default sends a fresh install with no stored flag to the guide pages.
        boolean isFirstUse = PreferenceHelper.getBoolean(SplashActivity.this, "isfirstuse", true);
        PreferenceHelper.readBoolean(SplashActivity.this, "islogined");
        if (isFirstUse) {
            // Writes true again; the switch to false happens only in SplashFragment.
            PreferenceHelper.putBoolean(mContext, "isfirstuse", true);
            addSplashFragment();
        } else {
            if (EMClient.getInstance().isLoggedInBefore()) {
                UiUtil.startActivity(SplashActivity.this, MainActivity.class);

            } else {
                UiUtil.startActivity(SplashActivity.this, LoginActivity.class);
            }
            // Finishing removes the splash from the back stack, so Back from the next screen does
            // not return here.
            finish();
        }
    }

    /**
     * 添加闪屏fragment
     */
    private void addSplashFragment() {
        // The guide fragment is added into fragment_container, which must exist in
        // splash_activity.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.fragment_container, new SplashFragment());
        ft.commit();
    }
}
