/*
 * Groups one OrderServerBeanResult in groupItem with a list of OrderServerBeanItem, plus string
 * status and message; both stay null until assigned.
 */
package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

import java.util.List;

public class OrderServerBean {

    public OrderServerBeanResult groupItem;
    public String message;
    public String statuscode;

    public List<OrderServerBeanItem> list;

    public OrderServerBean() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
}
