/*
 * These tests drive the follow-up visit flow under Robolectric against the stub server. They cover
 * the resident screen's history list, the select screen that picks a disease, the hypertension and
 * diabetes forms, and the multi-choice picker activity. Every screen is opened through `open`,
 * which records its controller so the @After method can close it. Choices go through `pick` for
 * single-choice dialogs and `multiPick` for the picker, whose result is handed back by hand, while
 * `save` clicks the title bar's right text. Assertions check both the visible fields and the visit
 * that reached the server's "suifang" array, read through `lastVisit`.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SuiFang;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.community.xinyi.R;
import com.community.xinyi.ServerTestCase;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SigupCustomerDetailActivity;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SuiFang.Commom.MultiSelectDialog;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SuiFang.GaoXueYa.RandomGaoXueYaActivity;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SuiFang.SFList.RandomVisitListAdapter;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SuiFang.SuiFangSelect.SuiFangSelectActivity;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SuiFang.TangNiaoBing.RandomTangNiaoActivity;
import com.community.xinyi.module.SignUpModule.SignupCustomerTab.SignupBeanFather;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Follow-up visits: the history tab, choosing the kind, the two forms and the multi-choice picker. */
public class FollowupVisitTest extends ServerTestCase {

    /**
     * Controllers of the activities opened through `open`, in opening order, so closeScreens can
     * close the newest first.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The location.address property is the value later expected in the forms' position and
        // address fields; it is cleared again in closeScreens.
        loggedIn();
        System.setProperty("location.address", "幸福小区南门");
    }

    @After
    public void closeScreens() {
        // Pending main-looper work runs first, while the screens it may touch are still open.
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty("location.address");
        // Walking backwards closes forms and pickers before the screen that opened them.
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).close();
        }
    }

    @Test
    public void hypertensionVisitIsSavedAndOpensReadOnlyFromTheHistory() {
        SigupCustomerDetailActivity resident = residentScreen("r2");
        ListView history = resident.findViewById(R.id.lv_resfresh_list_view);
        // Resident r2 starts with one stored visit; the list fills only after its request is
        // answered, hence the wait.
        waitUntil(() -> history.getAdapter().getCount() == 1);

        // The tag "高" is compared with the select list's items and picks the hypertension row.
        RandomGaoXueYaActivity form = chooseKind(resident, "高", RandomGaoXueYaActivity.class);
        // The form shows a loading dialog while its request is answered; prefilled date and
        // position are only checked after it closes.
        waitForLoading();
        assertEquals(LocalDate.now().toString(), text(form, R.id.tv_suifang_date));
        assertEquals("幸福小区南门", text(form, R.id.tv_suifang_position));
        pick(form.findViewById(R.id.ll_suifang_fanshi), "电话");
        pick(form.findViewById(R.id.rl_yaowuyicong), "间断");
        pick(form.findViewById(R.id.rl_buguilv_yuanyin), "其它");
        type(form, R.id.et_suifang_shousuoya, "145");
        type(form, R.id.et_suifang_shuzhangya, "92");
        type(form, R.id.et_suifang_xinlv, "80");
        type(form, R.id.et_suifang_shengao, "170");
        type(form, R.id.et_suifang_tizhong, "70");
        // no drug treatment and no advice, each with its own reason
        pick(form.findViewById(R.id.rl_medical), "无");
        pick(form.findViewById(R.id.rl_advice), "无");
        type(form, R.id.et_noadvice_reason, "经济困难");
        type(form, R.id.et_nomedical_reason, "血压已平稳");
        // Saving finishes the form on success, so isFinishing marks that the server answered.
        save(form);
        waitUntil(form::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        JsonObject stored = lastVisit();
        assertEquals("r2", StubServer.str(stored, "pk_resident"));
        // The stored record holds codes, not labels: the choice "电话" arrives as "2", and "其它" for
        // the irregular-medication reason arrives as "6".
        assertEquals("2", StubServer.str(stored, "suifangfs"));
        assertEquals("6", StubServer.str(stored, "bglfyyy"));
        // BMI comes from weight and height in metres: 70 / (1.70 × 1.70) = 70 / 2.89 = 24.2214…,
        // stored with two decimals as "24.22".
        assertEquals("24.22", StubServer.str(stored, "bmi"));
        assertEquals("经济困难", StubServer.str(stored, "yaowuzlyy"));
        assertEquals("血压已平稳", StubServer.str(stored, "suifangjyyy"));
        // Saving also stamps today's date as the resident's lastsuifang.
        assertEquals(LocalDate.now().toString(), StubServer.str(server.find("residents", "pk_residentinfo", "r2"), "lastsuifang"));

        // The history reloads after the form finishes; the new visit is the row at position 0.
        waitUntil(() -> history.getAdapter().getCount() == 2);
        View row = history.getAdapter().getView(0, null, history);
        assertEquals("高血压", text(row, R.id.tv_healtrecord_record));
        // diastolic 92 alone marks the visit abnormal
        assertEquals(RandomVisitListAdapter.TYPE_UNNORMAL, history.getAdapter().getItemViewType(0));
        assertEquals("145", text(row, R.id.tv_healtrecord_systolicpressure));
        assertEquals("张医生", text(row, R.id.tv_healtrecord_recorddoctor));
        assertEquals("幸福小区南门", text(row, R.id.tv_healtrecord_recordadress));

        // Robolectric only records the started intent, so the read-only view is opened from it by
        // hand.
        shadowOf(history).performItemClick(0);
        RandomGaoXueYaActivity view = open(RandomGaoXueYaActivity.class, shadowOf(resident).getNextStartedActivity());
        // Fields are filled after the visit loads, so the test waits for a non-empty systolic
        // value.
        waitUntil(() -> !text(view, R.id.et_suifang_shousuoya).isEmpty());
        assertEquals("145", text(view, R.id.et_suifang_shousuoya));
        assertEquals("170", text(view, R.id.et_suifang_shengao));
        assertEquals("电话", text(view, R.id.tv_suifang_fangshi));
        assertEquals("间断", text(view, R.id.tv_yaowuyicong));
        assertEquals("其它", text(view, R.id.tv_buguilv_yuanyin));
        assertEquals("经济困难", text(view, R.id.et_noadvice_reason));
        assertEquals("血压已平稳", text(view, R.id.et_nomedical_reason));
        assertEquals(LocalDate.now().toString(), text(view, R.id.tv_suifang_date));
        // Read-only shows as disabled text fields, unclickable choice rows and a hidden copy
        // button.
        assertFalse(view.findViewById(R.id.et_suifang_shousuoya).isEnabled());
        assertFalse(view.findViewById(R.id.rl_yaowuyicong).isClickable());
        assertEquals(View.GONE, view.findViewById(R.id.tv_copy).getVisibility());
    }

    @Test
    public void diabetesVisitIsSavedAndOpensReadOnlyFromTheHistory() {
        SigupCustomerDetailActivity resident = residentScreen("r2");
        ListView history = resident.findViewById(R.id.lv_resfresh_list_view);
        waitUntil(() -> history.getAdapter().getCount() == 1);
        // the seed visit has decimal glucose values
        assertEquals("7.2", text(history.getAdapter().getView(0, null, history), R.id.tv_kfxt));

        // The tag "糖" selects the diabetes form.
        RandomTangNiaoActivity form = chooseKind(resident, "糖", RandomTangNiaoActivity.class);
        waitForLoading();
        assertEquals("幸福小区南门", text(form, R.id.et_suifang_tang_base_address));
        type(form, R.id.et_suifang_tang_tizheng_kongfu, "5.6");
        type(form, R.id.et_suifang_tang_tizheng_canhou, "7.1");
        type(form, R.id.et_suifang_tang_tizheng_shousuoya, "130");
        type(form, R.id.et_suifang_tang_tizheng_shuzhangya, "80");
        pick(form.findViewById(R.id.tv_suifang_tang_tizheng_xuetangpingjia), "良好");
        pick(form.findViewById(R.id.tv_suifang_tang_tizheng_xueyapingjia), "理想");
        type(form, R.id.et_suifang_tang_yongyao_wuyaowuzhiliaoyuanyin, "饮食控制中");
        pick(form.findViewById(R.id.tv_suifang_tang_jianyi_suifangjianyi), "有");
        pick(form.findViewById(R.id.tv_suifang_tang_jianyi_yaowuzhiliaojianyi), "继续按原处方规律用药");
        // This row starts the multi-choice picker for a result; multiPick completes it and
        // delivers the result.
        click(form.findViewById(R.id.tv_suifang_tang_jianyi_feiyaowuzhiliaojianyi));
        multiPick(form, false, "控制体重");
        type(form, R.id.et_suifang_tang_jianyi_xuetangjiance_ci, "2");
        pick(form.findViewById(R.id.tv_suifang_tang_jianyi_xuetangjiance_date), "两月");
        save(form);
        waitUntil(form::isFinishing);
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());

        JsonObject stored = lastVisit();
        assertEquals("2", StubServer.str(stored, "suifangType"));
        // Multi choices are stored as codes each followed by a comma ("8,"), while the form shows
        // labels each followed by a semicolon ("控制体重;"); the check period "两月" is stored as "6".
        assertEquals("6", StubServer.str(stored, "jiancezq"));
        assertEquals("8,", StubServer.str(stored, "feiyaowuzlcsbh"));
        // The test never enters this id; it reaches the record from what the form got before
        // saving.
        assertEquals("tnq1", StubServer.str(stored, "pk_tangniaobingxqid"));

        waitUntil(() -> history.getAdapter().getCount() == 2);
        assertEquals("5.6", text(history.getAdapter().getView(0, null, history), R.id.tv_kfxt));
        // after a tab swap the history tab shows its rows again
        ViewPager pager = resident.findViewById(R.id.vp_viewPager);
        // Page 3 holds no history list, so the null wait proves the old list view is gone before
        // page 0 is shown again.
        pager.setCurrentItem(3, false);
        waitUntil(() -> resident.findViewById(R.id.lv_resfresh_list_view) == null);
        pager.setCurrentItem(0, false);
        waitUntil(() -> {
            ListView list = resident.findViewById(R.id.lv_resfresh_list_view);
            return list != null && list.getAdapter().getCount() == 2;
        });

        // The list is looked up again, since the one found before the swap was removed.
        ListView again = resident.findViewById(R.id.lv_resfresh_list_view);
        shadowOf(again).performItemClick(0);
        RandomTangNiaoActivity view = open(RandomTangNiaoActivity.class, shadowOf(resident).getNextStartedActivity());
        waitUntil(() -> !text(view, R.id.et_suifang_tang_tizheng_kongfu).isEmpty());
        assertEquals("5.6", text(view, R.id.et_suifang_tang_tizheng_kongfu));
        assertEquals("良好", text(view, R.id.tv_suifang_tang_tizheng_xuetangpingjia));
        assertEquals("两月", text(view, R.id.tv_suifang_tang_jianyi_xuetangjiance_date));
        assertEquals("控制体重;", text(view, R.id.tv_suifang_tang_jianyi_feiyaowuzhiliaojianyi));
        assertEquals("继续按原处方规律用药", text(view, R.id.tv_suifang_tang_jianyi_yaowuzhiliaojianyi));
        assertFalse(view.findViewById(R.id.et_suifang_tang_tizheng_kongfu).isEnabled());
        // The hidden save text in the title bar keeps the read-only view from being saved.
        assertEquals(View.GONE, ((TitleBar) view.findViewById(R.id.tb_title)).rightText.getVisibility());
    }

    @Test
    public void copiedLastVisitIsSavedOnlyWithAHeightAndTakesADecimalOne() {
        // newForm skips the select screen and opens the form directly for resident r1, who has an
        // earlier visit to copy.
        RandomGaoXueYaActivity form = open(RandomGaoXueYaActivity.class, newForm(RandomGaoXueYaActivity.class, "r1"));
        waitForLoading();
        // Copying fills the form from the last visit, symptoms included, and shows the smoking
        // section.
        click(form.findViewById(R.id.tv_copy));
        assertEquals("150", text(form, R.id.et_suifang_shousuoya));
        assertEquals("160", text(form, R.id.et_suifang_shengao));
        assertEquals("头痛;头晕;", text(form, R.id.tv_zhengzhuang_descrip));
        assertEquals("每周复测血压", text(form, R.id.et_nomedical_reason));
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_sheyanzd).getVisibility());

        // Clearing the height makes the save stop at a toast, with the form still open and no save
        // request logged.
        type(form, R.id.et_suifang_shengao, "");
        save(form);
        assertEquals("身高不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertFalse(server.log.contains("/app/lzsf/saveGXY"));

        // A decimal height is accepted; the BMI is then computed from 160.5 cm and the copied
        // weight.
        type(form, R.id.et_suifang_shengao, "160.5");
        save(form);
        waitUntil(form::isFinishing);
        assertEquals("24.07", StubServer.str(lastVisit(), "bmi"));
    }

    @Test
    public void historyRowOfAnotherKindIsShown() {
        // A visit of suifangType "3", a kind neither form handles, must still give the history a
        // non-null row view.
        JsonObject other = new JsonObject();
        other.addProperty("pk_resident", "r3");
        other.addProperty("suifangType", "3");
        // It is added before the screen opens, so the first load already returns it.
        server.store.getAsJsonArray("suifang").add(other);
        ListView history = residentScreen("r3").findViewById(R.id.lv_resfresh_list_view);
        waitUntil(() -> history.getAdapter().getCount() == 1);
        assertTrue(history.getAdapter().getView(0, null, history) != null);
    }

    @Test
    public void residentWithoutArchiveGetsTheToast() {
        SigupCustomerDetailActivity resident = residentScreen("r4");
        // Opening the select screen twice shows the same toast each time; ShadowToast.reset makes
        // each wait see a fresh toast.
        for (int time = 1; time <= 2; time++) {
            ShadowToast.reset();
            click(resident.findViewById(R.id.ll_random_visit));
            SuiFangSelectActivity select = open(SuiFangSelectActivity.class, shadowOf(resident).getNextStartedActivity());
            waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("该用户未建档，请在联众系统中建档", ShadowToast.getTextOfLatestToast());
            // A resident without an archive gets no disease rows.
            assertEquals(0, ((ListView) select.findViewById(R.id.lv_suifang_select)).getAdapter().getCount());
        }
        // the second time the answer kept for this resident is used
        assertEquals(1, server.log.stream().filter("/app/lzsf/getJuminhb"::equals).count());
    }

    @Test
    public void multiChoicePickerReturnsTheCheckedItems() {
        // No loading wait is needed here, since the picker is driven straight away.
        RandomGaoXueYaActivity form = open(RandomGaoXueYaActivity.class, newForm(RandomGaoXueYaActivity.class, "r3"));
        click(form.findViewById(R.id.rl__zhengzhuang_descrip));
        // Two items are checked and confirmed; the row shows each label followed by a semicolon.
        multiPick(form, false, "头痛", "心悸");
        assertEquals("头痛;心悸;", text(form, R.id.tv_zhengzhuang_descrip));

        // opened again, the chosen items start checked; Back returns the choice as well
        click(form.findViewById(R.id.rl__zhengzhuang_descrip));
        // Unchecking "头痛" and leaving with Back still returns the remaining choice.
        multiPick(form, true, "头痛");
        assertEquals("心悸;", text(form, R.id.tv_zhengzhuang_descrip));
    }

    // ---- helpers ----

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start and resume, so its views and first
        // requests exist on return.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The resident's screen, opened with the extras the resident list gives it. */
    private SigupCustomerDetailActivity residentScreen(String pk) {
        Application app = RuntimeEnvironment.getApplication();
        // The extras are copied from the resident's row in the stub server's residents table.
        JsonObject r = server.find("residents", "pk_residentinfo", pk);
        Bundle bundle = new Bundle();
        bundle.putString("name", StubServer.str(r, "resname"));
        bundle.putString("address", StubServer.str(r, "address"));
        bundle.putString("phoneNumber", StubServer.str(r, "phone_number"));
        bundle.putString("pk_resident", pk);
        bundle.putString("username", StubServer.str(r, "im_username"));
        bundle.putString("idnumber", StubServer.str(r, "idnumber"));
        // An empty group list is enough for the follow-up flow.
        bundle.putSerializable("fenzu", new ArrayList<SignupBeanFather>());
        bundle.putString("fenzungroup", StubServer.str(r, "pk_group"));
        bundle.putString("fenzuitem", StubServer.str(r, "pk_groupitem"));
        bundle.putString("pk_doctor", StubServer.str(r, "pk_doctor"));
        return open(SigupCustomerDetailActivity.class, new Intent(app, SigupCustomerDetailActivity.class).putExtras(bundle));
    }

