/*
 * Holds one entry of ServicebagUseHisBean.result as six String fields, including create_date kept
 * as text rather than a date type.
 */
package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

public class ServicebagUseHisBeanItem {

    public String doctor;
    public String doctorname;
    public String primaryKey;
    public String create_date;
    public String service_package_name;
    public String service_name;

    public ServicebagUseHisBeanItem() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
}
