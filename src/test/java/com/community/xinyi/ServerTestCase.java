package com.community.xinyi;

import android.app.Application;
import android.content.ComponentName;
import android.os.Environment;
import android.os.Looper;

import com.community.xinyi.bean.LoginBeanItem;
import com.community.xinyi.module.Entrance.login.LoginModel;
import com.google.gson.Gson;
import com.gprinter.service.GpPrintService;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import stubserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in server once, points the app's RequestManager at it and gives every
 * test the seed data afresh.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestCase {

    protected static StubServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
        }
        server.reset();
        System.setProperty("server.url", server.url());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // xUtils keeps one open database per name for the whole run: begin each test empty
        DoctorApplication.database.dropDb();
        // the main screen, the resident's screen and the printer screens bind the printer service
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, GpPrintService.class),
                Robolectric.buildService(GpPrintService.class).create().get().onBind(null));
        // ButterKnife lets a click through only after its last click's re-enable message ran on
        // the main looper; a test that ended before that would leave every later click dropped.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Lets replies still on their way reach this test's screens rather than the next test's looper. */
    @After
    public void settleReplies() throws InterruptedException {
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (requests answer on worker threads). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper a task at a time until the latest toast reads the text: the app reuses
     * one toast, so a toast that follows soon after (a failed reload) would take its text.
     */
    protected static void waitForToast(String text) {
        long end = System.currentTimeMillis() + 10000;
        while (!text.equals(ShadowToast.getTextOfLatestToast())) {
            if (System.currentTimeMillis() > end) {
                fail("no toast " + text);
            }
            shadowOf(Looper.getMainLooper()).runOneTask();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits until the server has answered the given path count times in all. */
    protected static void waitForRequest(String path, int count) {
        waitUntil(() -> server.log.stream().filter(path::equals).count() >= count);
    }

    /** Stores the seed doctor's login the way the login screen does. */
    protected static void loggedIn() {
        LoginBeanItem doctor = new Gson().fromJson(server.store.getAsJsonArray("doctors").get(0), LoginBeanItem.class);
        new LoginModel().saveLoginInfo(RuntimeEnvironment.getApplication(), doctor);
    }
}
