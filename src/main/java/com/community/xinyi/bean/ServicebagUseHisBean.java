/*
 * Wraps a list of ServicebagUseHisBeanItem in result with int counters and string message, key and
 * status code.
 */
package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

import java.util.List;

public class ServicebagUseHisBean {

    public int currentPage;
    public String message;
    public String primaryKey;
    public String statuscode;
    public int totalPageCount;
    public List<ServicebagUseHisBeanItem> result;

    public ServicebagUseHisBean() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
}
