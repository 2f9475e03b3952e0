// Stand-in for the Hyphenate chat SDK (a chat service, not served by any registry):
// its debug log, written to the Android log.
package com.hyphenate.util;

import android.util.Log;

public class EMLog {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
