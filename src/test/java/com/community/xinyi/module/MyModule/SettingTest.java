/*
 * Tests of the settings screen against the stub server: the version line, the update check, the
 * download of a newer package, and logging out. The update test adds one record to the versions
 * table and builds a fresh settings screen for each check, so every check reads the table as it is
 * at that moment. The record's url first names a file that was never saved and then one saved on
 * the server, covering both the failed and the completed download. The logout test logs in through
 * the login screen and then checks what logout clears and which screen each path starts.
 */
package com.community.xinyi.module.MyModule;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import com.community.xinyi.R;
import com.community.xinyi.module.Entrance.LostPassword.LostPasswordActivity;
import com.community.xinyi.module.Entrance.SplashActivity;
import com.community.xinyi.module.Entrance.login.LoginActivity;
import com.community.xinyi.module.MainTab.MainActivity;
import com.community.xinyi.module.MyModule.Help.HelpActivity;
import com.community.xinyi.module.MyModule.Setting.SettingActivity;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.minonix.lib.utils.PreferenceHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingTest extends MyTestCase {

    @Test
    public void settingsShowTheVersionAndDownloadANewerOne() {
        loggedIn();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("当前版本1.0", text(settings, R.id.tv_version_info));
        // The password row starts the lost-password screen; next only checks that screen's class.
        click(settings, R.id.rl_modify_password);
        next(settings, LostPasswordActivity.class);
        click(settings, R.id.rl_checkupdate);
        // With only the seeded versions, the check answers with its up-to-date dialog, and the red
        // dot stays hidden.
        waitUntil(() -> dialogText().contains("当前版本已是最新版,无需更新!"));
        assertEquals(View.INVISIBLE, settings.findViewById(R.id.iv_dot_red).getVisibility());

        // A newer version whose url names a file the stub server does not hold, so accepting the
        // update makes the download fail.
        JsonObject latest = new JsonObject();
        latest.addProperty("banbenhao", "2");
        latest.addProperty("shifougengxin", "2");
        latest.addProperty("url", server.url() + "/files/none.apk");
        server.table("versions").add(latest);
        // A new screen is built so the check reads the table with the added record.
        SettingActivity failing = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(failing, R.id.rl_checkupdate);
        waitUntil(() -> dialogText().contains("发现新版本,是否更新?"));
        clickInDialog("确定");
        waitUntil(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
        // After a failed download, the settings screen has finished as well as showing the toast.
        assertTrue(failing.isFinishing());

        // The url now names a four-byte file saved on the server, so this time the download can
        // complete.
        latest.addProperty("url", server.saveFile("xinyidoctor.apk", new byte[]{'P', 'K', 3, 4}));
        SettingActivity newer = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // A newer version shows the red dot as soon as the screen opens, before the update row is
        // clicked.
        waitUntil(() -> newer.findViewById(R.id.iv_dot_red).getVisibility() == View.VISIBLE);
        click(newer, R.id.rl_checkupdate);
        waitUntil(() -> dialogText().contains("发现新版本,是否更新?"));
        clickInDialog("确定");
        // Accepting starts the installer: the intent's type must be the package-archive type, and
        // the file in external storage must hold all four bytes.
        waitUntil(() -> shadowOf(newer).peekNextStartedActivity() != null);
        Intent install = shadowOf(newer).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(4, new File(Environment.getExternalStorageDirectory(), "xinyidoctor/xinyidoctor.apk").length());
    }

    @Test
    public void logoutEndsOnTheLoginScreenAndTheSplashScreenRoutesToLogin() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_username)).setText("zhangyi");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        // A successful login starts the main screen; the following lines wait for that start and
        // check its class.
        click(login, R.id.tv_login);
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // Help and settings are both open when logout is pressed, and both must be finishing
        // afterwards.
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();

        click(settings, R.id.rl_logout);
        assertTrue(help.isFinishing() && settings.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // Logout must also clear the stored token and the chat client's login.
        assertNull(PreferenceHelper.getString(settings, "token"));
        assertFalse(EMClient.getInstance().isLoggedInBefore());

        // With isfirstuse false and no login left, the splash screen must start the login screen.
        PreferenceHelper.putBoolean(RuntimeEnvironment.getApplication(), "isfirstuse", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
