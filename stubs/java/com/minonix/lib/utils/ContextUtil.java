// Stand-in for the maker's shared library class com.minonix.lib.utils.ContextUtil
// (not served by any registry): keeps the application context for code without one.
package com.minonix.lib.utils;

import android.content.Context;

public class ContextUtil {

    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }
}
