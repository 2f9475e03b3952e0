/*
 * Drives the resident screen in Robolectric against the test server. openHub taps a resident on
 * the residents tab and starts the screen with the intent that tap produced. It stores that intent
 * and activity in hubIntent and hub, which shown, page and startedBy read, so every test calls
 * openHub first unless it opens a screen directly. Tests follow clicks into the screens the hub
 * opens and hand the hub's result back to main through receiveResult. They also check the server's
 * log and store for requests made and values saved. The failure cases point the server.url
 * property at a /down path.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.community.xinyi.R;
import com.community.xinyi.module.HuanXin.ChatActivity;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.community.xinyi.module.SignUpModule.ResidentsTestCase;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.Binlijia.BinglijiaAddActivity;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.FuWu.PatientOrderServiceList.PatientOrderServerListActivity;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.JianChaBaoGao.CheckReport.CheckReportFragment;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.JianChaBaoGao.ReportQueryDetail.ReportQueryDetailActivity;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.KaiDan.KaiDanSelectActivity;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.KaiDan.PatientOrderListActivity;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SuiFang.SuiFangSelect.SuiFangSelectActivity;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.XiangQing.EditUserPhoneActivity;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.XiangQing.SignupDetailActivity;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.ZiJianJiLu.ZiJianFragment;
import com.google.gson.JsonObject;
import com.minonix.lib.widget.pullrefreshview.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The resident's screen and the screens it opens. */
public class ResidentScreenTest extends ResidentsTestCase {

    /**
     * Kept so tests can replay the same intent into main's receiveResult, or start a fresh hub
     * with it.
     */
    private Intent hubIntent;
    private SigupCustomerDetailActivity hub;

    /** Opens the residents tab, taps the resident and starts the screen that tap asks for. */
    private SigupCustomerDetailActivity openHub(String name) {
        openResidentsTab();
        hubIntent = tapResident(name);
        // setup() leaves the screen resumed, so its first requests have already been issued when
        // it is returned.
        hub = Robolectric.buildActivity(SigupCustomerDetailActivity.class, hubIntent).setup().get();
        return hub;
    }

    private String shown(int id) {
        return ((TextView) hub.findViewById(id)).getText().toString();
    }

