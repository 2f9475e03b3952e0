/*
 * Holds one lazily created instance that initialises the EMClient chat SDK with the application
 * context, and runs that SDK call only once per application context.
 */
package com.community.xinyi.utils.EaseUtils;

import android.content.Context;

import com.dodola.rocoo.Hack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;

/**
 * 环信聊天的初始化
 */
public class EaseHelper {
    private static EaseHelper instance;
    private Context appContext;

    private EaseHelper() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public static synchronized EaseHelper getInstance() {
        if (instance == null) {
            instance = new EaseHelper();
        }
        return instance;
    }

    /**
     * 初始化聊天SDK，同一个应用只初始化一次
     */
    public synchronized void init(Context context, EMOptions options) {
        // The application context is compared rather than the passed one, so calls from different
        // activities of one app count as already done.
        if (appContext == context.getApplicationContext()) {
            return;
        }
        appContext = context.getApplicationContext();
        EMClient.getInstance().init(appContext, options);
    }
}
