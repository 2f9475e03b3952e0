// Stand-in for the maker's shared library class com.minonix.lib.utils.CallUtils
// (not served by any registry): phones a number, asking for the CALL_PHONE permission first
// when it is not granted (request code 4, which the callers' permission handlers check), and
// keeps the pk of the resident being called for the call log.
package com.minonix.lib.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

public class CallUtils {

    private static final int REQUEST_CALL_PHONE = 4;

    private static String presdient;

    /** Keeps the pk of the resident about to be called. */
    public static void setPresdient(String pkResident) {
        presdient = pkResident;
    }

    public static String getPresdient() {
        return presdient;
    }

    /**
     * Calls the number when CALL_PHONE is granted; otherwise asks for it through the fragment
     * when one is given, else through the activity. {@code type} tells where the call was
     * started (0 resident details, 2 follow-up reminders); the call itself does not depend on it.
     */
    public static void callWithPermissionCheck(Context context, String phone, int type, Fragment fragment) {
        if (granted(context)) {
            call(context, phone);
        } else if (fragment != null) {
            fragment.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE);
        } else if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE);
        }
    }

    /** Calls the number when CALL_PHONE is granted; otherwise asks the activity for it. */
    public static void callDirect(Context context, String phone) {
        callWithPermissionCheck(context, phone, 0, null);
    }

    private static boolean granted(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED;
    }

    private static void call(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
