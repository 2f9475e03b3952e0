/*
 * Keeps one static context and one listener. startLocation replaces both and posts a task to the
 * main looper that hands the listener a newly built BDLocation. stopLocation clears both, so a
 * task that was posted but has not yet run finds no listener and does nothing.
 */
package com.community.xinyi.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.dodola.rocoo.Hack;

/**
 * 定位：一个全局的定位请求，结果（经纬度和地址）在主线程交给监听者
 */
public class LocationHelper {

    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    private static Context sContext;
    private static BDLocationListener sListener;

    public LocationHelper() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * 开始定位，新的请求替换旧的请求
     */
    public static void startLocation(Context context, BDLocationListener listener) {
        sContext = context;
        sListener = listener;
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                // The field is read when the task runs, not when it is posted; two quick
                // startLocation calls post two tasks, and both deliver to the second listener.
                BDLocationListener current = sListener;
                if (current == null) {
                    return;
                }
                // When the context is a finishing activity, delivery stops and both fields are
                // cleared instead of calling back.
                if (sContext instanceof Activity && ((Activity) sContext).isFinishing()) {
                    stopLocation();
                    return;
                }
                current.onReceiveLocation(new BDLocation());
            }
        });
    }

    /**
     * 停止定位，之后不再回调
     */
    public static void stopLocation() {
        sListener = null;
        sContext = null;
    }
}
