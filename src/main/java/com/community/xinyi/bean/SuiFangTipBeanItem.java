/*
 * Holds one entry of SuiFangTipBean.result; diff is an int and reads 0 when unset, the other
 * fields are Strings.
 */
package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

public class SuiFangTipBeanItem {

    public int diff;
    public String resname;
    public String phone_number;
    public String ispast;
    public String pk_resident;

    public SuiFangTipBeanItem() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
}
