/*
 * Drives the residents tab of the main screen through Robolectric against the server of
 * ServerTestCase, and checks what its two pages show and where taps lead. Each test starts with
 * openResidentsTab, which fills main and tab, so the strip, pager and reminders helpers work only
 * after that call. Server data is edited in place through server.find and server.table before or
 * between loads. The server.url system property is pointed at a /down path to make requests fail.
 * Background loads are awaited with waitUntil rather than assumed done after a click.
 */
package com.community.xinyi.module.SignUpModule;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.community.xinyi.R;
import com.community.xinyi.eventbus.QianYiUpdataEvent;
import com.community.xinyi.module.SignUpModule.FenZuGuanLi.FenZuGuanLiActivity;
import com.community.xinyi.module.SignUpModule.SignupCustomerTab.SignupBeanFather;
import com.community.xinyi.module.SignUpModule.SignupCustomerTab.SignupSeach.SignUpSearchActivity;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SigupCustomerDetailActivity;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.google.gson.JsonObject;
import com.minonix.lib.app.InstanceHolder;
import com.minonix.lib.utils.PreferenceHelper;
import com.minonix.lib.widget.pullrefreshview.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The residents tab, search, follow-up reminders and group management. */
public class ResidentsTabTest extends ResidentsTestCase {

    /**
     * The tab strip: child 0 is the residents page tab and child 1 the reminders tab, whose own
     * second child is the due dot.
     */
    private ViewGroup strip() {
        return (ViewGroup) tab.getView().findViewById(R.id.tl_2);
    }

    private ViewPager pager() {
        return (ViewPager) tab.getView().findViewById(R.id.vp);
    }

    /**
     * The reminders page wraps its ListView in a PullToRefreshListView, so rows and clicks go to
     * the inner view returned here.
     */
    private ListView reminders() {
        return ((PullToRefreshListView) tab.getView().findViewById(R.id.lv_suifangtips)).getRefreshableView();
    }

    private void waitForReminders(int count) {
        // Tests the view for null before reading rows, so the wait keeps polling instead of
        // throwing while the page has no view. The count must match exactly, so 0 waits for an
        // empty list.
        waitUntil(() -> tab.getView().findViewById(R.id.lv_suifangtips) != null && rows(reminders()).size() == count);
    }

    /**
     * Clicks only the first touchable TextView in the latest dialog whose text equals label
     * exactly. If none matches, it fails the test with an AssertionError rather than doing
     * nothing.
     */
    private static void clickInDialog(String label) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (View v : root.getTouchables()) {
            if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no " + label + " in the dialog");
    }

