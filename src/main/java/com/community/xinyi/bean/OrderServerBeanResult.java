/*
 * Holds the groupItem of OrderServerBean; its three Double fields are boxed and may be null, so
 * unboxing them unchecked can throw.
 */
package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

public class OrderServerBeanResult {
    public Double bxje;
    public String doctorname;
    public String enddate;
    public String qylb;
    public String primaryKey;

    public String startdate;
    public Double zifeixj;
    public Double grxjzf;

    public OrderServerBeanResult() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
}
