// Stand-in for RocooFix (a hot-patching library, not served by any registry): loads no patch.
package com.dodola.rocoofix;

import android.content.Context;

public class RocooFix {
    public static void init(Context context) {
    }

    public static void applyPatch(Context context, String patchPath) {
    }
}
