/*
 * Holds the single result of ServicebagUseBean: a few String fields, many Object fields that
 * accept any value type, and itemsList, the list of ServicebagUseBeanResultItem.
 */
package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

import java.util.List;

public class ServicebagUseBeanResult {

    public String id;
    /**
     * Object-typed fields such as this one store whatever is assigned; code reading them must
     * check the runtime type before casting, or a ClassCastException follows.
     */
    public Object whether_CLAUSE;
    public String service_package_name;
    public String image_url;

    public String service_type;
    public String primaryKey;
    public Object create_time;
    public Object create_name;
    public Object isenabled;
    public Object isdisplay;
    public Object hismsg;
    public Object hoscode;
    public Object hosname;
    public Object update_time;



    public Object isdisabled;
    public Object innercode;

    public Object discount_price;
    public Object isused;

    public String primaryKeyString;

    public Object addcode;
    public Object detailed_introduction;
    public Object effective_end_date;
    public Object effective_start_date;
    public Object file;
    public Object ids;
    public Object introduction;
    public Object lkAddServiceList;
    public Object original_price;
    public Object pk_hospital;
    public Object pk_lk_add_service;
    public String pk_service_package;
    public Object pk_user;
    public Object service_item_name;
    public Object used;

    /**
     * Null until assigned; iterate only after a null check.
     */
    public List<ServicebagUseBeanResultItem> itemsList;

    public ServicebagUseBeanResult() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
}
