// Stand-in for the Hyphenate chat SDK (a chat service, not served by any registry): no chat
// server; login accepts the account it is given and is remembered in SharedPreferences until
// logout, and the connection listeners are told what notifyDisconnected says.
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;

import java.util.ArrayList;
import java.util.List;

public class EMClient {
    private static final String PREFS = "hyphenate_stand_in";
    private static final EMClient INSTANCE = new EMClient();

    private Context context;
    private EMOptions options = new EMOptions();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMChatManager chatManager = new EMChatManager();
    private final List<EMConnectionListener> connectionListeners = new ArrayList<>();

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext();
        if (options != null) {
            this.options = options;
        }
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Any username is accepted and the password is ignored in this stub; the Hyphenate SDK checks
     * both with its server and reports failures through onError.
     */
    public void login(String username, String password, EMCallBack callBack) {
        prefs().edit().putBoolean("logged_in", true).putString("user", username).apply();
        if (callBack != null) {
            callBack.onSuccess();
        }
    }

    /**
     * unbindToken is ignored here; the SDK uses it to unbind the push token on logout.
     */
    public void logout(boolean unbindToken, EMCallBack callBack) {
        prefs().edit().remove("logged_in").remove("user").apply();
        if (callBack != null) {
            callBack.onSuccess();
        }
    }

    public boolean isLoggedInBefore() {
        return context != null && prefs().getBoolean("logged_in", false);
    }

    public String getCurrentUser() {
        return context == null ? null : prefs().getString("user", null);
    }

    public EMOptions getOptions() {
        return options;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public synchronized void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public synchronized void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    /** Tells every connection listener that the connection dropped with this EMError code. */
    public void notifyDisconnected(int error) {
        List<EMConnectionListener> listeners;
        synchronized (this) {
            listeners = new ArrayList<>(connectionListeners);
        }
        for (EMConnectionListener listener : listeners) {
            listener.onDisconnected(error);
        }
    }
}
