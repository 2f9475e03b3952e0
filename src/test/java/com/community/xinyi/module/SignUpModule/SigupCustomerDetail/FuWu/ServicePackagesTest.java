/*
 * Robolectric tests that drive the resident package screens against the shared `server` from the
 * base test case, checking both what the screens show and what ends up in `server.store`. The
 * resident screen's "服务" entry opens the package list. The list's title action and each row's
 * `tv_cancel` open the choice screen, and a row click opens the usage screen and from there the
 * paged history. `packages()` navigates and waits for rows, and `choose()` returns only once the
 * choice screen has closed. Some tests edit the server's records before navigating, or point the
 * "server.url" system property at "/down" so one request fails, then restore it.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.FuWu;

import android.view.View;
import android.widget.ListView;

import com.community.xinyi.R;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.FuWu.PatientOrderServiceList.PatientOrderServerListActivity;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.PackageBillTestCase;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SigupCustomerDetailActivity;
import com.google.gson.JsonElement;
import com.minonix.lib.widget.pullrefreshview.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ServicePackagesTest extends PackageBillTestCase {

    /** The resident's packages, opened from the resident's screen's "服务". */
    private PatientOrderServerListActivity packages(String resident) {
        SigupCustomerDetailActivity detail = residentScreen(resident);
        detail.findViewById(R.id.ll_service).performClick();
        PatientOrderServerListActivity list = next(detail, PatientOrderServerListActivity.class);
        // The null check comes first and `&&` short-circuits, so `rowsOf` never calls
        // `getRefreshableView` on a missing view.
        waitUntil(() -> list.findViewById(R.id.lv_base_list) != null && rowsOf(list).size() > 0);
        return list;
    }

    private static ListView listOf(android.app.Activity a) {
        // `lv_base_list` is a `PullToRefreshListView` wrapper, and the rows live in the inner
        // `ListView` it returns from `getRefreshableView`.
        return ((PullToRefreshListView) a.findViewById(R.id.lv_base_list)).getRefreshableView();
    }

    private static List<View> rowsOf(android.app.Activity a) {
        return rows(listOf(a));
    }

    private static List<String> names(android.app.Activity a) {
        // Reads `tv_name` from each row, which lets tests wait for the list to refresh after a
        // choice.
        return rowsOf(a).stream().map(r -> text(r, R.id.tv_name)).collect(Collectors.toList());
    }

    /** Picks the named package on the choice screen. */
    private static void choose(SelectServicebgActivity choice, String name) {
        waitUntil(() -> rowsOf(choice).size() > 0);
        // Every row whose name matches gets its `tv_select` clicked, not just the first. If no row
        // matches, the screen never finishes and the wait below never succeeds.
        for (View row : rowsOf(choice)) {
            if (text(row, R.id.tv_service_name).equals(name)) {
                row.findViewById(R.id.tv_select).performClick();
            }
        }
        waitUntil(choice::isFinishing);
    }

    @Test
    public void listShowsTheContractAndTheBoundPackages() {
        // In r1's list, row 0 is the contract, row 1 a package in use, row 2 an unused one and row
        // 3 an expired one, as the assertions below show.
        PatientOrderServerListActivity list = packages("r1");
        assertEquals("服务", text(list.getWindow().getDecorView(), R.id.tv_title_bar_title));
        List<View> rows = rowsOf(list);
        assertEquals("张一家庭医生签约服务", text(rows.get(0), R.id.tv_name));
        assertEquals("120.0签约费", text(rows.get(0), R.id.tv_price));
        assertEquals("有效期：2026年01月01日至2026年12月31日", text(rows.get(0), R.id.tv_date));
        assertEquals("慢病管理服务包", text(rows.get(2), R.id.tv_name));
        assertEquals("个性服务包", text(rows.get(2), R.id.tv_servicebag));
        assertEquals("未使用", text(rows.get(2), R.id.tv_isused));
        assertEquals("价格：300.0元", text(rows.get(2), R.id.tv_price));
        assertEquals("使用中", text(rows.get(1), R.id.tv_isused));
        assertEquals("已失效", text(rows.get(3), R.id.tv_isused));
        // only the unused one in date can be replaced
        assertTrue(rows.get(2).findViewById(R.id.tv_cancel).isClickable());
        assertFalse(rows.get(1).findViewById(R.id.tv_cancel).isClickable());
        assertFalse(rows.get(3).findViewById(R.id.tv_cancel).isClickable());
    }

    @Test
    public void packagesWithoutATypeOrAUsageStatusStillList() {
        // The fields are removed before the screen loads, so the list is built from records
        // missing `service_type` and `used`. The rows must still show, and the replace button must
        // stay clickable.
        server.find("servicePackages", "pk_service_package", "sp2").remove("service_type");
        server.find("residentPackages", "pk_user_package_id", "up1").remove("used");
        List<View> rows = rowsOf(packages("r1"));
        assertEquals("基础公共卫生服务包", text(rows.get(1), R.id.tv_name));
        assertTrue(rows.get(2).findViewById(R.id.tv_cancel).isClickable());
    }

    @Test
    public void anUnusedPackageInTheContractRowsViewShowsTheReplaceButton() {
        ListView list = listOf(packages("r1"));
        // The view of row 0, the contract, is passed as the convertView for row 2. The replace
        // button must come back VISIBLE when a contract row's view is reused for a package row.
        View row = list.getAdapter().getView(2, list.getAdapter().getView(0, null, list), list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_cancel).getVisibility());
    }

    @Test
    public void titleChoiceFollowsTheContractKind() {
        // qylb "1": no choosing
        PatientOrderServerListActivity r4 = packages("r4");
        // `performClick` returns false when no click listener is set, so false here means the
        // title action does nothing for this contract kind.
        assertFalse(r4.findViewById(R.id.tv_title_bar_right).performClick());
        assertNull(shadowOf(r4).getNextStartedActivity());
        // qylb "27": the shared fee is shown, and once a package is bound no other can be chosen
        PatientOrderServerListActivity r3 = packages("r3");
        assertEquals("120.0签约费", text(rowsOf(r3).get(0), R.id.tv_price));
        assertFalse(r3.findViewById(R.id.tv_title_bar_right).isClickable());
    }

    @Test
    public void bindingAPackageFromTheChoiceScreenAddsItToTheList() {
        PatientOrderServerListActivity list = packages("r1");
        list.findViewById(R.id.tv_title_bar_right).performClick();
        SelectServicebgActivity choice = next(list, SelectServicebgActivity.class);
        waitUntil(() -> rowsOf(choice).size() > 0);
        // bound and expired packages are not offered
        assertEquals(List.of("康复理疗服务包", "中医养生服务包", "老年人健康服务包"),
                rowsOf(choice).stream().map(r -> text(r, R.id.tv_service_name)).collect(Collectors.toList()));
        choose(choice, "中医养生服务包");
        assertEquals("选择成功", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> names(list).contains("中医养生服务包"));
        // Four rows before, plus the newly bound package, gives 5.
        assertEquals(5, rowsOf(list).size());
        assertEquals(View.INVISIBLE, list.findViewById(R.id.tv_title_bar_right).getVisibility());
    }

    @Test
    public void aFailedRefreshOfTheChoiceScreenEndsSoTheNextPullLoadsIt() {
        PatientOrderServerListActivity list = packages("r1");
        list.findViewById(R.id.tv_title_bar_right).performClick();
        SelectServicebgActivity choice = next(list, SelectServicebgActivity.class);
        waitUntil(() -> rowsOf(choice).size() == 3);
        PullToRefreshListView refresh = choice.findViewById(R.id.lv_base_list);
        // Pointing the base URL at "/down" makes the next refresh request fail. `waitForRequest`
        // confirms that the request actually went to the failing path.
        System.setProperty("server.url", server.url() + "/down");
        pullDown(refresh);
        waitForRequest("/down/app/aplf/bill/toChoiceList", 1);
        // Child 0 of the refresh view turning GONE shows the failed refresh has ended. After the
        // URL is restored, a second pull must load the 3 rows again, which a refresh left running
        // would block.
        waitUntil(() -> refresh.getChildAt(0).getVisibility() == View.GONE);
        System.setProperty("server.url", server.url());
        pullDown(refresh);
        waitUntil(() -> rowsOf(choice).size() == 3);
    }

    private static void pullDown(PullToRefreshListView view) {
        // Scrolls to the top and lays out both views at 480x800, so the touch coordinates fall
        // inside them.
        view.getRefreshableView().setSelection(0);
        view.layout(0, 0, 480, 800);
        view.getRefreshableView().layout(0, 0, 480, 800);
        long t = android.os.SystemClock.uptimeMillis();
        // A synthetic gesture: down at y=100, move to y=300, up at y=400, 10 ms apart. That is a
        // 300-pixel downward drag that starts at the top of the list.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 100, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, 100, 300, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_UP, 100, 400, 0));
    }

    @Test
    public void replacingAnUnusedPackageSwapsIt() {
        PatientOrderServerListActivity list = packages("r1");
        rowsOf(list).get(2).findViewById(R.id.tv_cancel).performClick();
        SelectServicebgActivity choice = next(list, SelectServicebgActivity.class);
        // The row's replace button opens the same choice screen as the title action, but with the
        // "where" extra set to "replace".
        assertEquals("replace", choice.getIntent().getStringExtra("where"));
        choose(choice, "老年人健康服务包");
        assertEquals("更换成功", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> names(list).contains("老年人健康服务包"));
        assertFalse(names(list).contains("慢病管理服务包"));
        // Replacing swaps one package for another, so the count stays at 4 instead of growing.
        assertEquals(4, rowsOf(list).size());
        boolean swapped = false;
        // Scans the stored resident packages for record up2, which must now point at sp6. If
        // several records matched, the last one would decide.
        for (JsonElement e : server.store.getAsJsonArray("residentPackages")) {
            if (e.getAsJsonObject().get("pk_user_package_id").getAsString().equals("up2")) {
                swapped = e.getAsJsonObject().get("pk_service_package").getAsString().equals("sp6");
            }
        }
        assertTrue(swapped);
    }

    @Test
    public void usageScreenShowsTheCountsTheServerKeeps() {
        PatientOrderServerListActivity list = packages("r1");
        // Position 1 is the package in use, so clicking it opens its usage screen.
        listOf(list).performItemClick(rowsOf(list).get(1), 1, 1);
        ServiceRecordActivity usage = next(list, ServiceRecordActivity.class);
        ListView items = usage.findViewById(R.id.lv_serviceitem);
        waitUntil(() -> rows(items).size() == 4);
        assertEquals("基础公共卫生服务包", ((android.widget.TextView) usage.findViewById(R.id.tv_name)).getText().toString());
        View blood = rows(items).get(0);
        assertEquals("血常规", text(blood, R.id.tv_serviceitem));
        assertEquals("2", text(blood, R.id.tv_totaltimes));
        assertEquals("1", text(blood, R.id.tv_usetimes));
        // Each item shows total, used and remaining. For example, 血常规 has 2 total and 1 used, so 1
        // remains.
        assertEquals("1", text(blood, R.id.tv_resttimes));
        assertEquals("0", text(rows(items).get(2), R.id.tv_resttimes));
        // row 0 is the contract: it opens nothing
        listOf(list).performItemClick(rowsOf(list).get(0), 0, 0);
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void historyPagesOn() {
        // r2 has enough history to page: the first page gives 20 rows and the second adds 2 to
        // reach 22. A third pull finds nothing more and shows a toast.
        PatientOrderServerListActivity list = packages("r2");
        listOf(list).performItemClick(rowsOf(list).get(1), 1, 1);
        ServiceRecordActivity usage = next(list, ServiceRecordActivity.class);
        waitUntil(() -> rows(usage.findViewById(R.id.lv_serviceitem)).size() == 2);
        usage.findViewById(R.id.tv_lookdetail).performClick();
        ServiceItemDetailActivity history = next(usage, ServiceItemDetailActivity.class);
        PullToRefreshListView refresh = history.findViewById(R.id.lv_refresh);
        waitUntil(() -> rows(refresh.getRefreshableView()).size() == 20);
        View first = rows(refresh.getRefreshableView()).get(0);
        assertEquals("康复理疗", text(first, R.id.tv_serviceitem));
        assertEquals("张一", text(first, R.id.tv_doctor));
        assertEquals("2026-10-22 15:00:00", text(first, R.id.tv_time));
        pullUp(refresh);
        waitUntil(() -> rows(refresh.getRefreshableView()).size() == 22);
        pullUp(refresh);
        assertEquals("已经无更多数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void historyOfAPackageWithoutATypeOpensAndLoadsAFailedPageOnTheNextPull() {
        PatientOrderServerListActivity list = packages("r2");
        // `service_type` is stripped from every package only after the list has loaded, so the
        // history screen receives none and shows an empty `tv_type`.
        server.table("servicePackages").forEach(p -> p.getAsJsonObject().remove("service_type"));
        listOf(list).performItemClick(rowsOf(list).get(1), 1, 1);
        ServiceRecordActivity usage = next(list, ServiceRecordActivity.class);
        waitUntil(() -> rows(usage.findViewById(R.id.lv_serviceitem)).size() == 2);
        usage.findViewById(R.id.tv_lookdetail).performClick();
        ServiceItemDetailActivity history = next(usage, ServiceItemDetailActivity.class);
        assertEquals("", text(history.getWindow().getDecorView(), R.id.tv_type));
        PullToRefreshListView refresh = history.findViewById(R.id.lv_refresh);
        waitUntil(() -> rows(refresh.getRefreshableView()).size() == 20);
        System.setProperty("server.url", server.url() + "/down");
        pullUp(refresh);
        waitForRequest("/down/app/aplf/bill/consumptionRecordByDoctor", 1);
        // Waits for child 2 of the refresh view to be GONE, meaning the failed page load no longer
        // shows as in progress. The next pull, with the URL restored, must still load the page.
        waitUntil(() -> refresh.getChildAt(2).getVisibility() == View.GONE);
        System.setProperty("server.url", server.url());
        pullUp(refresh);
        waitUntil(() -> rows(refresh.getRefreshableView()).size() == 22);
    }
}
