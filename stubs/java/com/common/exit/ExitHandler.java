// Stand-in for an unidentified SDK's app-exit hook (not served by any registry): has nothing to
// flush before the process ends, so it does nothing.
package com.common.exit;

import android.content.Context;

public class ExitHandler {
    public static void onAppExit(Context context) {
    }
}
