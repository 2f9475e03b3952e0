/*
 * Carries a list response: result is a List of KaiDanListBeanItem, next to int counters and string
 * status, message and key fields; result stays null until assigned.
 */
package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

import java.util.List;

public class KaidanListBean {

    public int currentPage;
    public String message;
    public String primaryKeyString;

    public List<KaiDanListBeanItem> result;
    public String statuscode;
    public int totalRows;
    public int totalPageCount;
    public String id;

    public KaidanListBean() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
}