    @Test
    public void tabHostShowsTwoPagesTheDueDotAndTheGroupIcon() {
        openResidentsTab();
        assertEquals("签约客户", text(strip().getChildAt(0)).trim());
        assertEquals("随访提醒", text(strip().getChildAt(1)).trim());
        View dot = ((ViewGroup) strip().getChildAt(1)).getChildAt(1);
        // The dot appears after the reminders load in the background, so the test waits for it.
        waitUntil(() -> dot.getVisibility() == View.VISIBLE);

        View icon = tab.getView().findViewById(R.id.iv_sliding_tab_fenzuguanli);
        icon.performClick();
        assertEquals(FenZuGuanLiActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Switching to the reminders page hides the group icon, and setCurrentPosition(0) shows it
        // again, so the icon goes with the residents page.
        strip().getChildAt(1).performClick();
        assertEquals(1, pager().getCurrentItem());
        assertEquals(View.GONE, icon.getVisibility());
        tab.setCurrentPosition(0);
        assertEquals(View.VISIBLE, icon.getVisibility());
    }

    @Test
    public void residentsShowByGroupAndOpenTheResidentScreen() {
        openResidentsTab();
        // Rows come from residents(), with every group expanded: group names flush left and each
        // member indented by two spaces.
        assertEquals(Arrays.asList("高血压组", "  李秀英 13900000001", "  王建国 13900000002",
                "糖尿病组", "  赵敏 13900000003", "  陈刚 13900000004"), residents());

        // tapResident returns the Intent the tap started. Its extras carry pk_resident r2 and this
        // resident's group keys g1 and gi2.
        Intent hub = tapResident("王建国");
        assertEquals(SigupCustomerDetailActivity.class.getName(), hub.getComponent().getClassName());
        assertEquals("r2", hub.getStringExtra("pk_resident"));
        assertEquals("res_wangjianguo", hub.getStringExtra("username"));
        assertEquals("13900000002", hub.getStringExtra("phoneNumber"));
        assertEquals("110101195401021235", hub.getStringExtra("idnumber"));
        assertEquals("g1", hub.getStringExtra("fenzungroup"));
        assertEquals("gi2", hub.getStringExtra("fenzuitem"));
        // The whole group list goes along as a Serializable extra, in the order the tab shows it.
        List<SignupBeanFather> groups = (List<SignupBeanFather>) hub.getSerializableExtra("fenzu");
        assertEquals("糖尿病组", groups.get(1).name);

        // the resident's screen gives back 1 when something changed: the list loads again
        server.find("residents", "pk_residentinfo", "r2").addProperty("phone_number", "13911112222");
        // The changed number exists only on the server, so seeing it in the tab proves that result
        // code 1 made the list load again.
        shadowOf(main).receiveResult(hub, 1, null);
        waitUntil(() -> residents().contains("  王建国 13911112222"));
    }

    private SignUpSearchActivity openSearch() {
        openResidentsTab();
        tab.getView().findViewById(R.id.rl_search).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The search screen is built from the Intent the tab started, so it gets the same extras a
        // real start would.
        return Robolectric.buildActivity(SignUpSearchActivity.class, intent).setup().get();
    }

    private static void pick(SignUpSearchActivity search, String name) {
        ((EditText) search.findViewById(R.id.et_search)).setText(name);
        ListView list = (ListView) search.findViewById(R.id.lv_signup_search);
        // Called for its side effect of laying out the filtered rows, so getChildAt(0) exists for
        // the click; the first match is the one picked.
        rows(list);
        list.performItemClick(list.getChildAt(0), 0, 0);
    }

    @Test
    public void searchFiltersByNameAndKeepsTheHistory() {
        SignUpSearchActivity search = openSearch();
        ListView list = (ListView) search.findViewById(R.id.lv_signup_search);
        View clear = search.findViewById(R.id.tv_signup_search_clear);
        // Before any pick the history is empty, so an empty box shows no rows.
        assertEquals(Collections.emptyList(), rows(list));

        ((EditText) search.findViewById(R.id.et_search)).setText("王");
        assertEquals(Collections.singletonList("王建国 13900000002"), rows(list));
        // Picking a row opens the resident screen with the same keys a tap in the tab sends, and
        // adds the resident to the search history.
        pick(search, "王");
        Intent hub = shadowOf(search).getNextStartedActivity();
        assertEquals("r2", hub.getStringExtra("pk_resident"));
        assertEquals("g1", hub.getStringExtra("fenzungroup"));
        pick(search, "赵");

        // an empty box shows the history, newest first
        ((EditText) search.findViewById(R.id.et_search)).setText("");
        assertEquals(Arrays.asList("赵敏 13900000003", "王建国 13900000002"), rows(list));
        assertEquals(View.VISIBLE, clear.getVisibility());
        // The long press plus confirm removes just the pressed history entry, here the newest one.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        clickInDialog("确定");
        assertEquals(Collections.singletonList("王建国 13900000002"), rows(list));
        // The clear button also asks for confirmation, and it hides itself once the history is
        // empty.
        clear.performClick();
        clickInDialog("确定");
        assertEquals(Collections.emptyList(), rows(list));
        assertEquals(View.GONE, clear.getVisibility());
    }

    @Test
    public void searchOfANameThatMatchesNobodyShowsNoRow() {
        SignUpSearchActivity search = openSearch();
        ((EditText) search.findViewById(R.id.et_search)).setText("张三");
        // A query with no match leaves the list empty rather than falling back to the history.
        assertEquals(Collections.emptyList(), rows((ListView) search.findViewById(R.id.lv_signup_search)));
    }

    @Test
    public void remindersShowTheDaysAndATapCallsTheResident() {
        JsonObject soon = server.find("residents", "pk_residentinfo", "r3");
        // Setting r3's last follow-up 87 days back brings it into the reminders as a third row.
        // With the 90-day cycle used below, it shows 3 days left, since 90 - 87 = 3.
        soon.addProperty("lastsuifang", LocalDate.now().minusDays(87).toString());
        openResidentsTab();
        waitForReminders(3);
        // The expected overdue count is the number of days from the due date to today. The due
        // date is 90 days after the fixed last follow-up used here, so the text stays right
        // whatever day the test runs.
        long overdue = LocalDate.parse("2026-09-01").plusDays(90).until(LocalDate.now(), java.time.temporal.ChronoUnit.DAYS);
        assertTrue(rows(reminders()).contains("李秀英 13900000001 过期" + overdue + "天"));
        assertTrue(rows(reminders()).contains("赵敏 13900000003 剩余3天"));

        // CALL_PHONE is granted before the tap. The started Intent must be ACTION_CALL to tel:
        // plus the number shown in that same row.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        reminders().getChildAt(0).findViewById(R.id.tv_phone).performClick();
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + ((TextView) reminders().getChildAt(0).findViewById(R.id.tv_phone)).getText(), call.getDataString());
    }

