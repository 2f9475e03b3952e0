/*
 * Tests of the follow-up reminder settings screen: its two day counters, the checks that keep the
 * cycle above the reminder, the on/off toggle, and the save to the stub server's reminds table.
 * open builds the screen, waits until the getRemind request has been seen the given number of
 * times, then waits another 300 ms. A second opening in the same test passes 4, two requests for
 * each opening. counts shows both counters as cycle/reminder, for example "90/5" after the seeded
 * setting loads.
 */
package com.community.xinyi.module.MyModule;

import android.widget.EditText;

import com.community.xinyi.R;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.community.xinyi.module.MyModule.SuiFangTip.SuiFangTipSetActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SuiFangTipSetTest extends MyTestCase {

    /** The reminder settings with the server's setting shown (the screen asks twice). */
    private static SuiFangTipSetActivity open(int requests) {
        SuiFangTipSetActivity screen = Robolectric.buildActivity(SuiFangTipSetActivity.class).setup().get();
        // The count is the total of getRemind requests in the test so far, not the count for this
        // opening alone.
        waitForRequest("/app/remind/getRemind", requests);
        // let the second answer land before the test edits what the first one showed
        long end = System.currentTimeMillis() + 300;
        // waitUntil serves here only as a sleep on the wall clock.
        waitUntil(() -> System.currentTimeMillis() > end);
        return screen;
    }

    private static String counts(SuiFangTipSetActivity screen) {
        return text(screen, R.id.tv_count) + "/" + text(screen, R.id.tv_counttipday);
    }

    @Test
    public void aSavedSettingIsShownWhenOpenedAgainAndIsTheServersSetting() {
        loggedIn();
        SuiFangTipSetActivity screen = open(2);
        waitUntil(() -> counts(screen).equals("90/5"));
        // Each minus lowers its counter by one, so 90/5 becomes 89/4.
        click(screen, R.id.tv_minus);
        click(screen, R.id.tv_minustipday);
        // The toggle switches reminders off only after its confirmation dialog is accepted.
        click(screen, R.id.toggle);
        assertEquals("如关闭随访提醒，您将不能及时的进行电话随访,是否关闭?;取消;确定;", dialogText());
        clickInDialog("确定");
        // The bar's right text saves the setting and finishes the screen.
        click(((TitleBar) screen.findViewById(R.id.tb_title)).rightText);
        waitUntil(screen::isFinishing);
        JsonObject stored = server.find("reminds", "pk_doctor", "d100");
        // The server record for doctor d100 must hold cycle 89, reminder 4 and isopen "0".
        assertEquals("89/4/0", StubServer.str(stored, "cycledate") + "/" + StubServer.str(stored, "reminddate") + "/" + StubServer.str(stored, "isopen"));

        SuiFangTipSetActivity again = open(4);
        // The reopened screen shows the saved values, not the seeded 90/5.
        assertEquals("89/4", counts(again));
    }

    @Test
    public void aCycleNotAboveTheReminderIsRefused() {
        loggedIn();
        SuiFangTipSetActivity screen = open(2);
        waitUntil(() -> counts(screen).equals("90/5"));
        ((EditText) screen.findViewById(R.id.tv_count)).setText("6");
        // With the cycle at 6, lowering it to 5 would equal the reminder, so a dialog refuses the
        // step and 6/5 stays.
        click(screen, R.id.tv_minus);
        assertTrue(dialogText().contains("请将随访周期天数设置大于提醒天数设置"));
        assertEquals("6/5", counts(screen));
        // Raising the reminder to 6 would reach the cycle, so a dialog refuses it as out of range.
        click(screen, R.id.tv_addtipday);
        assertTrue(dialogText().contains("请选择正确的提醒天数范围"));
        ((EditText) screen.findViewById(R.id.tv_count)).setText("");
        // An empty cycle cannot be changed; a toast reports it.
        click(screen, R.id.tv_add);
        assertEquals("随访周期不能为空！", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.tv_count)).setText("3");
        // With cycle 3 below reminder 5, saving is refused before any request is sent: the server
        // log shows no saveRemind and the screen stays open.
        click(((TitleBar) screen.findViewById(R.id.tb_title)).rightText);
        assertTrue(dialogText().contains("请将随访周期天数设置大于提醒天数设置"));
        assertFalse(server.log.contains("/app/remind/saveRemind"));
        assertFalse(screen.isFinishing());
    }
}
