/*
 * Wraps a list of SuiFangTipBeanItem in result, with int counters that read 0 until set and string
 * message, key and status code.
 */
package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

import java.util.List;

public class SuiFangTipBean {

    public int currentPage;
    public String message;
    public String primaryKey;
    public String statuscode;
    public int totalPageCount;
    public int totalRows;

    public List<SuiFangTipBeanItem> result;

    public SuiFangTipBean() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
}