    @Test
    public void aReminderWithoutANumberInARecycledRowCallsNobody() {
        // With r1's number removed, r1 still shows as one of the two reminders.
        server.find("residents", "pk_residentinfo", "r1").remove("phone_number");
        openResidentsTab();
        waitForReminders(2);
        ListView list = reminders();
        // Row 1 is drawn into the view made for row 0, so a number left over from the recycled row
        // would show. The phone text must be empty and neither tap may start anything.
        View row = list.getAdapter().getView(1, list.getAdapter().getView(0, null, list), list);
        assertEquals("李秀英", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.tv_phone)).getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        row.findViewById(R.id.tv_phone).performClick();
        row.findViewById(R.id.tv_name).performClick();
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void remindersShowTheLastListWhenTheServerFails() {
        openResidentsTab();
        waitForReminders(2);
        List<String> shown = rows(reminders());
        // Finishing main and opening a fresh one makes the reminders load again, now from a
        // failing server. The rows must equal the ones shown by the first load.
        main.finish();

        System.setProperty("server.url", server.url() + "/down");
        openMainTab();
        waitForReminders(2);
        assertEquals(shown, rows(reminders()));
    }

    @Test
    public void bothPagesShowWhatTheyLoadAfterTheirViewsAreMadeAgain() {
        openResidentsTab();
        waitForReminders(2);
        server.find("residents", "pk_residentinfo", "r2").addProperty("phone_number", "13911112222");
        server.find("residents", "pk_residentinfo", "r3").addProperty("lastsuifang", LocalDate.now().minusDays(87).toString());
        // The fragments are kept but given new views. The changed phone and the newly due resident
        // must both reach those new views.
        remakePageViews();
        waitUntil(() -> residents().contains("  王建国 13911112222"));
        waitForReminders(3);
    }

    @Test
    public void remindersMadeAgainStartFromTheFirstPage() {
        // After two pages are loaded, a remade view shows the first 15 rows again instead of all
        // 18.
        twoPagesOfReminders();
        remakePageViews();
        waitForReminders(15);
    }

    @Test
    public void remindersReloadedAfterATransferLoadTheirSecondPageAgain() {
        twoPagesOfReminders();
        // The transfer event reloads the reminders from page one. A pull-up must then fetch page
        // two again, ending at 18 rather than staying at 15.
        InstanceHolder.getInstance().post(new QianYiUpdataEvent());
        waitForReminders(15);
        pullUp();
        waitForReminders(18);
    }

    /** Detaches and attaches each page of the tab: their views are made again, the fragments kept. */
    private void remakePageViews() {
        FragmentManager pages = tab.getChildFragmentManager();
        for (Fragment page : pages.getFragments()) {
            // Each detach is committed with commitNow before the attach, so the view is torn down
            // and made again in that order without waiting on the main looper.
            pages.beginTransaction().detach(page).commitNow();
            pages.beginTransaction().attach(page).commitNow();
        }
    }

