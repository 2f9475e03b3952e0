/*
 * Walks the lost-password flow from the login screen's link to a new password. lostPasswordScreen
 * builds the screen from the intent the login screen actually started. askCode requests a code for
 * the seed doctor's phone and reads back the code the stub server stored on that doctor's record.
 * codeSent chains the two, types the code and returns the intent for the reset screen, which the
 * reset tests build on. The tests cover the phone-length rule, an unknown phone, a code older than
 * five minutes, leaving while the countdown runs, the new password taking effect at the next
 * login, and a code the server refuses.
 */
package com.community.xinyi.module.Entrance.LostPassword;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.community.xinyi.R;
import com.community.xinyi.ServerTestCase;
import com.community.xinyi.module.Entrance.ResetPassword.ResetPasswordActivity;
import com.community.xinyi.module.Entrance.login.LoginActivity;
import com.community.xinyi.module.MainTab.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class PasswordResetTest extends ServerTestCase {

    /**
     * Phone number of the seeded doctor record. askCode and the assertions look that record up by
     * this number.
     */
    private static final String PHONE = "13800000001";

    /** ButterKnife re-enables clicks with a posted task: let it run before the looper is reset. */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles after the click so that handlers posted by the click run before the caller asserts
     * anything.
     */
    private static void click(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The lost-password screen as the login screen opens it. */
    private static ActivityController<LostPasswordActivity> lostPasswordScreen() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        click(login, R.id.tv_lost_password);
        // Building from the started intent gives the screen the same extras it gets in the app.
        // setup takes it through create, start and resume.
        return Robolectric.buildActivity(LostPasswordActivity.class, shadowOf(login).getNextStartedActivity()).setup();
    }

    private static LostPasswordActivity openLostPassword() {
        return lostPasswordScreen().get();
    }

    /** Asks for a code for the seed doctor's phone and waits for the countdown; answers the code the server sent. */
    private static String askCode(LostPasswordActivity lost) {
        type(lost, R.id.et_phone, PHONE);
        click(lost, R.id.tv_getcode);
        // A countdown label ending in "s" shows that the request was answered and the countdown
        // has begun, so the server has stored a code by now.
        waitUntil(() -> ((TextView) lost.findViewById(R.id.tv_getcode)).getText().toString().endsWith("s"));
        // The code is read from the server's doctor record, not from the screen.
        return server.find("doctors", "phone_number", PHONE).get("resetcode").getAsString();
    }

    private static Intent codeSent() {
        LostPasswordActivity lost = openLostPassword();
        type(lost, R.id.et_code, askCode(lost));
        click(lost, R.id.tv_ok);
        // This is null if tv_ok started nothing. Every caller expects the reset screen here.
        return shadowOf(lost).getNextStartedActivity();
    }

    @Test
    public void theCodeSentIsCarriedToTheResetScreen() {
        Intent next = codeSent();
        assertEquals(ResetPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PHONE, next.getStringExtra("phoneNumber"));
        assertEquals(server.find("doctors", "phone_number", PHONE).get("resetcode").getAsString(), next.getStringExtra("code"));
    }

    @Test
    public void codeRulesAndAnUnknownPhone() {
        LostPasswordActivity lost = openLostPassword();
        // Seven digits are refused on the device with the eleven-digit toast, so no wait is
        // needed.
        type(lost, R.id.et_phone, "1380000");
        click(lost, R.id.tv_getcode);
        assertEquals("请输入11位的手机号", ShadowToast.getTextOfLatestToast());
        type(lost, R.id.et_phone, "13900000000");
        click(lost, R.id.tv_getcode);
        // Eleven digits that match no doctor reach the server, and its message arrives
        // asynchronously.
        waitUntil(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));

        // The same screen then asks for a valid code for the seeded phone.
        type(lost, R.id.et_code, askCode(lost));
        // Moves the send time back by 5 × 60 × 1000 = 300000 ms, so by the time tv_ok is tapped
        // the code is at least five minutes old.
        lost.codeSentTime -= 5 * 60 * 1000;
        click(lost, R.id.tv_ok);
        assertEquals("该验证码已经超过5分钟", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(lost).getNextStartedActivity());
    }

    @Test
    public void leavingTheScreenWhileTheCountdownRunsOrBeforeItStartsStopsIt() {
        ActivityController<LostPasswordActivity> screen = lostPasswordScreen();
        askCode(screen.get());
        // Back is tapped and the screen destroyed while the countdown runs. Idling two more
        // seconds lets any pending ticks fire, and the test passes if nothing throws.
        click(screen.get(), R.id.ll_leftback);
        screen.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // Second case: the code is requested without idling, and the screen is finished and
        // destroyed before the answer arrives.
        ActivityController<LostPasswordActivity> early = lostPasswordScreen();
        type(early.get(), R.id.et_phone, PHONE);
        early.get().findViewById(R.id.tv_getcode).performClick();
        early.get().finish();
        early.destroy();
        // codeSentTime leaves 0 once the late answer is handled. The idle after it lets any
        // countdown it started tick against the destroyed screen.
        waitUntil(() -> early.get().codeSentTime != 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void newPasswordIsTheOneTheNextLoginNeeds() {
        // The reset screen is built from the real intent, so it carries the phone number and the
        // code.
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, codeSent()).setup().get();
        type(reset, R.id.et_password, "654321");
        type(reset, R.id.et_ok_password, "654321");
        click(reset, R.id.tv_ok);
        waitUntil(() -> shadowOf(reset).peekNextStartedActivity() != null);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        Intent toLogin = shadowOf(reset).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        type(login, R.id.et_username, "zhangyi");
        type(login, R.id.et_password, "123456");
        click(login, R.id.tv_login);
        // The old password must now be refused with the server's message.
        waitUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(login, R.id.et_password, "654321");
        click(login, R.id.tv_login);
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongCodeIsRefusedByTheServer() {
        // Replaces the correct code with a wrong one, so only the server can catch it.
        Intent next = codeSent().putExtra("code", "wrong");
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, next).setup().get();
        type(reset, R.id.et_password, "654321");
        type(reset, R.id.et_ok_password, "654321");
        click(reset, R.id.tv_ok);
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(reset).getNextStartedActivity());
        // The stored password keeps its seed value, so the refused reset changed nothing.
        assertEquals("123456", server.find("doctors", "phone_number", PHONE).get("password").getAsString());
    }
}
