/*
 * These tests cover calling and messaging a resident: the call log upload, the dialing page's
 * list, the call detail and base-info screens, and the conversation list with its filter. Each
 * test logs in and grants CALL_PHONE first. residentScreen builds the resident screen from the
 * stub server's residents and groups tables. callAndHangUp checks the ACTION_CALL intent, then
 * drives the phone state from off-hook to idle; the upload tests then wait on the server's
 * calllogs table and the local CallRecordModel rows. Screens here are built directly and are not
 * closed.
 */
package com.community.xinyi.module.TelephoneModule;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.community.xinyi.DoctorApplication;
import com.community.xinyi.R;
import com.community.xinyi.ServerTestCase;
import com.community.xinyi.db.CallRecordModel;
import com.community.xinyi.module.HuanXin.ChatActivity;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.community.xinyi.module.MainTab.MainActivity;
import com.community.xinyi.module.SignUpModule.SignupCustomerTab.SignupBeanFather;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SigupCustomerDetailActivity;
import com.community.xinyi.module.TelephoneModule.CallDetailRecord.CallDetailActivity;
import com.community.xinyi.module.TelephoneModule.CallDetailRecord.PatientInfo.PatientBaseInfoActivity;
import com.google.gson.JsonObject;
import com.minonix.lib.widget.LineItemView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class TelephoneTest extends ServerTestCase {

    private Application app;

    @Before
    public void doctorWithPhone() {
        app = RuntimeEnvironment.getApplication();
        loggedIn();
        // The call test expects the screen to start an ACTION_CALL intent, so the permission is
        // granted before any screen opens.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
    }

    /** The resident's screen, opened with the extras the signed-up list puts. */
    private SigupCustomerDetailActivity residentScreen(String pk) {
        JsonObject r = server.find("residents", "pk_residentinfo", pk);
        ArrayList<SignupBeanFather> groups = new ArrayList<>();
        // One SignupBeanFather per row of the groups table, each with an empty item list.
        for (int i = 0; i < server.table("groups").size(); i++) {
            JsonObject g = server.table("groups").get(i).getAsJsonObject();
            SignupBeanFather group = new SignupBeanFather();
            group.pk_group = StubServer.str(g, "pk_group");
            group.name = StubServer.str(g, "name");
            group.items = new ArrayList<>();
            groups.add(group);
        }
        Bundle b = new Bundle();
        // Each pair maps an extra key to the residents column its value comes from.
        for (String[] key : new String[][]{{"header", "face"}, {"name", "resname"}, {"address", "address"},
                {"phoneNumber", "phone_number"}, {"pk_resident", "pk_residentinfo"}, {"username", "im_username"},
                {"idnumber", "idnumber"}, {"fenzungroup", "pk_group"}, {"fenzuitem", "pk_groupitem"},
                {"pk_doctor", "pk_doctor"}, {"doctorname", "doctorname"}, {"pk_user", "pk_user"}, {"qylb", "qylb"}}) {
            b.putString(key[0], StubServer.str(r, key[1]));
        }
        b.putSerializable("fenzu", groups);
        return Robolectric.buildActivity(SigupCustomerDetailActivity.class,
                new Intent(app, SigupCustomerDetailActivity.class).putExtras(b)).setup().get();
    }

    /** Calls the resident from their screen; the call is answered and hung up. */
    private void callAndHangUp(String pk) {
        SigupCustomerDetailActivity resident = residentScreen(pk);
        resident.findViewById(R.id.ll_telphone).performClick();
        // The call intent must dial "tel:" plus the resident's stored phone number.
        Intent call = shadowOf(resident).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + StubServer.str(server.find("residents", "pk_residentinfo", pk), "phone_number"),
                call.getDataString());
        TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // Off-hook followed by idle stands for a call that was answered and then ended.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
    }

    /**
     * Reads the local CallRecordModel rows; a null result becomes an empty list, and checked
     * exceptions are wrapped so waitUntil lambdas can call it.
     */
    private static List<CallRecordModel> pendingRecords() {
        try {
            List<CallRecordModel> rows = DoctorApplication.database.findAll(CallRecordModel.class);
            return rows == null ? new ArrayList<CallRecordModel>() : rows;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The main screen once its tabs are built (tab 0 is the call tab). */
    private MainActivity mainScreen() {
        // The tab pages are built after setup, so the test waits for the call tab's pager to
        // exist.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> main.findViewById(R.id.vp_telphone) != null);
        return main;
    }

    private static ListView populated(Activity activity, int id) {
        ListView list = (ListView) activity.findViewById(id);
        // populateItems makes the list create its child views, so getChildAt and getCount work
        // without a layout pass.
        shadowOf(list).populateItems();
        return list;
    }

    @Test
    public void callToAResidentIsUploadedAndListedOnTheDialingPage() {
        callAndHangUp("r1");
        // The upload counts as done when the server holds one log and no local record is left.
        waitUntil(() -> server.table("calllogs").size() == 1 && pendingRecords().isEmpty());
        JsonObject log = server.table("calllogs").get(0).getAsJsonObject();
        // The log carries the call type, the resident, the caller and callee numbers, and the
        // doctor.
        assertEquals("1", StubServer.str(log, "type"));
        assertEquals("r1", StubServer.str(log, "pk_resident"));
        assertEquals("13800000001", StubServer.str(log, "fromnumber"));
        assertEquals("13900000001", StubServer.str(log, "tonumber"));
        assertEquals("d100", StubServer.str(log, "pk_doctor"));

        MainActivity main = mainScreen();
        ListView calls = populated(main, R.id.lv_call_record);
        assertEquals(1, calls.getCount());
        assertEquals("李秀英", ((TextView) calls.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("13900000001", ((TextView) calls.getChildAt(0).findViewById(R.id.tv_phone)).getText().toString());
        // The flag icon opens the call detail for the row's resident.
        calls.getChildAt(0).findViewById(R.id.iv_flag).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(CallDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("r1", detail.getStringExtra("pk_resident"));
    }

    @Test
    public void aCallRecordWithoutNamePhoneOrTimeShowsNoneOfTheRecordBefore() throws Exception {
        com.community.xinyi.db.HomeCallModel known = new com.community.xinyi.db.HomeCallModel();
        known.pk_resident = "r1";
        known.realname = "李秀英";
        known.phone = "13900000001";
        known.time = "2026-12-01 10:00:00";
        com.community.xinyi.db.HomeCallModel bare = new com.community.xinyi.db.HomeCallModel();
        bare.pk_resident = "r2";
        DoctorApplication.database.save(known);
        DoctorApplication.database.save(bare);
        ListView calls = populated(mainScreen(), R.id.lv_call_record);
        // Row 1 is rendered first and its view is passed in as the convertView for row 0; all
        // three fields must come out empty, so nothing of the recycled row may remain.
        android.view.View row = calls.getAdapter().getView(0, calls.getAdapter().getView(1, null, calls), calls);
        for (int id : new int[]{R.id.tv_name, R.id.tv_phone, R.id.tv_date}) {
            assertEquals("", ((TextView) row.findViewById(id)).getText().toString());
        }
    }

    @Test
    public void callDetailOpensTheBaseInfoOfTheResident() {
        Bundle row = new Bundle();
        row.putString("pk_resident", "r2");
        // A null header is allowed in the extras.
        row.putString("header", null);
        row.putString("name", "王建国");
        row.putString("phone", "13900000002");
        CallDetailActivity detail = Robolectric.buildActivity(CallDetailActivity.class,
                new Intent(app, CallDetailActivity.class).putExtras(row)).setup().get();
        detail.findViewById(R.id.ll_patient_info).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals("王建国", next.getStringExtra("patientName"));

        // The title comes straight from the extras, while the info fields appear only after the
        // resident's details load.
        PatientBaseInfoActivity info = Robolectric.buildActivity(PatientBaseInfoActivity.class, next).setup().get();
        assertEquals("王建国", ((TitleBar) info.findViewById(R.id.tb_title)).titleText.getText().toString());
        waitUntil(() -> "王建国".equals(text(info, R.id.item_name)));
        assertEquals("男", text(info, R.id.item_gender));
        assertEquals("72", text(info, R.id.item_age));
        assertEquals("110101195401021235", text(info, R.id.item_idcard));
        assertEquals("幸福小区2号楼202", text(info, R.id.item_address));
        assertEquals("已婚", text(info, R.id.item_marry));
        assertEquals("退休", text(info, R.id.item_job));
    }

    /**
     * Info fields are LineItemView rows; the value sits in their rightText.
     */
    private static String text(Activity activity, int id) {
        return ((LineItemView) activity.findViewById(id)).rightText.getText().toString();
    }

    @Test
    public void chatMessageToAResidentListsTheConversation() {
        SigupCustomerDetailActivity resident = residentScreen("r1");
        resident.findViewById(R.id.ll_chat).performClick();
        Intent chatIntent = shadowOf(resident).getNextStartedActivity();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, chatIntent).setup().get();
        ((EditText) chat.findViewById(R.id.et_chat_input)).setText("明天来复查");
        chat.findViewById(R.id.tv_chat_send).performClick();

        MainActivity main = mainScreen();
        ListView conversations = populated(main, R.id.lv_conversation);
        // A conversation is listed under the resident's chat username.
        assertEquals("res_lixiuying", ((TextView) conversations.getChildAt(0).findViewById(R.id.name)).getText().toString());
        shadowOf(conversations).performItemClick(0);
        Intent reopened = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), reopened.getComponent().getClassName());
        assertEquals("res_lixiuying", reopened.getStringExtra("username"));
    }

    @Test
    public void shorteningTheConversationFilterBringsBackTheOthers() {
        // One message to each of two residents makes at least two conversations.
        for (String pk : new String[]{"r1", "r2"}) {
            SigupCustomerDetailActivity resident = residentScreen(pk);
            resident.findViewById(R.id.ll_chat).performClick();
            ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(resident).getNextStartedActivity()).setup().get();
            ((EditText) chat.findViewById(R.id.et_chat_input)).setText("明天来复查");
            chat.findViewById(R.id.tv_chat_send).performClick();
        }
        ListView conversations = populated(mainScreen(), R.id.lv_conversation);
        int all = conversations.getCount();
        org.junit.Assert.assertTrue(all >= 2);
        ((android.widget.Filterable) conversations.getAdapter()).getFilter().filter("res_l");
        waitUntil(() -> conversations.getCount() == 1);
        ((android.widget.Filterable) conversations.getAdapter()).getFilter().filter("res_");
        waitUntil(() -> conversations.getCount() == all);
    }

    @Test
    public void uploadRefusedForAMissingNumberDropsTheRecord() {
        // A blank phone number makes the server refuse the upload.
        server.find("residents", "pk_residentinfo", "r1").addProperty("phone_number", "");
        callAndHangUp("r1");
        waitForRequest("/app/calllog/saveCalllog", 1);
        // After the refusal the local record is dropped, not kept for another try.
        waitUntil(() -> pendingRecords().isEmpty());
        assertEquals(0, server.table("calllogs").size());
        // Exactly one save request is logged, so no retry is made.
        assertEquals(1, server.log.stream().filter("/app/calllog/saveCalllog"::equals).count());
    }
}
