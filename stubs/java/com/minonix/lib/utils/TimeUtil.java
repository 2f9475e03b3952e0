// Stand-in for the maker's shared library class com.minonix.lib.utils.TimeUtil
// (not served by any registry): the current time in milliseconds.
package com.minonix.lib.utils;

public class TimeUtil {

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }
}
