/*
 * Drives the login screen against the stub server that ServerTestCase provides. The login helper
 * fills both fields, taps the login button and idles the main looper. Each test then checks what
 * followed. A correct password must start the main screen, store the doctor key and the user name,
 * and log in the chat client. An empty field or a five-character password must be refused with a
 * toast before any request reaches the server. A wrong password must show the server's message and
 * start nothing.
 */
package com.community.xinyi.module.Entrance;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.community.xinyi.R;
import com.community.xinyi.ServerTestCase;
import com.community.xinyi.module.Entrance.login.LoginActivity;
import com.community.xinyi.module.MainTab.MainActivity;
import com.hyphenate.chat.EMClient;
import com.minonix.lib.utils.PreferenceHelper;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends ServerTestCase {

    /** ButterKnife re-enables clicks with a posted task: let it run before the looper is reset. */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each call builds a new login screen. Idling runs the work that the click posted, but the
     * server's answer can arrive later, so the tests wait on their own conditions.
     */
    private LoginActivity login(String username, String password) {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) activity.findViewById(R.id.et_username)).setText(username);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.tv_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void rightPasswordOpensTheMainScreen() {
        LoginActivity activity = login("zhangyi", "123456");
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below can
        // still take it.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("d100", PreferenceHelper.getString(RuntimeEnvironment.getApplication(), "pk_doctor"));
        assertTrue(EMClient.getInstance().isLoggedInBefore());
        // A new login screen shows the last user name, which proves that a successful login saved
        // it.
        LoginActivity again = Robolectric.setupActivity(LoginActivity.class);
        assertEquals("zhangyi", ((EditText) again.findViewById(R.id.et_username)).getText().toString());
    }

    @Test
    public void formChecksStopTheLoginBeforeTheServer() {
        // The three calls each build their own screen: an empty user name, then an empty password,
        // then only five characters where six are needed.
        login("", "123456");
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
        login("zhangyi", "");
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        LoginActivity activity = login("zhangyi", "12345");
        assertEquals("密码至少6位", ShadowToast.getTextOfLatestToast());
        // Only the last screen is kept, to check that it started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // An empty request log proves that all three checks ran on the device, with no request
        // sent.
        assertTrue(server.log.isEmpty());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity activity = login("zhangyi", "654321");
        waitUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A refused password must also leave the chat client logged out.
        assertFalse(EMClient.getInstance().isLoggedInBefore());
    }
}
