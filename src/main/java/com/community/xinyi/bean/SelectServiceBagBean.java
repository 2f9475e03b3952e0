/*
 * Wraps a list of SelectServiceBagBeanItem in result, with int counters and string fields
 * including hosname, which each item also carries.
 */
package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

import java.util.List;

public class SelectServiceBagBean {

    public int currentPage;
    public String hosname;
    public String message;
    public String primaryKey;
    public String statuscode;
    public int totalPageCount;

    public List<SelectServiceBagBeanItem> result;

    public SelectServiceBagBean() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
}
