/*
 * Carries one response: a single KaidnInfoBeanResult in result, which in turn holds a list of
 * KaidanInfoBeanItem, plus int counters and string status fields.
 */
package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

public class KaidanInfoBean {
    public int currentPage;

    public KaidnInfoBeanResult result;

    public int totalRows;

    public int totalPageCount;

    public String statuscode;


    public String id;
    public String message;
    public String primaryKeyString;

    public KaidanInfoBean() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
}
