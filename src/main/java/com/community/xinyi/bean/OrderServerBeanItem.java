/*
 * Holds one entry of OrderServerBean.list, with string dates, names and flags and two price
 * fields.
 */
package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

public class OrderServerBeanItem {
    public String create_time;
    /**
     * Boxed Double, so a missing price is null; unboxing it into a double throws
     * NullPointerException, and the same holds for original_price below.
     */
    public Double discount_price;
    public String effective_end_date;
    public String pk_user_package_id;
    public String pk_service_package;
    public String effective_start_date;
    public String service_package_name;
    public String service_type;
    public String used;
    public Double original_price;
    public String primaryKey;
    public String packageInvalid;

    public OrderServerBeanItem() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
}
