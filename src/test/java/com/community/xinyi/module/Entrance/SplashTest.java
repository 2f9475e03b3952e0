/*
 * Checks application start-up and the routing done by the splash screen. One test checks that the
 * application is DoctorApplication, that a db directory exists under external storage named after
 * the package, and that the database is at version 2 with write-ahead logging. The others check
 * that the first launch shows the guide fragment and starts nothing. A later launch starts login,
 * or the main screen when the chat client is logged in. Paging through the four-page guide and
 * tapping again opens login and stores the first-use flag as false.
 */
package com.community.xinyi.module.Entrance;

import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.community.xinyi.DoctorApplication;
import com.community.xinyi.R;
import com.community.xinyi.ServerTestCase;
import com.community.xinyi.module.Entrance.login.LoginActivity;
import com.community.xinyi.module.MainTab.MainActivity;
import com.hyphenate.chat.EMClient;
import com.minonix.lib.utils.PreferenceHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashTest extends ServerTestCase {

    /**
     * Returns the class name of the next started activity, or null when nothing was started. That
     * lets the tests compare by name and assert null.
     */
    private static String opened(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void startUpPreparesStorageAndDatabase() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof DoctorApplication);
        assertTrue(new File(Environment.getExternalStorageDirectory(), app.getPackageName() + "/db").isDirectory());
        SQLiteDatabase db = DoctorApplication.database.getDatabase();
        assertTrue(db.getPath().endsWith("xinyi_doctor.db"));
        assertEquals(2, db.getVersion());
        assertTrue(db.isWriteAheadLoggingEnabled());
    }

    @Test
    public void launchOpensTheGuideFirstThenLoginOrTheMainScreen() {
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // No first-use preference has been stored yet, so this launch counts as the first one: the
        // guide fragment is shown.
        assertTrue(first.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof SplashFragment);
        assertNull(opened(first));

        Application app = RuntimeEnvironment.getApplication();
        // With the flag cleared the splash moves on at once, and finishes itself so that back does
        // not return to it.
        PreferenceHelper.putBoolean(app, "isfirstuse", false);
        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), opened(second));
        assertTrue(second.isFinishing());

        // Once the chat client is logged in, the same launch goes to the main screen instead of
        // login.
        EMClient.getInstance().login("doctor_zhangyi", "im123456", null);
        SplashActivity third = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), opened(third));
    }

    @Test
    public void guideTurnsFourPagesThenOpensLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView next = (TextView) splash.findViewById(R.id.tv_next);
        ViewPager pager = (ViewPager) splash.findViewById(R.id.vp_viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        // Three taps move the pager from page 0 to pages 1, 2 and 3 in turn.
        for (int page = 1; page <= 3; page++) {
            next.performClick();
            assertEquals(page, pager.getCurrentItem());
        }
        // On the last page the button changes its label but starts nothing until it is tapped once
        // more.
        assertEquals("进入APP", next.getText().toString());
        assertNull(opened(splash));
        next.performClick();
        assertEquals(LoginActivity.class.getName(), opened(splash));
        // Reading with a default of true and getting false proves that the guide stored false.
        assertFalse(PreferenceHelper.getBoolean(RuntimeEnvironment.getApplication(), "isfirstuse", true));
    }
}