    /** Sixteen more residents due like r1: 18 reminders, the second page loaded by a pull-up. */
    private void twoPagesOfReminders() {
        for (int i = 0; i < 16; i++) {
            // Copies r1's record so that each copy is due on the same date, giving it its own key,
            // due0 to due15.
            JsonObject due = server.find("residents", "pk_residentinfo", "r1").deepCopy();
            due.addProperty("pk_residentinfo", "due" + i);
            server.table("residents").add(due);
        }
        openResidentsTab();
        // Sixteen copies plus the two base reminders make 18 due rows. The first load shows 15, so
        // a page here holds 15 and the pull-up brings the other 3.
        waitForReminders(15);
        pullUp();
        waitForReminders(18);
    }

    private void pullUp() {
        View view = tab.getView().findViewById(R.id.lv_suifangtips);
        // Scrolls to the last row and lays it out so the list sits at its end before the drag.
        reminders().setSelection(reminders().getCount() - 1);
        rows(reminders());
        long t = SystemClock.uptimeMillis();
        // The finger goes down at y 600, moves to 300 and lifts at 0: an upward drag of 600
        // pixels, all at one timestamp.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 600, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 0, 0));
    }

    @Test
    public void aFailedRefreshWithNoKeptListEndsSoTheUserCanPullAgain() {
        openResidentsTab();
        waitForReminders(2);
        // With the kept reminder list in preferences emptied, a failed refresh has nothing to fall
        // back on, so the page shows 0 rows.
        PreferenceHelper.putString(main, "lastsuifangtiplist", "");
        System.setProperty("server.url", server.url() + "/down");
        pullDown();
        waitForReminders(0);
        System.setProperty("server.url", server.url());
        // This second pull must load again, which shows the failed refresh ended and released the
        // pull.
        pullDown();
        waitForReminders(2);
    }

    private void pullDown() {
        View view = tab.getView().findViewById(R.id.lv_suifangtips);
        long t = SystemClock.uptimeMillis();
        // Down at y 10 near the top, then on to 300 and 600: a downward drag that starts a
        // refresh.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 600, 0));
    }

    @Test
    public void groupsAddedAndRemovedAreWhatTheTabShowsAfterDone() {
        openResidentsTab();
        tab.getView().findViewById(R.id.iv_sliding_tab_fenzuguanli).performClick();
        FenZuGuanLiActivity manage = Robolectric.buildActivity(FenZuGuanLiActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ListView list = (ListView) manage.findViewById(R.id.lv_fenzuguanli_show);
        // Groups load in the background, so the list is read once both have arrived.
        waitUntil(() -> rows(list).size() == 2);
        assertEquals(Arrays.asList("高血压组", "糖尿病组"), rows(list));

        manage.findViewById(R.id.rl_fenzuguanli_add).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_dialog_addfenzu_view)).setText("冠心病组");
        clickInDialog("确定");
        // Deletes the second row, 糖尿病组, so the new group moves up into its place.
        list.getChildAt(1).findViewById(R.id.ll_item_fenzu_delete_icon).performClick();
        assertEquals(Arrays.asList("高血压组", "冠心病组"), rows(list));

        // a failed save shows why and leaves the screen open for another try
        System.setProperty("server.url", server.url() + "/down");
        ((TitleBar) manage.findViewById(R.id.tb_title)).rightText.performClick();
        // After the save tap, the latest dialog is the loading dialog; its closing marks the end
        // of the failed request.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitUntil(() -> !loading.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("网络连接失败"));
        assertFalse(manage.isFinishing());
        System.setProperty("server.url", server.url());
        ((TitleBar) manage.findViewById(R.id.tb_title)).rightText.performClick();
        // With the server back, the same save succeeds and closes the screen.
        waitUntil(manage::isFinishing);
        // After the save, the tab lists the remaining group with all four residents, the deleted
        // group's two members now under it, and the new empty group last.
        List<String> changed = Arrays.asList("高血压组", "  李秀英 13900000001", "  王建国 13900000002",
                "  赵敏 13900000003", "  陈刚 13900000004", "冠心病组");
        waitUntil(() -> changed.equals(residents()));
    }
}
