// Stand-in for the maker's shared library class com.minonix.lib.utils.LogUtil
// (not served by any registry): writes to the Android log; null tags and messages are allowed.
package com.minonix.lib.utils;

import android.util.Log;

public class LogUtil {

    private static String tag(String tag) {
        return tag == null ? "LogUtil" : tag;
    }

    public static void logDebug(String tag, String msg) {
        Log.d(tag(tag), String.valueOf(msg));
    }

    public static void logError(String tag, String msg) {
        Log.e(tag(tag), String.valueOf(msg));
    }

    public static void logInfo(String tag, String msg) {
        Log.i(tag(tag), String.valueOf(msg));
    }
}
