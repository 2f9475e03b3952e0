/*
 * Wraps one response whose result is a single LoginBeanItem, with int counters and string status,
 * message and key fields.
 */
package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

public class LoginBean {

    public int currentPage;

    public int totalPageCount;
    public String id;
    public String message;
    public String primaryKeyString;

    public LoginBeanItem result;
    public String statuscode;

    public LoginBean() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
}
