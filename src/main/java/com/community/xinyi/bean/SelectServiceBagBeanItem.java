/*
 * Holds one entry of SelectServiceBagBean.result: string names, dates, flags and an image address,
 * plus two prices.
 */
package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

public class SelectServiceBagBeanItem {

    public String create_time;
    /**
     * Boxed Double like original_price, so either price may be null and must be checked before
     * arithmetic or unboxing.
     */
    public Double discount_price;
    public String effective_end_date;
    public String pk_service_package;
    public String service_package_name;
    public String service_type;
    public String hosname;
    public String introduction;
    public String effective_start_date;
    public String isused;
    public Double original_price;
    public String primaryKey;
    public String image_url;

    public SelectServiceBagBeanItem() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
}
