/*
 * Holds the string fields of one entry in KaidnInfoBeanResult.items; every field is a String, so
 * any field not assigned reads null.
 */
package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

public class KaidanInfoBeanItem {

    public String service_package_name;

    public String pk_bill_remarks_id;
    public String pk_bill_id;
    public String isprint;
    public String service_name;
    public String pk_service_package;
    public String pk_service_item;
    public String id;
    public String primaryKeyString;
    public String stayhospitalmode;

    public KaidanInfoBeanItem() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
}
