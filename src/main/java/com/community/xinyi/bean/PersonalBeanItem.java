/*
 * Holds fields close to PersonalBean.ResultBean, but certification and qrcode are Object and
 * isrecommend is a String, so values cannot be copied between the two without conversion.
 */
package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

public class PersonalBeanItem {

    public String sex;
    public String face;
    public String hospital;
    /**
     * Declared Object, so any value type may be stored here; readers must check its runtime type
     * before casting, as for qrcode.
     */
    public Object certification;


    public String id;
    public String isenabled;
    public String remarks;

    public String shangc;
    public String primaryKeyString;
    public String isrecommend;

    public String starttime;
    public String pk_area;
    public String worktime;
    public String departmentname;
    public String pk_doctor;
    public String pk_user;
    public String pk_team;
    public String pk_hospital;
    public String username;
    public String end_date;
    public String education;
    public String photofile;
    public String doctorname;
    public String doctorcode;
    /**
     * Primitive fields, so unset workingyear and age read 0.
     */
    public double workingyear;
    public int age;

    public String telephone;

    public String start_date;

    public String pk_department;

    public String idnumber;
    public String title;
    public String phonenum;

    public Object qrcode;
    public String birthday;
    public String order_no;

    public PersonalBeanItem() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
}
