/*
 * Gives the service-package and bill tests their shared setup. Each test logs in first. Screens
 * are built from intents through Robolectric controllers, which are recorded in one static list
 * and destroyed after every test in reverse launch order. residentScreen builds the resident
 * screen's bundle from the resident record in the server's store, and next launches whatever
 * screen another screen started last. rows and text read list rows, and pullUp feeds a drag
 * gesture to a pull-to-refresh list.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.community.xinyi.ServerTestCase;
import com.community.xinyi.module.SignUpModule.SignupCustomerTab.SignupBeanFather;
import com.google.gson.JsonObject;
import com.minonix.lib.widget.pullrefreshview.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the service-package and bill tests share: the resident's screen, screens by intent, rows. */
public abstract class PackageBillTestCase extends ServerTestCase {

    /**
     * Runs before every test in the subclasses, so every screen they launch starts after the
     * inherited login step.
     */
    @Before
    public void logIn() {
        loggedIn();
    }

    /** The resident's screen, opened with the bundle the signed residents' list sends. */
    protected static SigupCustomerDetailActivity residentScreen(String pk) {
        // Finds the record whose pk_residentinfo equals pk in the store's residents array;
        // Optional.get throws NoSuchElementException when nothing matches, so an unknown pk fails
        // the test right here.
        JsonObject r = server.store.getAsJsonArray("residents").asList().stream().map(e -> e.getAsJsonObject())
                .filter(o -> pk.equals(o.get("pk_residentinfo").getAsString())).findFirst().get();
        // Only one group is built, from the record's pk_group; its name is fixed text and is not
        // read from the store.
        SignupBeanFather group = new SignupBeanFather();
        group.pk_group = r.get("pk_group").getAsString();
        group.name = "分组";
        ArrayList<SignupBeanFather> groups = new ArrayList<>();
        groups.add(group);
        // Every value except header and the group list comes from the same record, so the screen
        // opens with the resident's stored name, phone, group item, doctor and qylb.
        Bundle bundle = new Bundle();
        bundle.putString("name", r.get("resname").getAsString());
        bundle.putString("phoneNumber", r.get("phone_number").getAsString());
        bundle.putString("pk_resident", pk);
        bundle.putString("header", "");
        bundle.putSerializable("fenzu", groups);
        bundle.putString("fenzungroup", group.pk_group);
        bundle.putString("fenzuitem", r.get("pk_groupitem").getAsString());
        bundle.putString("pk_doctor", r.get("pk_doctor").getAsString());
        bundle.putString("qylb", r.get("qylb").getAsString());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SigupCustomerDetailActivity.class).putExtras(bundle);
        return launch(SigupCustomerDetailActivity.class, intent);
    }

    /**
     * Static, so it is shared by all tests in the class; closeScreens empties it after each one so
     * controllers never pile up across tests.
     */
    private static final List<ActivityController<?>> launched = new ArrayList<>();

    /** Opens the screen with the intent; it is closed after the test (the event bus outlives tests). */
    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so the returned
        // screen already has its views and has issued its first requests.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        launched.add(controller);
        return controller.setup().get();
    }

    @After
    public void closeScreens() {
        // Destroys in reverse launch order, so a screen opened from another goes first; with three
        // launched, indices 2, 1 and 0 are destroyed in that order.
        for (int i = launched.size() - 1; i >= 0; i--) {
            launched.get(i).destroy();
        }
        launched.clear();
    }

    /** The activity the given one started last, launched with that intent. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Takes the newest started intent off the shadow's queue, so a second call sees an older
        // one or null; null means the screen started nothing.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        // Class names are compared before launching, so a click that opened the wrong screen fails
        // here instead of building it.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return launch(expected, intent);
    }

    /** The list's row views (as many as it has rows). */
    protected static List<View> rows(ListView list) {
        // Robolectric does not lay lists out, so populateItems creates one child per adapter item;
        // getChildCount then equals the number of rows.
        shadowOf(list).populateItems();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    protected static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Drags the list up from its end, as a finger does to load the next page. */
    protected static void pullUp(PullToRefreshListView view) {
        ListView list = view.getRefreshableView();
        // Selecting the last row puts the list at its end, the position from which an upward drag
        // asks for more.
        list.setSelection(list.getCount() - 1);
        // A fixed 480 by 800 layout for both views makes the touch coordinates below fall inside
        // them.
        view.layout(0, 0, 480, 800);
        list.layout(0, 0, 480, 800);
        long t = SystemClock.uptimeMillis();
        // Down at y 600, moves to 400 and then 300, up at 300: a 300-pixel upward drag spread over
        // 30 ms, all sharing the down time t.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 300, 0));
    }
}
