// Stand-in for the maker's shared library class com.minonix.lib.utils.DateUtils
// (not served by any registry): date formatting helpers.
package com.minonix.lib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /** Today in the given SimpleDateFormat pattern. */
    public static String formatNow(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /** The day part ("yyyy-MM-dd") of a "yyyy-MM-dd[ HH:mm:ss]" text; other text comes back as it is. */
    public static String toDayString(String dateTime) {
        if (dateTime == null) {
            return "";
        }
        String s = dateTime.trim();
        int space = s.indexOf(' ');
        return space > 0 ? s.substring(0, space) : s;
    }

    /**
     * Writes {year, month, day} as "2017年01月05日" into the builder and returns it; a time after
     * the day is left out.
     */
    public static String formatChineseDate(String[] ymd, StringBuilder builder) {
        builder.setLength(0);
        String day = ymd[2].trim();
        int space = day.indexOf(' ');
        if (space > 0) {
            day = day.substring(0, space);
        }
        builder.append(ymd[0].trim()).append('年').append(ymd[1].trim()).append('月').append(day).append('日');
        return builder.toString();
    }
}
