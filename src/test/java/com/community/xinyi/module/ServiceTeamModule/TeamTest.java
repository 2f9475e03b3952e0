/*
 * Tests of the team tab on the main screen and of the screens it opens: the team info and its
 * editing, the doctor's time slots, and the team photo upload, all against the stub server.
 * openTeamTab runs before each test and leaves main and tab set, with the team name already
 * loaded. next builds each started screen from its intent, and team reads one field of the stub
 * server's t100 record. SLOTS lists the fourteen slot views, morning then afternoon for each of
 * seven days. selected returns the selected slots in that order, so the list comparisons depend on
 * it.
 */
package com.community.xinyi.module.ServiceTeamModule;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.community.xinyi.R;
import com.community.xinyi.ServerTestCase;
import com.community.xinyi.module.MainTab.MainActivity;
import com.community.xinyi.module.ServiceTeamModule.EditServiceTeamInfo.EditInfoActivity;
import com.community.xinyi.module.ServiceTeamModule.ServiceTeam.TeamFragment;
import com.minonix.lib.utils.PreferenceHelper;
import com.minonix.lib.widget.LineItemView;
import com.minonix.lib.widget.PressedImageView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubserver.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TeamTest extends ServerTestCase {

    /**
     * The order is day one to seven, morning before afternoon; selected walks it in this order, so
     * its result follows it.
     */
    private static final int[] SLOTS = {R.id.iv_one_morning, R.id.iv_one_afternoon, R.id.iv_two_morning,
            R.id.iv_two_afternoon, R.id.iv_three_morning, R.id.iv_three_afternoon, R.id.iv_four_morning,
            R.id.iv_four_afternoon, R.id.iv_five_morning, R.id.iv_five_afternoon, R.id.iv_six_morning,
            R.id.iv_six_afternoon, R.id.iv_seven_morning, R.id.iv_seven_afternoon};

    /**
     * Both fields are set by openTeamTab before each test; tab stays null if no TeamFragment is
     * attached.
     */
    private MainActivity main;
    private TeamFragment tab;

    @Before
    public void openTeamTab() {
        loggedIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the main screen has fragments, so the tab click below does not run too
        // early.
        waitUntil(() -> !main.getSupportFragmentManager().getFragments().isEmpty());
        main.findViewById(R.id.rb_tab_team).performClick();
        // If several fragments are TeamFragments, the last one in the list is kept.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TeamFragment) {
                tab = (TeamFragment) f;
            }
        }
        // The team name comes from a server reply, so waiting on it means the tab has loaded.
        waitUntil(() -> tabText(R.id.tv_team_name).length() > 0);
    }

    private String tabText(int id) {
        return ((TextView) tab.getView().findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String team(String field) {
        // Each call reads the record anew, so it sees changes the app made during the test.
        return StubServer.str(server.find("teams", "pk_team", "t100"), field);
    }

    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // built only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private AskDoctorTimeSettingActivity openTimeSetting() {
        tab.getView().findViewById(R.id.ll_ask_doctor_time).performClick();
        AskDoctorTimeSettingActivity screen = next(main, AskDoctorTimeSettingActivity.class);
        // The seeded slots arrive from the server, so an empty selection means they have not
        // loaded yet.
        waitUntil(() -> !selected(screen).isEmpty());
        return screen;
    }

    private static List<Integer> selected(Activity screen) {
        List<Integer> on = new ArrayList<>();
        for (int id : SLOTS) {
            if (((PressedImageView) screen.findViewById(id)).getSelectStatus()) {
                on.add(id);
            }
        }
        return on;
    }

    @Test
    public void tabShowsTheSeedTeam() {
        // The tab shows the team name, a blank line, then a second line of text.
        assertEquals("幸福社区家庭医生团队\n\n家庭医生团队", tabText(R.id.tv_team_name));
        assertEquals("5人", tabText(R.id.tv_signup_count));
        assertEquals("12次", tabText(R.id.tv_home_followup_count));
        assertEquals("30次", tabText(R.id.tv_phone_followup_count));
        assertEquals("150分钟", tabText(R.id.tv_phone_followup_duration));
        assertEquals("8次", tabText(R.id.tv_like_count));
        assertEquals("周二上午", tabText(R.id.tv_doctor_time));
        String page = shadowOf((WebView) tab.getView().findViewById(R.id.tv_team_intro))
                .getLastLoadDataWithBaseURL().data;
        // The page loaded into the intro view must end with the intro stored on the server.
        assertTrue(page, page.endsWith(team("intro")));
    }

    @Test
    public void editingTheNameSavesItAndTheTabShowsItWhenCheckedAgain() {
        tab.getView().findViewById(R.id.rl_team_instro).performClick();
        FamilyDoctorTeamInfoActivity info = next(main, FamilyDoctorTeamInfoActivity.class);
        LineItemView name = (LineItemView) info.findViewById(R.id.liv_teamName);
        // The info rows are filled from a server reply; the name row being non-empty means they
        // have loaded.
        waitUntil(() -> name.rightText.length() > 0);
        assertEquals("守护您和家人的健康", ((LineItemView) info.findViewById(R.id.liv_teamSlogn)).rightText.getText().toString());

        name.performClick();
        EditInfoActivity edit = next(info, EditInfoActivity.class);
        assertEquals("修改团队名称", text(edit, R.id.tv_title_bar_title));
        EditText field = (EditText) edit.findViewById(R.id.et_text);
        assertEquals("幸福社区家庭医生团队", field.getText().toString());
        field.setText("幸福社区第一团队");
        edit.findViewById(R.id.tv_title_bar_right).performClick();
        // The right title-bar action saves the name and finishes the edit screen.
        waitUntil(edit::isFinishing);

        // Only the name changes; the address stays, so saving one field keeps the others.
        assertEquals("幸福社区第一团队", team("name"));
        assertEquals("幸福路18号社区卫生服务中心", team("address"));
        // The info screen's name row updates without being reopened.
        assertEquals("幸福社区第一团队", name.rightText.getText().toString());
        main.findViewById(R.id.rb_tab_call).performClick();
        // Leaving the team tab and coming back must load the new name.
        main.findViewById(R.id.rb_tab_team).performClick();
        waitUntil(() -> tabText(R.id.tv_team_name).startsWith("幸福社区第一团队"));
    }

    @Test
    public void threeChosenSlotsAreStoredAndSelectedWhenOpenedAgain() {
        AskDoctorTimeSettingActivity screen = openTimeSetting();
        assertEquals(Arrays.asList(R.id.iv_two_morning, R.id.iv_four_afternoon), selected(screen));

        // Each click toggles a slot: two-morning is turned off, and two-afternoon and
        // seven-afternoon are turned on. Together with the kept four-afternoon, three slots are
        // selected.
        screen.findViewById(R.id.iv_two_morning).performClick();
        screen.findViewById(R.id.iv_two_afternoon).performClick();
        screen.findViewById(R.id.iv_seven_afternoon).performClick();
        screen.findViewById(R.id.tv_title_bar_right).performClick();
        waitUntil(screen::isFinishing);

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Stored as a bracketed list of the three labels, in slot order.
        assertEquals("[周二下午, 周四下午, 周日下午]", team("worktime"));
        // The tab shows only the first stored label.
        assertEquals("周二下午", tabText(R.id.tv_doctor_time));
        // Reopening the screen must select exactly the three saved slots.
        assertEquals(Arrays.asList(R.id.iv_two_afternoon, R.id.iv_four_afternoon, R.id.iv_seven_afternoon),
                selected(openTimeSetting()));
    }

    @Test
    public void uploadedPhotoIsStoredAsTheTeamFace() throws Exception {
        tab.getView().findViewById(R.id.rl_team_instro).performClick();
        FamilyDoctorTeamInfoActivity info = next(main, FamilyDoctorTeamInfoActivity.class);
        waitUntil(() -> ((LineItemView) info.findViewById(R.id.liv_teamName)).rightText.length() > 0);

        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // Writes a 150×150 PNG to the cache directory as the picked image.
            Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ((LineItemView) info.findViewById(R.id.liv_teamHeader)).leftImage.performClick();
        // Tapping the header image starts a pick from the external image store.
        Intent pick = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        // Returning the picked file's uri makes the screen start a crop intent.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(info).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // a crop app that hands back no picture: nothing is saved and nothing crashes
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Crashes on any thread are collected instead of ending the run; the sleep below gives
        // background work time to fail.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("output", crop.getData()));
        Thread.sleep(300);
        // The handler is restored before the assertion, so a failing check does not leave the
        // collector installed.
        Thread.setDefaultUncaughtExceptionHandler(handler);
        assertEquals("[]", crashes.toString());
        // a picture the app may not write where it keeps it (as on phones that close the storage
        // root to apps) cannot be uploaded: that is reported, not shown as saved
        File blocked = new File(Environment.getExternalStorageDirectory(), "teamheader.jpg");
        // mkdirs succeeds only if the path did not exist, so a directory now occupies the file's
        // path and the app cannot write the image there.
        assertTrue(blocked.mkdirs());
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("data", BitmapFactory.decodeFile(picked.getPath())));
        // The failure must be reported as a toast.
        waitForToast("保存失败");
        ShadowToast.reset(); // the next failure shows a toast of its own
        // Removing the directory lets the later saves write the file.
        assertTrue(blocked.delete());
        // a save the server refuses (the login expired) is reported, and the saved face stays
        String token = PreferenceHelper.getString(info, "token");
        String before = team("face");
        // The stub server must refuse a save made with this token.
        PreferenceHelper.putString(info, "token", "expired");
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("data", BitmapFactory.decodeFile(picked.getPath())));
        waitForToast("保存失败");
        // The refused save leaves the stored face unchanged.
        assertEquals(before, team("face"));
        PreferenceHelper.putString(info, "token", token);
        // With the token restored, the same crop result must save successfully.
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("data", BitmapFactory.decodeFile(picked.getPath())));
        waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        String face = team("face");
        // The new face url points at a file under the stub server's /files/.
        assertTrue(face, face.startsWith(server.url() + "/files/"));
        File saved = new File(Environment.getExternalStorageDirectory(), "teamheader.jpg");
        // The bytes the app wrote locally must equal the file the server received, looked up by
        // the url's last path segment.
        assertArrayEquals(Files.readAllBytes(saved.toPath()), server.files.get(face.substring(face.lastIndexOf('/') + 1)));

        info.findViewById(R.id.ll_leftback).performClick();
        // Going back returns the new url in the mBackFaceUrl extra of the result intent.
        assertEquals(face, shadowOf(info).getResultIntent().getStringExtra("mBackFaceUrl"));
    }
}
