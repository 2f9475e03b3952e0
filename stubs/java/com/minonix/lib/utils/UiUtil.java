// Stand-in for the maker's shared library class com.minonix.lib.utils.UiUtil
// (not served by any registry): toasts through the application context with one reused Toast
// (callable from any thread), and starting activities with a Bundle of extras.
package com.minonix.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.minonix.lib.app.AppInfo;

public class UiUtil {

    private static Toast toast;

    private static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }

    private static void toast(final String text, final int duration) {
        onMain(new Runnable() {
            @Override
            public void run() {
                if (toast == null) {
                    toast = Toast.makeText(AppInfo.getApplication(), String.valueOf(text), duration);
                } else {
                    toast.setText(String.valueOf(text));
                    toast.setDuration(duration);
                }
                toast.show();
            }
        });
    }

    public static void showShortToast(String text) {
        toast(text, Toast.LENGTH_SHORT);
    }

    public static void showToast(String text) {
        toast(text, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String text) {
        toast(text, Toast.LENGTH_LONG);
    }

    public static void cancelToast() {
        onMain(new Runnable() {
            @Override
            public void run() {
                if (toast != null) {
                    toast.cancel();
                }
            }
        });
    }

    public static void startActivity(Context context, Class<?> cls) {
        startActivity(context, cls, null);
    }

    public static void startActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Starts for a result when the context is an Activity; otherwise just starts it. */
    public static void startActivityForResult(Context context, Class<?> cls, int requestCode, Bundle bundle) {
        if (context instanceof Activity) {
            Intent intent = new Intent(context, cls);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            startActivity(context, cls, bundle);
        }
    }
}
