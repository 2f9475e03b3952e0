// Stand-in for the maker's shared library class com.minonix.lib.Bean.AppUpdateBean
// (not served by any registry): the reply of the latest-version query, read with Gson.
package com.minonix.lib.Bean;

public class AppUpdateBean {

    public ResultBean result;

    public static class ResultBean {
        /** The latest version code, as text. */
        public String banbenhao;
        /** Where the latest APK is downloaded from. */
        public String url;
        /** "1": update now; "2" or empty: ask first. */
        public String shifougengxin;
    }
}
