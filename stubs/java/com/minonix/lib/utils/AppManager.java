// Stand-in for the maker's shared library class com.minonix.lib.utils.AppManager
// (not served by any registry): keeps the open activities (BaseActivity adds and removes
// them), finishes them all, and exits the app. Callable from any thread.
package com.minonix.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

public class AppManager {

    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    private static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }

    public void finishAllActivities() {
        onMain(new Runnable() {
            @Override
            public void run() {
                finishAll();
            }
        });
    }

    private void finishAll() {
        List<Activity> open;
        synchronized (this) {
            open = new ArrayList<>(activities);
            activities.clear();
        }
        for (Activity a : open) {
            if (!a.isFinishing()) {
                a.finish();
            }
        }
    }

    /** Finishes every activity, then ends the app's process. */
    public void exitApp(Context context) {
        onMain(new Runnable() {
            @Override
            public void run() {
                finishAll();
                Process.killProcess(Process.myPid());
            }
        });
    }
}
