/*
 * Wraps a list of YuYueBeanItem in result, with int counters that read 0 until set and string
 * message, status code and key fields.
 */
package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

import java.util.List;

public class YuYueBean {

    public String message;
    public String statuscode;
    public String id;
    public String primaryKeyString;
    public int totalRows;
    public int totalPageCount;
    public int currentPage;

    public List<YuYueBeanItem> result;

    public YuYueBean() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
}
