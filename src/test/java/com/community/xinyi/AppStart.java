/*
 * Runs the app's launcher activity under Robolectric against a local StubServer and prints what
 * the screen shows. The server is started only when the server.url system property is unset, and
 * its URL is then stored there for the app to read. The launcher activity is found through the
 * package manager and driven through setup, and the main looper is idled. The test then prints the
 * server URL, the activity class, every visible non-empty text and the next activity started, if
 * any.
 */
package com.community.xinyi;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the host does: the stand-in server (unless "server.url" already names
 * one), then the manifest's LAUNCHER activity; prints what the screen shows.
 * Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        if (System.getProperty("server.url") == null) {
            System.setProperty("server.url", StubServer.start(0).url());
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // Only the first launcher match is used; a package without one fails here with an index
        // error.
        Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, main).setup().get();
        // Idling runs what setup posted to the main looper, so the printed texts include its
        // results.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("server: " + System.getProperty("server.url"));
        System.out.println("screen: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "  ");
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            System.out.println("opens next: " + next.getComponent().getClassName());
        }
    }

    private static void print(View view, String indent) {
        // An invisible or gone view is skipped along with its whole subtree. Every text gets the
        // same indent, so the output is a flat list.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
