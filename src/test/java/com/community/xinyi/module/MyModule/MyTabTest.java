/*
 * Tests the My tab of the main screen and the personal-info screen it opens for a result. The
 * first test maps each row of the tab to the screen it starts. The second loads the doctor's
 * details, picks and crops a photo, uploads it and saves it, then hands the result back to the
 * main screen so that the tab's header loads the saved picture. Pointing the server.url property
 * at a /down path makes requests fail, so each failure message is checked before the same step is
 * retried against the working server.
 */
package com.community.xinyi.module.MyModule;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.community.xinyi.R;
import com.community.xinyi.module.MainTab.MainActivity;
import com.community.xinyi.module.MyModule.AboutXinYi.AboutXinYiActivity;
import com.community.xinyi.module.MyModule.Help.HelpActivity;
import com.community.xinyi.module.MyModule.MyInfo.PersonalActivity;
import com.community.xinyi.module.MyModule.MyYuYue.MyYuYueActivity;
import com.community.xinyi.module.MyModule.Setting.SettingActivity;
import com.community.xinyi.module.MyModule.SuiFangTip.SuiFangTipSetActivity;
import com.community.xinyi.module.MyModule.YiJianFanKui.FeedbackActivity;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.minonix.lib.utils.PreferenceHelper;
import com.minonix.lib.widget.LineItemView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MyTabTest extends MyTestCase {

    @Test
    public void theTabShowsTheDoctorsNameAndItsRowsOpenTheScreens() {
        MainActivity main = openMyTab();
        assertEquals("张医生", text(main, R.id.tv_name));
        // rows and screens are parallel arrays: row i must start screens[i].
        int[] rows = {R.id.rl_my, R.id.rl_myyuyue, R.id.rl_feedback, R.id.rl_suifangtipset, R.id.rl_aboutme, R.id.rl_help, R.id.rl_setting};
        Class<?>[] screens = {PersonalActivity.class, MyYuYueActivity.class, FeedbackActivity.class, SuiFangTipSetActivity.class,
                AboutXinYiActivity.class, HelpActivity.class, SettingActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(main, rows[i]);
            // Each click's intent is taken from the queue, so every pass reads only the screen its
            // own row started.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void theUploadedPhotoIsSavedAndShownOnTheTab() throws Exception {
        MainActivity main = openMyTab();
        ImageView header = main.findViewById(R.id.iv_header);
        click(main, R.id.rl_my);
        // The personal screen is started for a result. The kept intent is used at the end to hand
        // that result back.
        ShadowActivity.IntentForResult open = shadowOf(main).getNextStartedActivityForResult();
        PersonalActivity personal = next(main, PersonalActivity.class, open.intent);
        // The details arrive from the server, so the test waits until the phone row has text.
        waitUntil(() -> ((LineItemView) personal.findViewById(R.id.item_phone)).rightText.length() > 0);
        assertEquals("男 42 13800000001 幸福社区卫生服务中心 主治医师", value(personal, R.id.item_gender) + " " + value(personal, R.id.item_age)
                + " " + value(personal, R.id.item_phone) + " " + value(personal, R.id.item_hospital) + " " + value(personal, R.id.item_job));

        // Tapping the header image starts a pick. The picked content address then leads to a crop
        // request.
        click(((LineItemView) personal.findViewById(R.id.item_header)).leftImage);
        Intent pick = shadowOf(personal).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(personal).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(personal).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // a crop app that hands back no picture: nothing is saved and nothing crashes
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        shadowOf(personal).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("output", crop.getData()));
        Thread.sleep(300);
        Thread.setDefaultUncaughtExceptionHandler(handler);
        assertEquals("[]", crashes.toString());
        // an upload that fails (no network) is reported, so no later tap on 保存 says 保存成功
        System.setProperty("server.url", server.url() + "/down");
        shadowOf(personal).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888)));
        // The failed upload must report its failure, and the screen then fails to fetch the
        // details again.
        waitForToast("保存失败");
        waitForToast("获取信息失败"); // the saved photo is asked for again
        System.setProperty("server.url", server.url());
        shadowOf(personal).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888)));
        TitleBar bar = personal.findViewById(R.id.tb_title);
        // The save button of the title bar gets its listener only after a successful upload.
        waitUntil(() -> bar.rightText.hasOnClickListeners());
        // The address the upload stored is read before saving. The doctor's face field on the
        // server must end up equal to it.
        String url = PreferenceHelper.getString(personal, "imageUrl");
        System.setProperty("server.url", server.url() + "/down");
        // A save against the failing address reports failure, and a retry against the working
        // server succeeds.
        click(bar.rightText);
        waitForToast("保存失败");
        System.setProperty("server.url", server.url());
        click(bar.rightText);
        waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(url, StubServer.str(server.find("doctors", "pk", "d100"), "face"));

        personal.onBackPressed();
        // Robolectric does not pass results between activities, so the result code and intent of
        // the personal screen are passed to the main screen by hand.
        shadowOf(main).receiveResult(open.intent, shadowOf(personal).getResultCode(), shadowOf(personal).getResultIntent());
        // the picture loaded from the saved address (the default picture is a plain BitmapDrawable)
        waitUntil(() -> header.getDrawable() instanceof GlideDrawable);
    }

    /**
     * Returns the right-hand text of a LineItemView row, where the personal screen shows each
     * value.
     */
    private static String value(Activity activity, int id) {
        return ((LineItemView) activity.findViewById(id)).rightText.getText().toString();
    }
}
