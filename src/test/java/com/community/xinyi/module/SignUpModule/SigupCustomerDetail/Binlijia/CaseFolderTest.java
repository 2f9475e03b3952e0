/*
 * Opens the case-folder page of a resident's screen for r1 and checks it against the test server:
 * its paged list, pulls, long-press delete, the add screen with photos and the photo zoom screen.
 * The @Before method leaves resident and list set and the first page loaded. The helpers drag,
 * pick and clickText act on views through touch events and matching text. Server records and the
 * server.url property are changed between steps to make requests fail or succeed. The tests expect
 * 25 records, cc1 to cc25, served newest first in pages of 20.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.Binlijia;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.community.xinyi.R;
import com.community.xinyi.ServerTestCase;
import com.community.xinyi.bean.BljHisBeanItem;
import com.community.xinyi.module.Common.activity.ImageSelectorActivity;
import com.community.xinyi.module.Common.activity.ScalePhotoActivity;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SigupCustomerDetailActivity;
import com.community.xinyi.module.SignUpModule.SignupCustomerTab.SignupBeanFather;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.minonix.lib.widget.pullrefreshview.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CaseFolderTest extends ServerTestCase {

    /**
     * Path of the page request. Tests count how often this path has been requested to tell that
     * one more page load happened.
     */
    private static final String LIST = "/app/caseclip/pageList";

    private SigupCustomerDetailActivity resident;
    private ListView list;

    /** The resident's screen for r1 (as the residents list opens it), on its case-folder tab. */
    @Before
    public void openCaseFolder() {
        loggedIn();
        Application app = RuntimeEnvironment.getApplication();
        SignupBeanFather group = new SignupBeanFather();
        group.pk_group = "g1";
        group.name = "高血压组";
        ArrayList<SignupBeanFather> groups = new ArrayList<>();
        groups.add(group);
        // The extras match what the residents tab sends for a tapped resident, including the
        // Serializable group list.
        Intent intent = new Intent(app, SigupCustomerDetailActivity.class)
                .putExtra("pk_resident", "r1").putExtra("name", "李秀英").putExtra("address", "幸福小区1号楼101")
                .putExtra("phoneNumber", "13900000001").putExtra("username", "res_lixiuying")
                .putExtra("idnumber", "110101195801011234").putExtra("fenzungroup", "g1")
                .putExtra("fenzuitem", "gi1").putExtra("pk_doctor", "d100").putExtra("fenzu", groups);
        resident = Robolectric.buildActivity(SigupCustomerDetailActivity.class, intent).setup().get();
        ((ViewPager) resident.findViewById(R.id.vp_viewPager)).setCurrentItem(3);
        waitForRequest(LIST, 1);
        for (Fragment f : resident.getSupportFragmentManager().getFragments()) {
            if (f instanceof BingliJiaFragment) {
                // Keeps the inner ListView of the fragment's PullToRefreshListView. It belongs to
                // the current view and is replaced if that view is made again.
                list = ((PullToRefreshListView) f.getView().findViewById(R.id.lv_base_list)).getRefreshableView();
            }
        }
        waitUntil(() -> list.getCount() > 0);
    }

    private BljHisBeanItem row(int i) {
        return (BljHisBeanItem) list.getItemAtPosition(i);
    }

    /** Drags the list by dy pixels (down when positive), as a finger does. */
    private void drag(float dy) {
        // Events go to the parent, the pull-to-refresh container, which decides whether the drag
        // counts as a pull.
        View pull = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        // A downward drag starts high (y 100) and an upward one low (y 400), leaving room on
        // screen. For dy -300 the finger goes 400, 250, 100 and lifts at 100.
        float y = dy > 0 ? 100 : 400;
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, y + dy / 2, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, y + dy, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, y + dy, 0));
    }

    private static void clickText(View view, String text) {
        // Clicks every matching TextView in the tree, not just the first.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** Picks the item with the text in the latest dialog's list. */
    private static void pick(View view, String text) {
        if (view instanceof ListView) {
            ListView items = (ListView) view;
            for (int i = 0; i < items.getCount(); i++) {
                // Compares the adapter item itself with text, so it finds items only in lists
                // whose items are strings, and it clicks each match.
                if (text.equals(items.getItemAtPosition(i))) {
                    items.performItemClick(null, i, i);
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                pick(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void listShowsTheServersRecordsAndPagesOn() {
        // The first load holds one page of 20, with the newest record, cc25, first.
        assertEquals(20, list.getCount());
        assertEquals("cc25", row(0).pk_caseclip);
        shadowOf(list).populateItems();
        View first = list.getChildAt(0);
        assertEquals("2026-10-25", ((TextView) first.findViewById(R.id.tv_add_date)).getText().toString());
        assertEquals("李医生", ((TextView) first.findViewById(R.id.tv_record_people)).getText().toString());
        assertEquals("上门随访", ((TextView) first.findViewById(R.id.tv_record_type)).getText().toString());
        assertEquals("第25次记录：血压控制平稳，继续按时服用降压药。",
                ((TextView) first.findViewById(R.id.tv_descrip)).getText().toString());
        // Each row's grid holds that record's photos: one in the first row, two in the second.
        assertEquals(1, ((GridView) first.findViewById(R.id.gr_photo)).getCount());
        assertEquals(2, ((GridView) list.getChildAt(1).findViewById(R.id.gr_photo)).getCount());

        // Moving to the last row and idling lets the list settle at its end before the upward drag
        // asks for more.
        list.setSelection(19);
        shadowOf(Looper.getMainLooper()).idle();
        drag(-300);
        waitForRequest(LIST, 2);
        // The second page adds the last 5 of the 25 records, ending at the oldest, cc1.
        waitUntil(() -> list.getCount() == 25);
        assertEquals("cc1", row(24).pk_caseclip);

        list.setSelection(24);
        shadowOf(Looper.getMainLooper()).idle();
        drag(-300);
        // At the end of the data, a further pull-up shows this toast instead of growing the list.
        assertEquals("已经无更多数据", ShadowToast.getTextOfLatestToast());

        list.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        // A downward pull from the top reloads page one and replaces the list with its 20 rows.
        drag(300);
        waitForRequest(LIST, 3);
        waitUntil(() -> list.getCount() == 20);
        assertEquals("cc25", row(0).pk_caseclip);
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void swipedAwayAndBackTheListStartsAgainFromPageOne() {
        list.setSelection(19);
        shadowOf(Looper.getMainLooper()).idle();
        drag(-300);
        waitUntil(() -> list.getCount() == 25);
        ViewPager pager = (ViewPager) resident.findViewById(R.id.vp_viewPager);
        // Leaving the page and coming back without animation makes the fragment build a new view,
        // which loads page one again.
        pager.setCurrentItem(0, false);
        pager.setCurrentItem(3, false);
        // This third request is the reload; the first two were the initial page and the pull-up.
        waitForRequest(LIST, 3);
        ListView folder = null;
        for (Fragment f : resident.getSupportFragmentManager().getFragments()) {
            if (f instanceof BingliJiaFragment) {
                folder = ((PullToRefreshListView) f.getView().findViewById(R.id.lv_base_list)).getRefreshableView();
            }
        }
        ListView again = folder;
        // The old list is no longer shown, so the new one is found again through the fragment.
        assertTrue(again != list);
        waitUntil(() -> again.getCount() == 20);
        assertEquals("cc25", ((BljHisBeanItem) again.getItemAtPosition(0)).pk_caseclip);
    }

    @Test
    public void aRecordWithoutDateDoctorTextOrKnownTypeShowsNoneOfTheRecordBefore() {
        // Changes in place the record object the adapter holds, so the next getView sees the
        // missing fields.
        BljHisBeanItem bare = row(1);
        bare.date = null;
        bare.doctorname = null;
        bare.content = null;
        bare.type = "9";
        // Draws row 1 into the view made for row 0, so any date, doctor, type or text left from
        // row 0 would show up.
        View shown = list.getAdapter().getView(1, list.getAdapter().getView(0, null, list), list);
        for (int id : new int[]{R.id.tv_add_date, R.id.tv_see_time, R.id.tv_record_people, R.id.tv_record_type, R.id.tv_descrip}) {
            assertEquals("", ((TextView) shown.findViewById(id)).getText().toString());
        }
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void aPageThatFailedSaysSoAndLoadsOnTheNextPull() {
        // A /down base path makes the page request fail with HTTP 404.
        System.setProperty("server.url", server.url() + "/down");
        list.setSelection(19);
        shadowOf(Looper.getMainLooper()).idle();
        drag(-300);
        waitUntil(() -> "网络连接失败:HTTP 404".equals(ShadowToast.getTextOfLatestToast()));
        System.setProperty("server.url", server.url());
        // No new selection is needed: the list is still at its end, and the failed pull must leave
        // it ready to load the same page.
        drag(-300);
        waitForRequest(LIST, 2);
        waitUntil(() -> list.getCount() == 25);
        assertEquals("cc1", row(24).pk_caseclip);
    }

    @Test
    public void longPressDeletesTheRecordFromServerAndList() {
        shadowOf(list).populateItems();
        // Calls the long-press listener directly, then confirms the dialog.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitForRequest("/app/caseclip/delete", 1);
        waitUntil(() -> list.getCount() == 19);
        assertEquals("cc24", row(0).pk_caseclip);
        // The record is gone from the server as well, not only from the list.
        assertNull(server.find("caseclips", "pk_caseclip", "cc25"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSelectorOpenedOnceTheCameraIsAllowedTakesNoMoreThanSixPhotos() throws Exception {
        resident.findViewById(R.id.ll_binglijia).performClick();
        BinglijiaAddActivity add = Robolectric.buildActivity(BinglijiaAddActivity.class,
                shadowOf(resident).getNextStartedActivity()).setup().get();
        ((GridView) add.findViewById(R.id.gr_photo)).performItemClick(null, 0, 0); // the "+" tile
        // Without the camera permission, the + tile first asks for it, which shows up as a
        // permission request Intent.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(add).getNextStartedActivity().getAction());
        // Answering the request with a grant opens the image selector, limited to six photos.
        add.onRequestPermissionsResult(5, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(6, shadowOf(add).getNextStartedActivity().getIntExtra(ImageSelectorActivity.EXTRA_MAX_SELECT_NUM, 0));
    }

    /** The add screen from the resident's screen, with the given images picked in the selector. */
    private BinglijiaAddActivity addScreen(String... names) throws Exception {
        resident.findViewById(R.id.ll_binglijia).performClick();
        Intent next = shadowOf(resident).getNextStartedActivity();
        // Granting the camera before the screen is built lets the + tile open the selector
        // straight away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        BinglijiaAddActivity add = Robolectric.buildActivity(BinglijiaAddActivity.class, next).setup().get();
        if (names.length == 0) {
            return add;
        }
        GridView photos = (GridView) add.findViewById(R.id.gr_photo);
        photos.performItemClick(null, 0, 0); // the "+" tile
        Intent selector = shadowOf(add).getNextStartedActivity();
        assertEquals(ImageSelectorActivity.class.getName(), selector.getComponent().getClassName());
        assertEquals(6, selector.getIntExtra(ImageSelectorActivity.EXTRA_MAX_SELECT_NUM, 0));
        ArrayList<String> paths = new ArrayList<>();
        for (String name : names) {
            // Each picked image is a real 40 by 30 JPEG in the cache dir, so the upload has a file
            // to send.
            File file = new File(add.getCacheDir(), name);
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            paths.add(file.getAbsolutePath());
        }
        // Hands the paths back as the selector's result.
        shadowOf(add).receiveResult(selector, Activity.RESULT_OK,
                new Intent().putExtra(ImageSelectorActivity.EXTRA_RESULT, paths));
        // The grid keeps the + tile after the picked photos, so it holds one more item than there
        // are names.
        assertEquals(names.length + 1, photos.getCount());
        return add;
    }

    /**
     * Types the text and taps the title bar's right text, which starts the save here.
     */
    private static void save(BinglijiaAddActivity add, String text) {
        ((EditText) add.findViewById(R.id.et_binglijia_content)).setText(text);
        ((TitleBar) add.findViewById(R.id.tb_title)).rightText.performClick();
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void addingARecordWithTwoPhotosStoresItAndTheListStartsAgainFromPageOne() throws Exception {
        list.setSelection(19);
        shadowOf(Looper.getMainLooper()).idle();
        drag(-300);
        waitForRequest(LIST, 2);
        waitUntil(() -> list.getCount() == 25);

        // The add screen is opened after two pages are loaded, to check that saving sends the list
        // back to page one.
        BinglijiaAddActivity add = addScreen("a.jpg", "b.jpg");
        add.findViewById(R.id.tv_binglijia_type).performClick();
        // Picking 影像 is stored on the server as type 6, as asserted below.
        pick(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "影像");
        save(add, "胸片显示双肺纹理清晰，未见异常。");
        waitForRequest("/app/caseclip/save", 1);
        waitUntil(add::isFinishing);

        JsonObject saved = null;
        for (JsonElement e : server.table("caseclips")) {
            if ("胸片显示双肺纹理清晰，未见异常。".equals(StubServer.str(e.getAsJsonObject(), "content"))) {
                saved = e.getAsJsonObject();
            }
        }
        assertEquals("r1", StubServer.str(saved, "pk_resident"));
        assertEquals("6", StubServer.str(saved, "type"));
        assertEquals("张医生", StubServer.str(saved, "doctorname"));
        // imgs is a comma-separated list of file addresses, one per uploaded photo.
        String[] imgs = StubServer.str(saved, "imgs").split(",");
        assertEquals(2, imgs.length);
        assertEquals(2, server.files.size());
        for (String img : imgs) {
            // Each address lies under the server's /files/ path and names a file the server
            // received.
            assertTrue(img, img.startsWith(server.url() + "/files/"));
            assertTrue(server.files.containsKey(img.substring(img.lastIndexOf('/') + 1)));
        }

        waitForRequest(LIST, 3);
        // Waits for a top row whose type reads 影像, which is the new record after the reload.
        waitUntil(() -> list.getAdapter().getCount() > 0 && "影像".equals(typeShown(0)));
        assertEquals(StubServer.str(saved, "pk_caseclip"), row(0).pk_caseclip);
        // The reload brings back one page of 20: the new record, then cc25.
        assertEquals(20, list.getCount());
        assertEquals("cc25", row(1).pk_caseclip);
    }

    @Test
    public void aSaveThatFailedSaysSoAndTheNextSaveStoresEachPhotoOnce() throws Exception {
        JsonObject doctor = server.find("doctors", "pk", "d100");
        // Changing the doctor record's key makes the save answer 医生不存在. The key is set back before
        // the retry.
        doctor.addProperty("pk", "gone");
        BinglijiaAddActivity add = addScreen("a.jpg", "b.jpg");
        save(add, "胸片显示双肺纹理清晰，未见异常。");
        waitUntil(() -> "医生不存在".equals(ShadowToast.getTextOfLatestToast()));
        doctor.addProperty("pk", "d100");
        ((TitleBar) add.findViewById(R.id.tb_title)).rightText.performClick();
        waitUntil(add::isFinishing);
        JsonObject saved = null;
        for (JsonElement e : server.table("caseclips")) {
            if ("胸片显示双肺纹理清晰，未见异常。".equals(StubServer.str(e.getAsJsonObject(), "content"))) {
                saved = e.getAsJsonObject();
            }
        }
        // The retried record lists exactly two images, so the photos from the first try are not
        // added twice.
        assertEquals(2, StubServer.str(saved, "imgs").split(",").length);
    }

    @Test
    public void aPhotoThatFailedToUploadSavesNothingAndSaysSo() throws Exception {
        BinglijiaAddActivity add = addScreen("a.jpg");
        // Deleting the picked file after selection makes its upload fail.
        new File(add.getCacheDir(), "a.jpg").delete();
        save(add, "胸片显示双肺纹理清晰，未见异常。");
        waitUntil(() -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing is saved when an upload fails, and the screen stays open.
        assertFalse(server.log.contains("/app/caseclip/save"));
        assertFalse(add.isFinishing());
    }

    private String typeShown(int i) {
        View row = list.getAdapter().getView(i, null, list);
        return ((TextView) row.findViewById(R.id.tv_record_type)).getText().toString();
    }

    @Test
    public void saveRefusesWithoutPhotosOrWithANineCharacterText() throws Exception {
        BinglijiaAddActivity empty = addScreen();
        save(empty, "血压稳定，继续服药观察。");
        assertEquals("您还未添加照片！", ShadowToast.getTextOfLatestToast());

        BinglijiaAddActivity add = addScreen("a.jpg");
        save(add, "血压稳定，继续服药");
        // The text is 9 characters, one under the 10 to 140 range.
        assertEquals("病程记录字数范围为10~140", ShadowToast.getTextOfLatestToast());
        // Sleeps and idles so that any background request would have reached the server log before
        // it is checked.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(server.log.contains("/app/fileUpload/upload"));
        assertFalse(server.log.contains("/app/caseclip/save"));
        assertFalse(add.isFinishing());
    }

    @Test
    public void photoTapOpensScalePhotoWithItsAddress() {
        shadowOf(list).populateItems();
        GridView photos = (GridView) list.getChildAt(0).findViewById(R.id.gr_photo);
        // Tapping the first photo of the first record opens the zoom screen with that photo's full
        // address.
        photos.performItemClick(photos.getChildAt(0), 0, 0);
        Intent next = shadowOf(resident).getNextStartedActivity();
        assertEquals(ScalePhotoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.url() + "/files/caseclip/blj1.png", next.getStringExtra("imageurl"));

        ScalePhotoActivity zoom = Robolectric.buildActivity(ScalePhotoActivity.class, next).setup().get();
        ImageView photo = (ImageView) zoom.findViewById(R.id.pv_scalephote);
        waitUntil(() -> photo.getDrawable() != null);
        long t = SystemClock.uptimeMillis();
        float x = photo.getWidth() / 2f, y = photo.getHeight() / 2f;
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A single short tap, then a second of idle time, closes the zoom screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(zoom.isFinishing());
    }

    @Test
    public void photoThatFailsToLoadTakesTheLoadingDialogDown() {
        // An address with no file makes the image load fail, and the loading dialog must still be
        // dismissed.
        Robolectric.buildActivity(ScalePhotoActivity.class,
                new Intent().putExtra("imageurl", server.url() + "/files/caseclip/none.png")).setup();
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}
