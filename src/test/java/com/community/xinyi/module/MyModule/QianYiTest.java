/*
 * Tests of patient transfer, reached from the settings screen, against the stub server. They cover
 * choosing a target doctor and patients on the transfer screen, the request this stores, and the
 * history screen that lists, filters and pages the stored requests. openTransfer walks settings,
 * menu and transfer screen, building each screen from the intent the previous one started. list
 * and history return the lists the tests read. Each test checks both what the screens show and the
 * stub server's transfers table; after one submit, that table holds two records.
 */
package com.community.xinyi.module.MyModule;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.community.xinyi.R;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.community.xinyi.module.MyModule.Setting.QianYiHuanZhe.QianYiHuanZheActivity;
import com.community.xinyi.module.MyModule.Setting.QianYiHuanZhe.QianYiLiShiActivity;
import com.community.xinyi.module.MyModule.Setting.QianYiHuanZhe.QianYiMainActivity;
import com.community.xinyi.module.MyModule.Setting.SettingActivity;
import com.google.gson.JsonObject;
import com.minonix.lib.widget.pullrefreshview.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class QianYiTest extends MyTestCase {

    /** The transfer screen, reached from the settings, with the centre's doctors listed. */
    private static QianYiHuanZheActivity openTransfer() {
        loggedIn();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // A click only records the started intent. next checks that intent's target class and
        // builds the screen from it, so the walk goes one screen at a time.
        click(settings, R.id.rl_modify_qianyi);
        QianYiMainActivity menu = next(settings, QianYiMainActivity.class);
        click(menu, R.id.rl_qianyi_main_qianyihuanzhe);
        QianYiHuanZheActivity screen = next(menu, QianYiHuanZheActivity.class);
        // The doctors' list is filled from a server reply, so the helper returns only once that
        // list has rows.
        waitUntil(() -> list(screen, R.id.lv_qianyihuanzhe_fuwuzhongxin).getCount() > 0);
        return screen;
    }

    private static ListView list(android.app.Activity screen, int id) {
        // The generic findViewById casts to ListView where the value is used, so an id of another
        // view type fails in the test, not here.
        return screen.findViewById(id);
    }

    private static ListView history(QianYiLiShiActivity screen) {
        // The history rows live in the ListView inside the pull-to-refresh wrapper, not in the
        // wrapper itself.
        return ((PullToRefreshListView) screen.findViewById(R.id.lv_resfresh_list_view)).getRefreshableView();
    }

    @Test
    public void transferringAGroupOfTwoStoresOneRequestThatTheHistoryListsAndItsStateFilterHides() {
        QianYiHuanZheActivity screen = openTransfer();
        assertEquals("幸福社区卫生服务中心", text(screen, R.id.tv_qianyihuanzhe_fuwuzhongxin));
        ListView doctors = list(screen, R.id.lv_qianyihuanzhe_fuwuzhongxin);
        assertEquals("李医生;王医生;", rows(doctors, R.id.tv_item_qianyihuanzhe_name));
        // Clicking row 0 makes that doctor the target, and the screen names it in the target line.
        shadowOf(doctors).performItemClick(0);
        assertEquals("迁移到：李医生", text(screen, R.id.tv_qianyihuanzhe_towho));
        // Loading the groups is allowed only after a doctor is chosen; the third test shows the
        // toast given otherwise.
        click(screen, R.id.tv_qianyihuanzhe_select);
        ListView groups = list(screen, R.id.lv_qianyihuanzhe_fenzu);
        waitUntil(() -> groups.getCount() == 2);
        assertEquals("高血压组;糖尿病组;", rows(groups, R.id.tv_item_qianyihuanzhe_name));
        shadowOf(groups).performItemClick(0);
        // Picking a group selects its patients, and the count line reports 4 and 2.
        assertEquals("现有患者【4】人，已选择【2】人", text(screen, R.id.tv_qianyihuanzhe_huanzhe_show));
        click(screen, R.id.tv_qianyihuanzhe_submit);
        // The screen finishes only after the submit has been answered, so waiting on isFinishing
        // also waits for the server.
        waitUntil(screen::isFinishing);
        assertEquals("提交成功，请耐心等待", ShadowToast.getTextOfLatestToast());
        // One request covers both patients: the table grows from one record to two.
        assertEquals(2, server.table("transfers").size());
        JsonObject stored = server.table("transfers").get(1).getAsJsonObject();
        // The new record holds doctor d101, transfer_status "0" and the resident keys r1 and r2 as
        // a JSON array.
        assertEquals("d101 0 [\"r1\",\"r2\"]", StubServer.str(stored, "pk_doctor") + " " + StubServer.str(stored, "transfer_status") + " " + stored.get("residents"));

        // Built directly, not through the settings path, so it shows what is stored rather than
        // what the transfer screen passed on.
        QianYiLiShiActivity lishi = Robolectric.buildActivity(QianYiLiShiActivity.class).setup().get();
        waitUntil(() -> history(lishi).getCount() == 2);
        // Two rows: the seeded request and the new one. When a request has several residents,
        // their names are joined with "、".
        assertEquals("陈刚;李秀英、王建国;", rows(history(lishi), R.id.tv_item_qianyilishi_name));
        assertEquals("未同意;申请中;", rows(history(lishi), R.id.tv_item_qianyilishi_zhuangtai));
        assertEquals("医生【王医生】;医生【李医生】;", rows(history(lishi), R.id.tv_item_qianyilishi_doctor));
        // No log line under the tag QianYiLiShi may contain a resident's name.
        assertFalse(ShadowLog.getLogsForTag("QianYiLiShi").stream().anyMatch(log -> log.msg.contains("陈刚")));

        TitleBar bar = lishi.findViewById(R.id.tb_title);
        // The bar's right text opens the filter. Choosing the popup's "yes" state and pressing the
        // right text again applies the filter, which must leave no rows.
        click(bar.rightText);
        click(lishi, R.id.tv_qianyilishi_state);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(R.id.tv_popupwindow_yes));
        click(bar.rightText);
        waitUntil(() -> history(lishi).getCount() == 0);
        // The same steps with the popup's "ing" state must leave only the new request.
        click(bar.rightText);
        click(lishi, R.id.tv_qianyilishi_state);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_popupwindow_ing));
        click(bar.rightText);
        waitUntil(() -> history(lishi).getCount() == 1);
        assertEquals("李秀英、王建国;", rows(history(lishi), R.id.tv_item_qianyilishi_name));
    }

    @Test
    public void aHistoryEntryWithoutResidentNamesShowsNoneInARecycledRow() {
        // A copy of tr1 with an empty resident_name adds a second history row that has no names.
        JsonObject nameless = server.find("transfers", "pk_transfer", "tr1").deepCopy();
        nameless.addProperty("resident_name", "");
        server.table("transfers").add(nameless);
        loggedIn();
        QianYiLiShiActivity lishi = Robolectric.buildActivity(QianYiLiShiActivity.class).setup().get();
        ListView list = history(lishi);
        waitUntil(() -> list.getCount() == 2);
        // Builds row 1 by reusing the view made for row 0, as a scrolling list does. The recycled
        // row must show an empty name, not keep row 0's names.
        android.view.View row = list.getAdapter().getView(1, list.getAdapter().getView(0, null, list), list);
        assertEquals("", ((android.widget.TextView) row.findViewById(R.id.tv_item_qianyilishi_name)).getText().toString());
    }

    @Test
    public void aResidentFoundByNameIsTransferredOnlyToAChosenDoctor() {
        QianYiHuanZheActivity screen = openTransfer();
        // Asking for the groups before any doctor is chosen is refused with a toast.
        click(screen, R.id.tv_qianyihuanzhe_select);
        assertEquals("请选择要迁移的医生", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_search)).setText("赵");
        click(screen, R.id.tv_search);
        ListView found = list(screen, R.id.lv_qianyihuanzhe_search);
        waitUntil(() -> found.getCount() == 1);
        assertEquals("赵敏;", rows(found, R.id.tv_item_qianyihuanzhe_name));
        // Submitting a found resident who has not been picked is refused.
        click(screen, R.id.tv_qianyihuanzhe_submit);
        assertEquals("请选择迁移患者", ShadowToast.getTextOfLatestToast());
        shadowOf(found).performItemClick(0);
        click(screen, R.id.tv_qianyihuanzhe_submit);
        // With a patient picked but no doctor chosen, submit is still refused, and the server log
        // shows that no save request was sent.
        assertEquals("请选择要迁移的医生", ShadowToast.getTextOfLatestToast());
        assertFalse(server.log.contains("/app/transferMgmt/saveTransferResident"));
        // Row 1 chooses the second doctor, whom the stored record names as d102.
        shadowOf(list(screen, R.id.lv_qianyihuanzhe_fuwuzhongxin)).performItemClick(1);
        click(screen, R.id.tv_qianyihuanzhe_submit);
        waitUntil(screen::isFinishing);
        JsonObject stored = server.table("transfers").get(1).getAsJsonObject();
        assertEquals("d102 赵敏 [\"r3\"]", StubServer.str(stored, "pk_doctor") + " " + StubServer.str(stored, "resident_name") + " " + stored.get("residents"));
    }

    @Test
    public void aFailedPullUpIsLoadedByTheNextOne() {
        loggedIn();
        // With ten copies the table holds eleven records; the first load shows ten, leaving one
        // for a later page.
        for (int i = 0; i < 10; i++) { // a second page
            server.table("transfers").add(server.table("transfers").get(0).deepCopy());
        }
        QianYiLiShiActivity lishi = Robolectric.buildActivity(QianYiLiShiActivity.class).setup().get();
        waitUntil(() -> history(lishi).getCount() == 10);
        PullToRefreshListView view = lishi.findViewById(R.id.lv_resfresh_list_view);
        // Routes the next request to a path under the stub server, so the following pull up fails.
        System.setProperty("server.url", server.url() + "/down");
        pull(view, -300);
        // The failed page load is reported by a toast.
        waitUntil(() -> "数据获取失败".equals(ShadowToast.getTextOfLatestToast()));
        System.setProperty("server.url", server.url());
        pull(view, -300);
        // With the URL restored, the next pull up must load the eleventh record.
        waitUntil(() -> history(lishi).getCount() == 11);
    }
}