    /** From the resident's screen: 随访, then the row of the disease; answers the form opened. */
    private <T extends Activity> T chooseKind(Activity resident, String tag, Class<T> form) {
        // The resident screen only records the started select intent; it is opened here from that
        // intent.
        click(resident.findViewById(R.id.ll_random_visit));
        SuiFangSelectActivity select = open(SuiFangSelectActivity.class, shadowOf(resident).getNextStartedActivity());
        ListView kinds = select.findViewById(R.id.lv_suifang_select);
        // The select list is filled after its request, and two disease rows are expected.
        waitUntil(() -> kinds.getAdapter().getCount() == 2);
        // Every row whose item equals the tag is clicked; the next started intent is then the
        // chosen form.
        for (int i = 0; i < kinds.getAdapter().getCount(); i++) {
            if (tag.equals(kinds.getAdapter().getItem(i))) {
                shadowOf(kinds).performItemClick(i);
            }
        }
        Intent next = shadowOf(select).getNextStartedActivity();
        assertEquals(form.getName(), next.getComponent().getClassName());
        // The default of true makes a missing isShow extra fail too; false means the form opens
        // for editing.
        assertFalse(next.getBooleanExtra("isShow", true));
        return open(form, next);
    }

    /**
     * Builds the same extras the select screen gives a form: editable, for the given resident.
     */
    private static Intent newForm(Class<?> form, String pk) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), form);
        intent.putExtra("isShow", false);
        intent.putExtra("pk_resident", pk);
        return intent;
    }

    /** Completes the multi-choice picker the form just opened: toggles the items, then confirms (or Back). */
    private void multiPick(Activity form, boolean back, String... toggle) {
        // The form asks for a result from the picker; Robolectric does not run it, so the picker
        // is opened from the recorded request.
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        MultiSelectDialog dialog = open(MultiSelectDialog.class, request.intent);
        ListView list = dialog.findViewById(R.id.lv_multiselect);
        for (String item : toggle) {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                // Items are matched on MultiData.data; an item not found is silently not toggled.
                if (item.equals(((MultiSelectDialog.MultiData) list.getAdapter().getItem(i)).data)) {
                    // The click goes to a row view just made by the adapter, so toggling depends
                    // on the row updating the adapter's data rather than the list's own views.
                    list.getAdapter().getView(i, null, list).findViewById(R.id.ll_suifang_select).performClick();
                }
            }
        }
        if (back) {
            dialog.onBackPressed();
        } else {
            dialog.findViewById(R.id.tv_confirm).performClick();
        }
        // Both confirm and Back must finish the picker with a result.
        assertTrue(dialog.isFinishing());
        // The result goes back with the original request intent, so the form's result handling
        // sees its own request code.
        shadowOf(form).receiveResult(request.intent, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
    }

    /** Clicks the row and picks the choice in the list that opens. */
    private static void pick(View row, String choice) {
        click(row);
        // The dialog opened by the row's click is the latest one shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's content is searched for the first ListView holding the choices.
        ListView list = listIn(dialog.getWindow().getDecorView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (choice.equals(list.getAdapter().getItem(i))) {
                // A null view with position and id both equal to the index is enough for the item
                // click listener.
                list.performItemClick(null, i, i);
                return;
            }
        }
        fail("no choice " + choice);
    }

    /**
     * Depth-first in child order; returns the first ListView found, or null when none exists.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void save(Activity form) {
        click(((TitleBar) form.findViewById(R.id.tb_title)).rightText);
    }

    /** Clicks once the clicks before it have settled. */
    private static void click(View view) {
        // Idling first lets work posted by earlier clicks, such as dialogs closing, finish before
        // this click.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** Waits until the screen's loading dialog closes (its request has been answered). */
    private static void waitForLoading() {
        // Must run right after the form opens, while its loading dialog is the latest dialog.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitUntil(() -> !loading.isShowing());
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * The newest visit is the last element of the stored "suifang" array.
     */
    private static JsonObject lastVisit() {
        JsonArray visits = server.store.getAsJsonArray("suifang");
        return visits.get(visits.size() - 1).getAsJsonObject();
    }
}