    /** Clicks the view and starts the screen the click asks for. */
    private <T extends android.app.Activity> T follow(android.app.Activity from, View click, Class<T> cls) {
        // Clicks, then builds the started screen with its intent after checking the class name; a
        // click that starts nothing yields a null intent and fails with a NullPointerException.
        click(click);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    private <T extends Fragment> T page(Class<T> cls, int position) {
        ((ViewPager) hub.findViewById(R.id.vp_viewPager)).setCurrentItem(position);
        waitUntil(() -> hub.getSupportFragmentManager().getFragments().stream().anyMatch(cls::isInstance));
        for (Fragment f : hub.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        return null;
    }

    private String startedBy(int id) {
        click(hub.findViewById(id));
        Intent next = shadowOf(hub).getNextStartedActivity();
        // Joins the target class and its pk_resident extra with a space, so one string checks both
        // where the click went and which resident it carried.
        return next.getComponent().getClassName() + " " + next.getStringExtra("pk_resident");
    }

    @Test
    public void hubShowsTheResidentAndOpensTheOtherScreens() {
        openHub("王建国");
        assertEquals("王建国", shown(R.id.tv_name));
        assertEquals("13900000002", shown(R.id.tv_phone));
        assertEquals("高血压组", shown(R.id.tv_siup_customer_detail_fenzu));
        // The remaining-count row only becomes visible after the hub's count request, so the test
        // waits for that request and then for the visibility.
        waitForRequest("/app/checkUp/report/getReductionCount", 1);
        waitUntil(() -> hub.findViewById(R.id.rl_siup_zhenliaofei).getVisibility() == View.VISIBLE);
        assertEquals("剩余:4次", shown(R.id.tv_zlfjbyh));
        // Position 2 is the tab that later tests reach with page(CheckReportFragment.class, 2).
        android.support.design.widget.TabLayout tabs = (android.support.design.widget.TabLayout) hub.findViewById(R.id.tab_layout);
        assertEquals("检查报告", tabs.getTabAt(2).getText().toString());

        // the help shows once
        click(hub.findViewById(R.id.tv_kandan_select_help_know));
        assertEquals(View.GONE, hub.findViewById(R.id.rl_mycoupontip).getVisibility());

        // Every screen below must receive the same resident key, appended after a space as
        // startedBy formats it.
        String r2 = " r2";
        assertEquals(SuiFangSelectActivity.class.getName() + r2, startedBy(R.id.ll_random_visit));
        assertEquals(PatientOrderServerListActivity.class.getName() + r2, startedBy(R.id.ll_service));
        assertEquals(PatientOrderListActivity.class.getName() + r2, startedBy(R.id.iv_siup_customer_detail_orderlist));
        assertEquals(BinglijiaAddActivity.class.getName() + r2, startedBy(R.id.ll_binglijia));
        assertEquals(SignupDetailActivity.class.getName() + r2, startedBy(R.id.rl_container_outside));

        // Opening an order pops a menu first; only the click on its item starts the selection
        // screen, with the chosen kind and the resident's name as extras.
        click(hub.findViewById(R.id.ll_kaidan));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_service_menu_jiancha));
        Intent kaidan = shadowOf(hub).getNextStartedActivity();
        assertEquals(KaiDanSelectActivity.class.getName(), kaidan.getComponent().getClassName());
        assertEquals("jiancha", kaidan.getStringExtra("witch_in"));
        assertEquals("王建国", kaidan.getStringExtra("resident_name"));

        // the first tap asks for the permission; allowing it makes the call
        click(hub.findViewById(R.id.ll_telphone));
        // Without the permission, the first tap only starts the permission-request intent, not a
        // call.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(hub).getNextStartedActivity().getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // No dialog answers the request here, so the grant is handed to the activity directly; the
        // call then goes out, and a second tap calls straight away.
        hub.onRequestPermissionsResult(4, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("tel:13900000002", shadowOf(hub).getNextStartedActivity().getDataString());
        click(hub.findViewById(R.id.ll_telphone));
        assertEquals("tel:13900000002", shadowOf(hub).getNextStartedActivity().getDataString());

        // nothing changed: the list need not load again
        hub.onBackPressed();
        // Back with no change gives result code 2, so the list need not reload; a new hub built
        // from the same intent keeps the help hidden, so its dismissal outlives the activity.
        assertEquals(2, shadowOf(hub).getResultCode());
        SigupCustomerDetailActivity again = Robolectric.buildActivity(SigupCustomerDetailActivity.class, hubIntent).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.rl_mycoupontip).getVisibility());
    }

    @Test
    public void theGroupMoveIsWhatTheResidentsTabShowsNext() {
        openHub("李秀英");
        // The popup lists the current group, marked as current, then the others; clicking position
        // 1 picks the second group.
        click(hub.findViewById(R.id.ll_siup_customer_detail_fenzu));
        ListView groups = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.lv_popup_fenzu);
        assertEquals(Arrays.asList("高血压组 当前", "糖尿病组"), rows(groups));
        groups.performItemClick(groups.getChildAt(1), 1, 1);
        // The label changes at once; the test then waits for the move request and for the hub's
        // group key to take the new group's key.
        assertEquals("糖尿病组", shown(R.id.tv_siup_customer_detail_fenzu));
        waitForRequest("/app/group/moveGroup", 1);
        waitUntil(() -> "g2".equals(hub.mFenZugroup));

        hub.onBackPressed();
        // Back after a move gives result code 1; handing it to main with the hub's intent makes
        // the residents tab reload with the resident under the new group.
        assertEquals(1, shadowOf(hub).getResultCode());
        shadowOf(main).receiveResult(hubIntent, 1, null);
        List<String> moved = Arrays.asList("高血压组", "  王建国 13900000002",
                "糖尿病组", "  李秀英 13900000001", "  赵敏 13900000003", "  陈刚 13900000004");
        waitUntil(() -> moved.equals(residents()));
    }

    @Test
    public void aGroupMoveThatFailedSaysSoAndShowsTheGroupKept() {
        openHub("李秀英");
        // With server.url pointing at a /down path, the move request gets a 404; the toast reports
        // the status and the label shows the group that was kept.
        System.setProperty("server.url", server.url() + "/down");
        click(hub.findViewById(R.id.ll_siup_customer_detail_fenzu));
        ListView groups = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.lv_popup_fenzu);
        // Called only so the popup list's child rows exist before one is clicked.
        rows(groups);
        groups.performItemClick(groups.getChildAt(1), 1, 1);
        waitForToast("网络连接失败:HTTP 404");
        assertEquals("高血压组", shown(R.id.tv_siup_customer_detail_fenzu));
    }

    private List<String> selectedDiseases(SignupDetailActivity details) {
        List<String> selected = new ArrayList<>();
        // ids and names are parallel arrays, so they must keep the same length and order; the
        // result follows array order, e.g. with the first and third views selected it holds the
        // first and third labels.
        int[] ids = {R.id.piv_gao, R.id.piv_jing, R.id.piv_tang, R.id.piv_guan, R.id.piv_nao, R.id.piv_zhong, R.id.piv_man, R.id.piv_tong};
        String[] names = {"高", "精", "糖", "冠", "脑", "肿", "慢", "通"};
        for (int i = 0; i < ids.length; i++) {
            if (details.findViewById(ids[i]).isSelected()) {
                selected.add(names[i]);
            }
        }
        return selected;
    }

    @Test
    public void detailsShowTheProfileTheArchiveAndTheSpecialDiseases() {
        openHub("王建国");
        waitUntil(() -> hub.findViewById(R.id.rl_siup_zhenliaofei).getVisibility() == View.VISIBLE);
        SignupDetailActivity details = follow(hub, hub.findViewById(R.id.rl_container_outside), SignupDetailActivity.class);
        // The disease views are filled only after this request, so the test waits for it and for
        // at least one selection before reading anything.
        waitForRequest("/app/lzsf/getFuWuMuList", 1);
        waitUntil(() -> !selectedDiseases(details).isEmpty());
        // Seven fields joined by single spaces and compared as one string, so a mismatch shows all
        // of them at once.
        assertEquals("男 72岁 13900000002 110101195401021235 已婚 退休 已建档",
                String.join(" ", text(details, R.id.tv_sex), text(details, R.id.tv_age), text(details, R.id.tv_phone),
                        text(details, R.id.tv_idnumber), text(details, R.id.tv_marry), text(details, R.id.tv_work),
                        text(details, R.id.tv_isjiandang)));
        assertEquals(Arrays.asList("高", "糖"), selectedDiseases(details));
        assertEquals("总计:6次  使用:2次  剩余:4次", text(details, R.id.tv_zhengliaofei));
    }

    @Test
    public void aResidentWithoutArchiveShowsItAndNoDisease() {
        openHub("陈刚");
        waitForRequest("/app/checkUp/report/getReductionCount", 1);
        SignupDetailActivity details = follow(hub, hub.findViewById(R.id.rl_container_outside), SignupDetailActivity.class);
        waitUntil(() -> "未建档".equals(text(details, R.id.tv_isjiandang)));
        // Counts the path in the server log: a resident without an archive must not request the
        // disease list at all.
        assertEquals(0, server.log.stream().filter("/app/lzsf/getFuWuMuList"::equals).count());
        assertEquals(new ArrayList<String>(), selectedDiseases(details));
        // Without an archive, the remaining-visits block stays hidden as well.
        assertEquals(View.GONE, details.findViewById(R.id.ll_signup_detail_zhenliaofei).getVisibility());
    }

    /**
     * Reads a TextView from any activity; shown does the same for the hub only.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void anEditedPhoneIsStoredAndShownOnTheHubDetailsAndList() {
        openHub("陈刚");
        SignupDetailActivity details = follow(hub, hub.findViewById(R.id.rl_container_outside), SignupDetailActivity.class);
        // Waits until the details show the stored phone, so the edit screen is opened from loaded
        // data.
        waitUntil(() -> "13900000004".equals(text(details, R.id.tv_phone)));
        EditUserPhoneActivity edit = follow(details, details.findViewById(R.id.bt_modifyphone), EditUserPhoneActivity.class);
        ((EditText) edit.findViewById(R.id.et_text)).setText("13812345678");
        // The title bar's right text acts as save; the success toast marks that the update request
        // has finished.
        click(((TitleBar) edit.findViewById(R.id.tb_title)).rightText);
        waitUntil(() -> "手机号修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The store, the details screen and the hub all hold the new number; the hub's own result
        // code is then relayed to main so the list shows it too.
        assertEquals("13812345678", server.find("residents", "pk_residentinfo", "r4").get("phone_number").getAsString());
        assertEquals("13812345678", text(details, R.id.tv_phone));
        assertEquals("13812345678", shown(R.id.tv_phone));

        hub.onBackPressed();
        shadowOf(main).receiveResult(hubIntent, shadowOf(hub).getResultCode(), null);
        waitUntil(() -> residents().contains("  陈刚 13812345678"));
    }

    @Test
    public void anInvalidPhoneIsRefusedWithoutARequest() {
        // No hub is opened here, so the login is done directly and the edit screen gets its pk and
        // phone as extras.
        loggedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditUserPhoneActivity.class)
                .putExtra("pk", "r4").putExtra("phone", "13900000004");
        EditUserPhoneActivity edit = Robolectric.buildActivity(EditUserPhoneActivity.class, intent).setup().get();
        EditText box = (EditText) edit.findViewById(R.id.et_text);
        // Ten digits are refused first, then the unchanged number; neither case shows a dialog or
        // reaches the server log.
        box.setText("1390000000");
        click(((TitleBar) edit.findViewById(R.id.tb_title)).rightText);
        assertEquals("请输入11位数字手机号", ShadowToast.getTextOfLatestToast());
        box.setText("13900000004");
        click(((TitleBar) edit.findViewById(R.id.tb_title)).rightText);
        assertEquals("修改手机号和现手机号重复，不能重复保存", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(server.log.contains("/app/resident/updatePhoneNumber"));
    }

    @Test
    public void selfCheckRecordsShowEachGrade() {
        // a heart-rate-only measurement has no pressure to grade
        JsonObject pulseOnly = new JsonObject();
        pulseOnly.addProperty("idnumber", "110101195401021235");
        pulseOnly.addProperty("measuredat", "2026-12-16 08:00");
        pulseOnly.addProperty("heartrate", "66");
        server.table("bloodPressures").add(pulseOnly);
        openHub("王建国");
        ZiJianFragment records = page(ZiJianFragment.class, 1);
        ListView list = (ListView) records.getView().findViewById(R.id.lv_resfresh_list_view);
        // Seven rows: the added record plus six stored ones, newest first, so the added record is
        // row 0 and the grades then run from most severe to ideal.
        waitUntil(() -> rows(list).size() == 7);
        List<String> grades = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            grades.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_zijianjilu_xueyaleixing)).getText().toString());
        }
        assertEquals(Arrays.asList("", "重度高血压", "中度高血压", "轻度高血压", "正常偏高血压", "正常血压", "理想血压"), grades);
        assertTrue(rows(list).get(0).contains("2026-12-16 08:00"));
        assertTrue(rows(list).get(1).contains("2026-12-15 08:00"));
    }

    @Test
    public void tabsShowTheirListsAgainWhenSwipedBackTo() {
        // The store's two reports plus nine copies make eleven, so the first page shows nine and
        // one pull-up loads the other two.
        addCheckReports(9);
        openHub("王建国");
        ZiJianFragment records = page(ZiJianFragment.class, 1);
        waitUntil(() -> rows((ListView) records.getView().findViewById(R.id.lv_resfresh_list_view)).size() == 6);
        CheckReportFragment reports = page(CheckReportFragment.class, 2);
        PullToRefreshListView refresh = (PullToRefreshListView) reports.getView().findViewById(R.id.lv_resfresh);
        waitUntil(() -> rows(refresh.getRefreshableView()).size() == 9);
        refresh.getRefreshableView().setSelection(8);
        pullUp(refresh);
        waitUntil(() -> refresh.getRefreshableView().getCount() == 11);
        // far away and back (each scroll done): both pages make their views anew
        ViewPager pager = (ViewPager) hub.findViewById(R.id.vp_viewPager);
        View shown = records.getView();
        pager.setCurrentItem(0, false);
        pager.setCurrentItem(3, false);
        pager.setCurrentItem(1, false);
        assertTrue(shown != records.getView());
        waitUntil(() -> rows((ListView) records.getView().findViewById(R.id.lv_resfresh_list_view)).size() == 6);
        ListView again = ((PullToRefreshListView) reports.getView().findViewById(R.id.lv_resfresh)).getRefreshableView();
        assertTrue(again != refresh.getRefreshableView());
        waitUntil(() -> rows(again).size() == 9);
        // The rebuilt report list starts again from the newest report, not from the tail the
        // pull-up had loaded.
        assertTrue(rows(again).get(0).contains("2026-12-08 15:00"));
    }

    private static void addCheckReports(int n) {
        for (int i = 0; i < n; i++) {
            // Each copy is a deep copy of the first stored report, so setting its time leaves the
            // original intact; the times built from i+1 differ from each other and sort after the
            // originals.
            JsonObject older = server.table("checkReports").get(0).getAsJsonObject().deepCopy();
            older.addProperty("G_BaoGaoSJ", "2026-11-0" + (i + 1) + " 09:00");
            server.table("checkReports").add(older);
        }
    }

    private static void pullUp(PullToRefreshListView view) {
        // All events share time t and nothing is laid out; the drag runs from y 600 up to 300 and
        // releases at 0.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 600, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 0, 0));
    }

    @Test
    public void checkReportsComeNineAPageAndOpenTheReport() {
        addCheckReports(9);
        openHub("王建国");
        CheckReportFragment reports = page(CheckReportFragment.class, 2);
        PullToRefreshListView refresh = (PullToRefreshListView) reports.getView().findViewById(R.id.lv_resfresh);
        ListView list = refresh.getRefreshableView();
        waitUntil(() -> rows(list).size() == 9);
        // The row's text doubles as the failure message, so a mismatch prints what the row showed.
        assertTrue(rows(list).get(0), rows(list).get(0).matches(".*肝功能.*2026-12-08 15:00.*幸福社区卫生服务中心.*"));
        list.setSelection(8);
        pullUp(refresh);
        waitUntil(() -> list.getCount() == 11);

        // Scrolled back to the top and repopulated so child 0 is the first report's row before it
        // is clicked.
        list.setSelection(0);
        rows(list);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent next = shadowOf(hub).getNextStartedActivity();
        ReportQueryDetailActivity report = Robolectric.buildActivity(ReportQueryDetailActivity.class, next).setup().get();
        assertEquals("幸福社区卫生服务中心检查报告单", text(report, R.id.tv_hospital_report_order));
        assertEquals("S20261208002 王建国", text(report, R.id.tv_repnumber) + " " + text(report, R.id.tv_name));
        List<String> items = rows((ListView) report.findViewById(R.id.lv_quota_report_list));
        // A header row, one finished item with its result, range and unit, and one unfinished item
        // shown by its unfinished text.
        assertEquals(Arrays.asList("项目 结果 参考值 单位", "谷丙转氨酶 25 9~50 U/L", "检验未完成"), items);
    }

    @Test
    public void anUnfinishedItemInARecycledRowShowsNoResult() {
        openHub("王建国");
        CheckReportFragment reports = page(CheckReportFragment.class, 2);
        ListView list = ((PullToRefreshListView) reports.getView().findViewById(R.id.lv_resfresh)).getRefreshableView();
        waitUntil(() -> rows(list).size() == 2);
        list.performItemClick(list.getChildAt(0), 0, 0);
        ReportQueryDetailActivity report = Robolectric.buildActivity(ReportQueryDetailActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().get();
        ListView items = (ListView) report.findViewById(R.id.lv_quota_report_list);
        rows(items);
        // Row 1's view is passed back as convertView for position 2, as a scrolling list recycles
        // rows, so the unfinished item must clear the result left by the finished one.
        View row = items.getAdapter().getView(2, items.getAdapter().getView(1, null, items), items);
        assertEquals("检验未完成", text(row).trim());
    }

    @Test
    public void aReportPageThatFailedLoadsOnTheNextPull() {
        addCheckReports(9);
        openHub("王建国");
        CheckReportFragment reports = page(CheckReportFragment.class, 2);
        PullToRefreshListView refresh = (PullToRefreshListView) reports.getView().findViewById(R.id.lv_resfresh);
        ListView list = refresh.getRefreshableView();
        waitUntil(() -> rows(list).size() == 9);
        // Only the next page's request goes to the /down path; the test waits for that failed
        // request and for the footer, child 2 of the refresh view, to hide.
        System.setProperty("server.url", server.url() + "/down");
        list.setSelection(8);
        pullUp(refresh);
        waitForRequest("/down/app/checkUp/report/getlist/notlogin", 1);
        View footer = refresh.getChildAt(2);
        waitUntil(() -> footer.getVisibility() == View.GONE);
        // With the URL restored, the same pull must load the page that failed and reach eleven
        // rows.
        System.setProperty("server.url", server.url());
        rows(list);
        pullUp(refresh);
        waitUntil(() -> list.getCount() == 11);
    }

    @Test
    public void chatOpensForARegisteredResident() {
        openHub("王建国");
        ChatActivity chat = follow(hub, hub.findViewById(R.id.ll_chat), ChatActivity.class);
        // The chat's title shows the resident's name; the sent text must appear in the last
        // message row.
        assertEquals("王建国", ((TitleBar) chat.findViewById(R.id.tb_title)).titleText.getText().toString());
        ((EditText) chat.findViewById(R.id.et_chat_input)).setText("明天记得复查");
        click(chat.findViewById(R.id.tv_chat_send));
        List<String> messages = rows((ListView) chat.findViewById(R.id.lv_chat_messages));
        assertTrue(messages.toString(), messages.get(messages.size() - 1).contains("明天记得复查"));
    }

    @Test
    public void aResidentWithNoChatAccountGetsTheToastAndNoChatScreen() {
        openHub("陈刚");
        click(hub.findViewById(R.id.ll_chat));
        // For a resident without a chat account, the tap only toasts and starts nothing, so the
        // queue of started intents stays empty.
        assertEquals("此用户没有注册，不能聊天", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(hub).getNextStartedActivity());
    }
}
