// Stand-in for the maker's shared library class com.minonix.lib.utils.UserInfoStore
// (not served by any registry): remembers the last login (user name and password) per user
// type in a SharedPreferences file.
package com.minonix.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class UserInfoStore {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
    }

    public static void saveUserInfo(Context context, String username, String password, String type) {
        prefs(context).edit()
                .putString("username_" + type, username)
                .putString("password_" + type, password)
                .apply();
    }

    /** The saved "username" and "password" of this user type, or null when none was saved. */
    public static Map<String, String> loadUserInfo(Context context, String type) {
        SharedPreferences p = prefs(context);
        String username = p.getString("username_" + type, null);
        if (username == null) {
            return null;
        }
        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("password", p.getString("password_" + type, ""));
        return map;
    }
}
