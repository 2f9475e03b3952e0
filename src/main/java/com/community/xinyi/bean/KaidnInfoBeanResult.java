/*
 * Holds the single result object of a KaidanInfoBean: string fields plus items, a list of
 * KaidanInfoBeanItem.
 */
package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

import java.util.List;

public class KaidnInfoBeanResult {
    public String doctor;
    public String doctorname;
    public String remarks;
    public String pk_bill_id;
    public String username;
    public String pk_user;
    public String pk_resident;
    public String isprint;
    public String create_date;
    public String id;
    public String primaryKeyString;
    /**
     * Null until assigned, so code that iterates items must check for null as well as for an empty
     * list.
     */
    public List<KaidanInfoBeanItem> items;
    public String bill_num;
    public String service_type;

    public KaidnInfoBeanResult() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
}
