// Stand-in for the maker's shared library (com.minonix.lib, not served by any registry):
// keeps the application, logs uncaught exceptions, and answers the login token and the
// device's model and OS version.
package com.minonix.lib.app;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.minonix.lib.utils.PreferenceHelper;

public class AppInfo {

    private static Application application;

    public static void init(Application app, Thread mainThread, int mainTid) {
        application = app;
        InstanceHolder.newBus();
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (!(current instanceof CrashLogger)) {
            Thread.setDefaultUncaughtExceptionHandler(new CrashLogger(current));
        }
    }

    /** Logs an uncaught exception, then hands it on to the handler that was there before. */
    private static class CrashLogger implements Thread.UncaughtExceptionHandler {
        private final Thread.UncaughtExceptionHandler previous;

        CrashLogger(Thread.UncaughtExceptionHandler previous) {
            this.previous = previous;
        }

        @Override
        public void uncaughtException(Thread t, Throwable e) {
            Log.e("AppInfo", "uncaught exception in " + t.getName(), e);
            if (previous != null) {
                previous.uncaughtException(t, e);
            }
        }
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getContext() {
        return application;
    }

    public static String getToken() {
        return PreferenceHelper.getString(application, "token");
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }
}
