/*
 * Robolectric tests for opening service bills, from the resident screen's "开单" popup menu through
 * the item picker, the confirm screen and the answer dialog. They then follow the result to the
 * resident's bill list, a bill's detail and the printer screen. `picker()` opens the picker for
 * one menu entry. `row()` and `tick()` find item rows by name, but only in groups that are
 * expanded. `confirm()` ticks items and moves on. `answer()` and `pressOk()` read and dismiss the
 * latest dialog. The tests check screen text and the `serviceBills` and `packageUsage` arrays in
 * `server.store`, and some edit those arrays or swap "server.url" to "/down" to set up a case.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.KaiDan;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.community.xinyi.R;
import com.community.xinyi.bean.KaiDanReturnItemBean;
import com.community.xinyi.bluetooth.PrintSetActivity;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.PackageBillTestCase;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SigupCustomerDetailActivity;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.minonix.lib.dialog.TitleOkDialog;
import com.minonix.lib.widget.pullrefreshview.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BillsTest extends PackageBillTestCase {

    /** The item picker, opened from the resident's screen's "开单" menu. */
    private KaiDanSelectActivity picker(String resident, int menuItem) {
        SigupCustomerDetailActivity detail = residentScreen(resident);
        detail.findViewById(R.id.ll_kaidan).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(menuItem).performClick();
        KaiDanSelectActivity picker = next(detail, KaiDanSelectActivity.class);
        waitUntil(() -> rows(list(picker)).size() > 0);
        return picker;
    }

    private static ExpandableListView list(KaiDanSelectActivity picker) {
        return picker.findViewById(R.id.lv_kaidan_select);
    }

    /** Taps the item rows with these names (in the groups the picker shows open). */
    private static void tick(KaiDanSelectActivity picker, String... names) {
        for (String name : names) {
            row(picker, name).performClick();
        }
    }

    /** The item's row (in the groups the picker shows open). */
    private static View row(KaiDanSelectActivity picker, String name) {
        // Group header rows have no `tv_kaidan_child_name`, so they are filtered out. `get()`
        // throws NoSuchElementException if the name is not in an expanded group, which is why
        // collapsed groups must be expanded first.
        return rows(list(picker)).stream().filter(r -> r.findViewById(R.id.tv_kaidan_child_name) != null
                && text(r, R.id.tv_kaidan_child_name).equals(name)).findFirst().get();
    }

    /** Ticks the items and goes on to the confirm screen. */
    private KaiDanAndConfirmeActivity confirm(KaiDanSelectActivity picker, String... names) {
        tick(picker, names);
        // The bill button moves on, and `next` returns the confirm screen it started.
        picker.findViewById(R.id.iv_kaidan_select_kaidan).performClick();
        return next(picker, KaiDanAndConfirmeActivity.class);
    }

    /** Waits for the dialog the bill's answer opens and returns its message. */
    private static String answer() {
        // The wait checks that the latest dialog is a `TitleOkDialog` and is showing, since a
        // different dialog could be latest while the answer is still pending.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof TitleOkDialog && ShadowDialog.getLatestDialog().isShowing());
        ViewGroup root = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        // The message is found by position, as the second child of the content's first child.
        // `pressOk` likewise takes the third child as the OK button, so a change to the dialog's
        // layout breaks both helpers.
        return ((TextView) ((ViewGroup) root.getChildAt(0)).getChildAt(1)).getText().toString();
    }

    private static void pressOk() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        ((Button) root.getChildAt(2)).performClick();
    }

    private static TitleBar titleBar(android.app.Activity a) {
        return a.findViewById(R.id.tb_title);
    }

    private static JsonArray bills() {
        // The fixture starts with one bill, so a newly opened bill is at index 1.
        return server.store.getAsJsonArray("serviceBills");
    }

    @Test
    public void openingABillStoresItCountsTheUseAndListsIt() {
        KaiDanSelectActivity picker = picker("r1", R.id.tv_service_menu_jiancha);
        KaiDanAndConfirmeActivity confirm = confirm(picker, "血常规", "尿常规");
        assertEquals("张医生", ((TextView) confirm.findViewById(R.id.tv_doctor_name)).getText().toString());
        assertEquals("需要打印项(2)", ((TextView) confirm.findViewById(R.id.tv_item_needprint)).getText().toString());
        assertEquals(2, rows(confirm.findViewById(R.id.lv_item_list)).size());
        // Choosing this radio button is what makes the stored bill's `stayhospitalmode` "2".
        confirm.findViewById(R.id.rb_kaidan_zhuyuan).performClick();
        titleBar(confirm).confirmButton.performClick();
        assertEquals("恭喜您，您选择的服务项开单成功！", answer());
        pressOk();
        assertTrue(confirm.isFinishing());
        // Pressing OK after a success closes both the confirm screen and the picker.
        assertTrue(picker.isFinishing());

        assertEquals(2, bills().size());
        JsonObject bill = bills().get(1).getAsJsonObject();
        assertEquals("2", bill.get("stayhospitalmode").getAsString());
        // Bills opened from the "检查" menu entry are stored with `service_type` "0". The imaging
        // entry stores "1", as a later test checks.
        assertEquals("0", bill.get("service_type").getAsString());
        assertEquals(2, bill.getAsJsonArray("items").size());
        // the items are counted as used: the next picker shows it
        KaiDanSelectActivity again = picker("r1", R.id.tv_service_menu_jiancha);
        // 血常规 now shows 0 left of 2. One use came from this bill, so the fixture already held one
        // use.
        assertEquals("剩余0次/共2次", text(row(again, "血常规"), R.id.tv_kaidan_child_times));

        // the resident's bills: newest first, with its badge; its detail lists both items
        SigupCustomerDetailActivity detail = residentScreen("r1");
        detail.findViewById(R.id.iv_siup_customer_detail_orderlist).performClick();
        PatientOrderListActivity orders = next(detail, PatientOrderListActivity.class);
        ListView orderList = ((PullToRefreshListView) orders.findViewById(R.id.lv_base_list)).getRefreshableView();
        // Two rows: the fixture bill and the new one. The new bill comes first, which the matching
        // date below confirms.
        waitUntil(() -> rows(orderList).size() == 2);
        View row = rows(orderList).get(0);
        assertEquals(bill.get("create_date").getAsString(), text(row, R.id.tv_date));
        assertEquals("张一医生", text(row, R.id.tv_titile));
        assertEquals("检", text(row, R.id.tv_type));
        row.findViewById(R.id.tv_orderdetail).performClick();
        KaidanInfoActivity info = next(orders, KaidanInfoActivity.class);
        ListView items = info.findViewById(R.id.lv_item_list);
        waitUntil(() -> rows(items).size() == 2);
        assertEquals("血常规", text(rows(items).get(0), R.id.tv_item_name));
        assertEquals("尿常规", text(rows(items).get(1), R.id.tv_item_name));
        assertEquals("需要打印(2)项", ((TextView) info.findViewById(R.id.tv_item_needprint)).getText().toString());
        assertTrue(((android.widget.RadioButton) info.findViewById(R.id.rb_kaidan_zhuyuan)).isChecked());
        // "打印" hands the bill's items to the printer screen
        row.findViewById(R.id.tv_print).performClick();
        Intent print = shadowOf(orders).getNextStartedActivity();
        assertEquals(PrintSetActivity.class.getName(), print.getComponent().getClassName());
        // The `printData` extra carries one entry per item of the bill.
        assertEquals(2, ((List<?>) print.getSerializableExtra("printData")).size());
    }

    @Test
    public void aBillWithoutDateTypeOrPrintFlagShowsNothingOfTheBillBefore() {
        // A copy of the fixture bill gets a new id and loses its date, type and print flag, while
        // the original's `isprint` is set to "0".
        JsonObject bare = bills().get(0).getAsJsonObject().deepCopy();
        bare.addProperty("pk_bill_id", "b2");
        bare.remove("create_date");
        bare.remove("service_type");
        bare.remove("isprint");
        bills().add(bare);
        bills().get(0).getAsJsonObject().addProperty("isprint", "0");
        SigupCustomerDetailActivity detail = residentScreen("r1");
        detail.findViewById(R.id.iv_siup_customer_detail_orderlist).performClick();
        PatientOrderListActivity orders = next(detail, PatientOrderListActivity.class);
        ListView orderList = ((PullToRefreshListView) orders.findViewById(R.id.lv_base_list)).getRefreshableView();
        waitUntil(() -> rows(orderList).size() == 2);
        // Position 0 is drawn into the view already filled for position 1. Empty date and type
        // texts therefore show the adapter clears old text instead of leaving the previous bill's
        // values.
        View row = orderList.getAdapter().getView(0, orderList.getAdapter().getView(1, null, orderList), orderList);
        assertEquals("", text(row, R.id.tv_date));
        assertEquals("", text(row, R.id.tv_type));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_print).getVisibility());
    }

    @Test
    public void anImagingBillStoresTheXRayAndCountsItsUse() {
        KaiDanSelectActivity picker = picker("r1", R.id.tv_service_menu_yingxiang);
        // One use of the X-ray remains before billing.
        assertEquals("剩余1次/共1次", text(row(picker, "胸部X光"), R.id.tv_kaidan_child_times));
        KaiDanAndConfirmeActivity confirm = confirm(picker, "胸部X光");
        titleBar(confirm).confirmButton.performClick();
        assertEquals("恭喜您，您选择的服务项开单成功！", answer());

        JsonObject bill = bills().get(1).getAsJsonObject();
        assertEquals("1", bill.get("service_type").getAsString());
        assertEquals("si22", bill.getAsJsonArray("items").get(0).getAsJsonObject().get("pk_service_item").getAsString());
        // nothing left of that type: its package stays shut
        KaiDanSelectActivity again = picker("r1", R.id.tv_service_menu_yingxiang);
        // With nothing of that type left, group 1 stays collapsed. It has to be expanded before
        // `row()` can find the item.
        assertFalse(list(again).isGroupExpanded(1));
        list(again).expandGroup(1);
        assertEquals("剩余0次/共1次", text(row(again, "胸部X光"), R.id.tv_kaidan_child_times));
    }

    @Test
    public void onlyItemsOfTheChosenTypeLeftToUseCanBeTicked() {
        KaiDanSelectActivity picker = picker("r1", R.id.tv_service_menu_jiancha);
        // used up (血糖检测), another type (健康指导 服, 胸部X光 影)
        tick(picker, "血糖检测", "健康指导", "胸部X光");
        // the expired package stays shut; opened, its item cannot be ticked either
        list(picker).expandGroup(2);
        tick(picker, "肝功能");
        picker.findViewById(R.id.iv_kaidan_select_kaidan).performClick();
        // With nothing selected, the bill button shows a toast and starts no screen.
        assertEquals("请选择开单服务项", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(picker).getNextStartedActivity());
        // from the "服务" menu item, the 服 items are the ones to tick
        KaiDanSelectActivity fuwu = picker("r1", R.id.tv_service_menu_fuwu);
        // From the "服务" entry, only 健康指导 counts and 血常规 is ignored. That leaves 1 row and 0 items
        // needing print.
        KaiDanAndConfirmeActivity confirm = confirm(fuwu, "健康指导", "血常规");
        assertEquals(1, rows(confirm.findViewById(R.id.lv_item_list)).size());
        assertEquals("需要打印项(0)", ((TextView) confirm.findViewById(R.id.tv_item_needprint)).getText().toString());
        assertEquals("李秀英", confirm.getIntent().getStringExtra("resident_name"));
    }

    @Test
    public void helpShowsOnce() {
        KaiDanSelectActivity picker = picker("r1", R.id.tv_service_menu_jiancha);
        View help = picker.findViewById(R.id.rl_mycoupontip);
        assertEquals(View.VISIBLE, help.getVisibility());
        picker.findViewById(R.id.tv_kandan_select_help_know).performClick();
        assertEquals(View.GONE, help.getVisibility());
        // The help box is dismissed once and stays hidden when the picker is opened again.
        assertEquals(View.GONE, picker("r1", R.id.tv_service_menu_jiancha).findViewById(R.id.rl_mycoupontip).getVisibility());
    }

    @Test
    public void openAndPrintHandsTheReturnedItemsToThePrinterScreen() {
        KaiDanSelectActivity picker = picker("r1", R.id.tv_service_menu_jiancha);
        KaiDanAndConfirmeActivity confirm = confirm(picker, "血常规", "心电图");
        // The print button opens the bill too, but after OK it goes on to the printer screen with
        // the items the server returned.
        titleBar(confirm).printButton.performClick();
        assertEquals("恭喜您，您选择的服务项开单成功,请点击确定进行打印！", answer());
        pressOk();
        Intent print = shadowOf(confirm).getNextStartedActivity();
        assertEquals(PrintSetActivity.class.getName(), print.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        List<KaiDanReturnItemBean> labels = (List<KaiDanReturnItemBean>) print.getSerializableExtra("printData");
        assertEquals(2, labels.size());
        JsonArray stored = bills().get(1).getAsJsonObject().getAsJsonArray("items");
        // The label's barcode must equal the one stored with the bill's first item, so the labels
        // come from the server's answer.
        assertEquals(stored.get(0).getAsJsonObject().get("barcode").getAsString(), labels.get(0).getBarcode());
        assertEquals("心电图", labels.get(1).getService_name());
        assertEquals("李秀英", labels.get(1).getResident_name());
        assertTrue(labels.get(0).getCreate_date().length() >= 11);
        assertTrue(confirm.isFinishing());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void aRefusedBillStoresNothingAndKeepsTheScreens() {
        KaiDanSelectActivity picker = picker("r1", R.id.tv_service_menu_jiancha);
        KaiDanAndConfirmeActivity confirm = confirm(picker, "心电图");
        // meanwhile the last 心电图 is used elsewhere
        JsonObject use = new JsonObject();
        use.addProperty("pk_user_package_id", "up2");
        use.addProperty("pk_service_item", "si21");
        use.addProperty("create_date", "2026-12-01 10:00:00");
        use.addProperty("doctor", "d101");
        server.store.getAsJsonArray("packageUsage").add(use);
        titleBar(confirm).confirmButton.performClick();
        assertEquals("对不起，您选择的服务项开单失败！", answer());
        pressOk();
        assertFalse(confirm.isFinishing());
        assertFalse(picker.isFinishing());
        // A refusal adds no bill and leaves both screens open.
        assertEquals(1, bills().size());
    }

    @Test
    public void aFailedPageOfBillsSaysSoAndLoadsOnTheNextPull() {
        // Twenty copies plus the original make 21 bills. The first page shows 20, and the 21st
        // arrives only on the second pull.
        for (int i = 0; i < 20; i++) {
            bills().add(bills().get(0).deepCopy());
        }
        SigupCustomerDetailActivity detail = residentScreen("r1");
        detail.findViewById(R.id.iv_siup_customer_detail_orderlist).performClick();
        PatientOrderListActivity orders = next(detail, PatientOrderListActivity.class);
        PullToRefreshListView refresh = orders.findViewById(R.id.lv_base_list);
        waitUntil(() -> rows(refresh.getRefreshableView()).size() == 20);
        System.setProperty("server.url", server.url() + "/down");
        pullUp(refresh);
        // The failed page shows the HTTP error as a toast. After the URL is restored, the next
        // pull still loads the missing bill.
        waitUntil(() -> "网络连接失败:HTTP 404".equals(ShadowToast.getTextOfLatestToast()));
        System.setProperty("server.url", server.url());
        pullUp(refresh);
        waitUntil(() -> rows(refresh.getRefreshableView()).size() == 21);
    }
}
