/*
 * Holds one entry of ServicebagUseBeanResult.itemsList, mixing Strings, boxed numbers and Object
 * fields.
 */
package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

public class ServicebagUseBeanResultItem {

    public String primaryKey;
    public String isenabled;
    public String introduction;
    /**
     * Object fields like this accept any value; cast only after checking the type.
     */
    public Object hismsg;
    public String isprint;
    public String update_time;

    public String id;
    public String pk_hospital;
    public String create_name;
    public String create_time;
    public String isdisplay;
    /**
     * now_price and original_price are boxed Doubles and may be null.
     */
    public Double now_price;
    public Object hoscode;
    public String medical_care_code;
    public Double original_price;
    /**
     * The Integer counters totalcount, surpluscount, number and usecount are boxed, so null is
     * possible; assigning one to an int unboxes it and throws NullPointerException when null.
     */
    public Integer totalcount;
    public Object hosname;
    public Object item_service_type;
    public String pk_service_item;
    public Integer surpluscount;
    public Integer number;
    public Object addcode;
    public Object innercode;
    public Object isdisabled;
    public String isused;
    public Object obsolete_date;
    public String pk_user;
    public String primaryKeyString;
    public Object serviceItemids;
    public String service_name;
    public String service_type;
    public Integer usecount;
    public Object userId;
    public Object whether_CLAUSE;

    public ServicebagUseBeanResultItem() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
}
