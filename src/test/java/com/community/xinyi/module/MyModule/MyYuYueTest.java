/*
 * Tests of the appointment screen's two list pages against the stub server. open logs in, builds
 * the screen and waits until the lists of both fragments hold rows. list and names read those rows
 * back, and back hands a detail screen's result to the page that opened it. Each test then drives
 * a click, a long click or a pull, and checks both the rows shown and the records the stub server
 * holds. The screen field is set only by open, so every test must call open before list, names or
 * back.
 */
package com.community.xinyi.module.MyModule;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.community.xinyi.R;
import com.community.xinyi.module.MyModule.MyYuYue.MyYuYueActivity;
import com.community.xinyi.module.MyModule.MyYuYue.MyYuYueDetailActivity;
import com.google.gson.JsonObject;
import com.minonix.lib.widget.pullrefreshview.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MyYuYueTest extends MyTestCase {

    /**
     * Set by open and read by list and back; it stays null until open runs.
     */
    private MyYuYueActivity screen;

    /** The appointments screen with both pages loaded. */
    private void open() {
        loggedIn();
        screen = Robolectric.buildActivity(MyYuYueActivity.class).setup().get();
        // Waits on both pages because each fragment loads its own list. Asserting as soon as the
        // screen is set up could still see empty lists.
        waitUntil(() -> list(0).getCount() > 0 && list(1).getCount() > 0);
    }

    private ListView list(int page) {
        // Picks the fragment by its index in the fragment manager, so page 0 and page 1 follow the
        // order in which the fragments were added.
        Fragment fragment = screen.getSupportFragmentManager().getFragments().get(page);
        return ((PullToRefreshListView) fragment.getView().findViewById(R.id.lv_resfresh_list_view)).getRefreshableView();
    }

    private String names(int page) {
        // Gives the name column and then the status column, each row ended by ";", with one space
        // between the two columns. For example, two unhandled rows give "李秀英;王建国; 未;未;".
        return rows(list(page), R.id.tv_item_yuyue_name) + " " + rows(list(page), R.id.tv_item_yuyue_zhuangtai);
    }

    /** Leaves the detail screen and hands its result to the page that opened it. */
    private void back(MyYuYueDetailActivity detail, ShadowActivity.IntentForResult started) {
        // onBackPressed sets the detail screen's result code. The two separately built activities
        // are not linked, so the next line hands that code to the screen by hand, with no data
        // intent.
        detail.onBackPressed();
        shadowOf(screen).receiveResult(started.intent, shadowOf(detail).getResultCode(), null);
    }

    @Test
    public void agreeingMovesAnUnhandledAppointmentToTheHandledPage() {
        open();
        assertEquals("李秀英;王建国; 未;未;", names(0));
        assertEquals("赵敏;陈刚;李秀英; 同意;拒绝;到诊;", names(1));

        // Row 1 of the first page is the second unhandled appointment; the detail screen must then
        // show that row's name.
        shadowOf(list(0)).performItemClick(1);
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        MyYuYueDetailActivity detail = next(screen, MyYuYueDetailActivity.class, started.intent);
        assertEquals("王建国", text(detail, R.id.tv_myyuyue_detail_name));
        click(detail, R.id.tv_myyuyue_detail_sure);
        waitUntil(() -> "已同意".equals(text(detail, R.id.tv_myyuyue_detail_show)));
        back(detail, started);
        // Once the result arrives, the first page drops the agreed row and keeps only the other
        // one.
        assertEquals("李秀英; 未;", names(0));

        ((ViewPager) screen.findViewById(R.id.vp_viewPager)).setCurrentItem(1);
        list(1).layout(0, 0, 480, 800); // a layout pass before the page's reply arrives
        // Four rows are the three shown before plus the agreed one, which the next line expects
        // first on the handled page.
        waitUntil(() -> list(1).getCount() == 4);
        assertEquals("王建国;赵敏;陈刚;李秀英; 同意;同意;拒绝;到诊;", names(1));
        // The stub server's y2 record must now hold "1" in its status field, so the agree click
        // reached the server and did not only change the list.
        assertEquals("1", StubServer.str(server.find("yuyues", "pk_yuyue", "y2"), "yuyuezhuangtai"));
    }

    @Test
    public void aFailedPullEndsAndThePageThatFailedLoadsOnTheNextPullUp() {
        for (int i = 0; i < 18; i++) { // a second page on both pages
            // Nine copies of y1 and nine of y3 get the fresh keys n0 to n17, so each page gets
            // more records than its first load shows.
            JsonObject copy = server.find("yuyues", "pk_yuyue", i < 9 ? "y1" : "y3").deepCopy();
            copy.addProperty("pk_yuyue", "n" + i);
            server.table("yuyues").add(copy);
        }
        open();
        for (int page = 0; page < 2; page++) {
            ListView list = list(page);
            PullToRefreshListView view = (PullToRefreshListView) list.getParent();
            // Routes the following requests to a path under the stub server, so the pull that
            // follows fails.
            System.setProperty("server.url", server.url() + "/down");
            pull(view, 300);
            // The first child must be visible right after the pull down, and must hide again once
            // the failed reply ends the refresh.
            assertEquals(View.VISIBLE, view.getChildAt(0).getVisibility());
            waitUntil(() -> view.getChildAt(0).getVisibility() == View.GONE);
            pull(view, -300);
            // A pull up from the list's end must also end after its failed reply, with the third
            // child hidden again.
            waitUntil(() -> view.getChildAt(2).getVisibility() == View.GONE);
            System.setProperty("server.url", server.url());
            // With the URL restored, another pull up must load the page that failed before.
            pull(view, -300);
            int secondPage = 1 + page;
            waitUntil(() -> list.getCount() == secondPage);
        }
    }

    @Test
    public void anAgreedAppointmentIsMarkedArrivedOnTheHandledPage() {
        open();
        // Row 0 of the handled page is the appointment whose status the test then expects to
        // change.
        shadowOf(list(1)).performItemClick(0);
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        MyYuYueDetailActivity detail = next(screen, MyYuYueDetailActivity.class, started.intent);
        click(detail, R.id.tv_myyuyue_detail_querendaozhen);
        waitUntil(() -> "已到诊".equals(text(detail, R.id.tv_myyuyue_detail_show)));
        back(detail, started);
        // Only the first row's status changes; the row keeps its place on the handled page.
        assertEquals("赵敏;陈刚;李秀英; 到诊;拒绝;到诊;", names(1));
        assertEquals("3", StubServer.str(server.find("yuyues", "pk_yuyue", "y3"), "yuyuezhuangtai"));
    }

    @Test
    public void deletingAHandledAppointmentRemovesIt() {
        open();
        // Calls the long-click listener directly with position 1, the second handled row, and a
        // null view.
        list(1).getOnItemLongClickListener().onItemLongClick(list(1), null, 1, 1);
        // dialogText joins the text of every TextView in the dialog, so the message and both
        // button labels appear in one string.
        assertEquals("您确定要删除陈刚这条预约吗？;取消;确定;", dialogText());
        clickInDialog("确定");
        waitUntil(() -> list(1).getCount() == 2);
        assertEquals("赵敏;李秀英; 同意;到诊;", names(1));
        // The record is flagged, not removed: y4 can still be found, and its isdeletedoctor field
        // holds "1".
        assertEquals("1", StubServer.str(server.find("yuyues", "pk_yuyue", "y4"), "isdeletedoctor"));
    }
}
