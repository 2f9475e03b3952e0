package com.community.xinyi.module.SignUpModule;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.community.xinyi.R;
import com.community.xinyi.ServerTestCase;
import com.community.xinyi.module.MainTab.MainActivity;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Reaches the residents tab from the main screen, and reads what lists show. */
public abstract class ResidentsTestCase extends ServerTestCase {

    protected MainActivity main;
    protected SignUpCommonFragment tab;

    /** Logs in, opens the main screen and its residents tab, and waits for the residents. */
    protected SignUpCommonFragment openResidentsTab() {
        loggedIn();
        openMainTab();
        waitUntil(() -> residentsList() != null && !residents().isEmpty());
        return tab;
    }

    /** Opens the main screen and, once it has its tabs (after the version check), taps the residents tab. */
    protected void openMainTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> !main.getSupportFragmentManager().getFragments().isEmpty());
        main.findViewById(R.id.rb_tab_signup).performClick();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SignUpCommonFragment) {
                tab = (SignUpCommonFragment) f;
            }
        }
    }

    protected ExpandableListView residentsList() {
        return (ExpandableListView) tab.getView().findViewById(R.id.lv_frag_signup);
    }

    /** The residents tab as shown: "group" rows and "  name phone" rows, all groups open. */
    protected List<String> residents() {
        ExpandableListView list = residentsList();
        for (int i = 0; i < list.getExpandableListAdapter().getGroupCount(); i++) {
            list.expandGroup(i);
        }
        List<String> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            long pos = list.getExpandableListPosition(i);
            if (ExpandableListView.getPackedPositionType(pos) == ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
                rows.set(i, "  " + rows.get(i));
            }
        }
        return rows;
    }

    /** Taps the resident of that name in the residents tab; the screen it opens. */
    protected Intent tapResident(String name) {
        List<String> rows = residents();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).startsWith("  " + name + " ")) {
                residentsList().performItemClick(null, i, 0);
                return shadowOf(main).getNextStartedActivity();
            }
        }
        fail(name + " not in " + rows);
        return null;
    }

    /** Clicks the view and lets the main looper run. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Each row of the list: the texts of its visible TextViews, joined by spaces. */
    protected static List<String> rows(ListView list) {
        shadowOf(list).populateItems();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(text(list.getChildAt(i)).trim());
        }
        return rows;
    }

    protected static String text(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            return t.length() > 0 ? t + " " : "";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
