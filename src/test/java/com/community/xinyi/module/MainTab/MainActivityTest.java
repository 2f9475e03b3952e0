/*
 * Tests the main screen that login opens. Several tests seed a newer version record and its file
 * on the stub server before opening the screen. The shifougengxin mark chooses the flow: "1"
 * downloads at once, "2" asks first, and an empty mark asks with a dialog that back cannot
 * dismiss. A download ends in an install intent for the saved apk, and a failed one closes the
 * screen. Other tests cover tab switching, double back to exit, leaving before the version check
 * answers, the follow-up reminder, and a chat disconnect that returns to login. Dialogs are found
 * through the latest shown dialog and a search of its views by exact text.
 */
package com.community.xinyi.module.MainTab;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.community.xinyi.R;
import com.community.xinyi.ServerTestCase;
import com.community.xinyi.module.Entrance.login.LoginActivity;
import com.community.xinyi.module.MyModule.MyFragment;
import com.community.xinyi.module.ServiceTeamModule.ServiceTeam.TeamFragment;
import com.community.xinyi.module.SignUpModule.SignUpCommonFragment;
import com.community.xinyi.module.TelephoneModule.TelphoneFragment;
import com.google.gson.JsonObject;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.minonix.lib.dialog.ConfirmDialog;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends ServerTestCase {

    /**
     * Bytes the stub server serves as the new apk. The install check compares the downloaded file
     * with them byte for byte.
     */
    private static final byte[] APK = "new apk".getBytes(StandardCharsets.UTF_8);

    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The main screen as login opens it. */
    public static MainActivity openMain() {
        loggedIn();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static MainActivity openMainWithTabs() {
        MainActivity main = openMain();
        // The update tests show no tab fragment until the version check is answered, so this waits
        // for one before returning.
        waitUntil(() -> shown(main) != null);
        return main;
    }

    /**
     * Returns the first visible fragment in the tab container, or null if there is none.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getId() == R.id.realtabcontent) {
                return f;
            }
        }
        return null;
    }

    /** Seeds a newer version record whose file the server serves. */
    private static void newerVersion(String shifougengxin) {
        // The record offers version "2" with the file at /files/x.apk, and x.apk is the key under
        // which the stub server holds its bytes.
        JsonObject version = new JsonObject();
        version.addProperty("banbenhao", "2");
        version.addProperty("leixing", "1");
        version.addProperty("shifougengxin", shifougengxin);
        version.addProperty("url", "/files/x.apk");
        version.addProperty("buding", "");
        server.table("versions").add(version);
        server.files.put("x.apk", APK);
    }

    private static ConfirmDialog confirmDialog(String text) {
        // A version dialog and a reminder dialog can both appear, so the wait needs a showing
        // ConfirmDialog that holds the exact text.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        return (ConfirmDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Searches the view tree depth first and returns the first TextView whose text equals text
     * exactly, or null. The loop ends at once for a view that is not a group.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void assertInstallerGetsTheDownloadedApk(MainActivity main) throws Exception {
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent install = shadowOf(main).getNextStartedActivity();
        // The download is expected at the fixed path xinyidoctor/xinyidoctor.apk under external
        // storage.
        File apk = new File(Environment.getExternalStorageDirectory(), "xinyidoctor/xinyidoctor.apk");
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(Uri.fromFile(apk), install.getData());
        // The file on disk must hold exactly the bytes the server served.
        assertArrayEquals(APK, Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void tabsSwitchFragmentsAndBackTwiceExits() {
        MainActivity main = openMainWithTabs();
        assertTrue(shown(main) instanceof TelphoneFragment);
        main.findViewById(R.id.rb_tab_team).performClick();
        assertTrue(shown(main) instanceof TeamFragment);
        main.findViewById(R.id.rb_tab_my).performClick();
        assertTrue(shown(main) instanceof MyFragment);
        main.findViewById(R.id.rb_tab_signup).performClick();
        assertTrue(shown(main) instanceof SignUpCommonFragment);

        main.onBackPressed();
        // The first back press only shows the warning toast. The second finishes the screen, which
        // is awaited because it may happen through posted work.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        waitUntil(main::isFinishing);
    }

    @Test
    public void olderVersionAsksThenDownloadsTheServersFile() throws Exception {
        newerVersion("2");
        MainActivity main = openMain();
        confirmDialog("发现新版本,是否更新?");
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertInstallerGetsTheDownloadedApk(main);
        // While the download runs, no tab fragment is shown.
        assertNull(shown(main));
    }

    @Test
    public void updateMarkedOneDownloadsWithoutAsking() throws Exception {
        newerVersion("1");
        MainActivity main = openMain();
        assertInstallerGetsTheDownloadedApk(main);
        // With the mark "1" no confirm dialog is shown.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
    }

    @Test
    public void failedDownloadSaysSoAndClosesTheWaitingScreen() {
        newerVersion("1");
        // Without x.apk on the server the download fails.
        server.files.remove("x.apk");
        MainActivity main = openMain();
        waitUntil(main::isFinishing);
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateWithNoMarkAsksUntilAnsweredAndCancelBringsTheTabs() {
        newerVersion("");
        MainActivity main = openMain();
        ConfirmDialog dialog = confirmDialog("发现新版本,是否更新?");
        // With an empty mark, pressing back leaves the dialog showing.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        find(dialog.getWindow().getDecorView(), "取消").performClick();
        assertTrue(shown(main) instanceof TelphoneFragment);
        // Cancel shows the tabs and writes no apk.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "xinyidoctor/xinyidoctor.apk").exists());
    }

    @Test
    public void leavingBeforeTheVersionCheckAnswersIsSafe() throws Exception {
        loggedIn();
        // The screen is only created, then destroyed at once. The test waits until the version
        // request has been logged once, then sleeps and idles so the late answer reaches a
        // destroyed screen; it passes if nothing throws.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).create();
        main.destroy();
        waitForRequest("/app/zuixinban/getZuiXinBan/notlogin", 1);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reminderShowsTheServersCountAndOpensTheRemindersPage() {
        // One resident's last follow-up is set 100 days ago and two others 87 days ago. The dialog
        // must count all three.
        server.find("residents", "pk_residentinfo", "r1").addProperty("lastsuifang", LocalDate.now().minusDays(100).toString());
        server.find("residents", "pk_residentinfo", "r2").addProperty("lastsuifang", LocalDate.now().minusDays(87).toString());
        // a third one: the seed's own two would match a late reply to an earlier test's main screen
        server.find("residents", "pk_residentinfo", "r3").addProperty("lastsuifang", LocalDate.now().minusDays(87).toString());
        MainActivity main = openMainWithTabs();
        ConfirmDialog dialog = confirmDialog("您有3个签约居民需要随访！");
        find(dialog.getWindow().getDecorView(), "确定").performClick();
        assertFalse(dialog.isShowing());
        // Tapping OK in the reminder selects the sign-up tab, and its pager moves to page 1.
        assertTrue(((RadioButton) main.findViewById(R.id.rb_tab_signup)).isChecked());
        Fragment signup = shown(main);
        assertTrue(signup instanceof SignUpCommonFragment);
        assertEquals(1, ((ViewPager) signup.getView().findViewById(R.id.vp)).getCurrentItem());
    }

    /** The chat session ends: the dialog with the message, whose OK leaves for the login screen. */
    private static void sessionEndsWithDialog(int error, String message) {
        MainActivity main = openMainWithTabs();
        // The chat client reports the disconnect with the given error code, and the main screen
        // must answer with an alert dialog.
        EMClient.getInstance().notifyDisconnected(error);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void removedOrElsewhereLoggedInUserIsSentBackToLogin() {
        // Each error opens its own main screen and must show its own message.
        sessionEndsWithDialog(EMError.USER_REMOVED, "此用户已被移除");
        sessionEndsWithDialog(EMError.USER_LOGIN_ANOTHER_DEVICE,
                RuntimeEnvironment.getApplication().getString(R.string.connect_conflict));
    }
}
