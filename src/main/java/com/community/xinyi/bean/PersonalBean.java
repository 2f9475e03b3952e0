/*
 * Extends BaseBean with a single nested ResultBean in result plus int counters and string id
 * fields. ResultBean repeats most fields of PersonalBeanItem, though a few of them have different
 * types there.
 */
package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

public class PersonalBean extends BaseBean {

    public int currentPage;
    public String id;
    public String primaryKeyString;
    public ResultBean result;
    public int totalPageCount;

    public PersonalBean() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Static, so it is built without an outer PersonalBean; outside this file it is
     * PersonalBean.ResultBean, a distinct type from TeamInfoBean.ResultBean.
     */
    public static class ResultBean {

        public String sex;
        public String face;
        public String hospital;
        public String certification;
        public String id;

        public String remarks;

        public String shangc;
        public String primaryKeyString;
        public String pk_hospital;
        public String pk_team;
        public String starttime;
        public String pk_area;
        public String worktime;
        public String departmentname;
        public String pk_doctor;
        public String isenabled;
        public String username;
        public String end_date;
        public String education;
        public String photofile;
        public String doctorname;
        public String doctorcode;
        /**
         * workingyear is a primitive double and age and isrecommend are ints, so unset values read
         * 0 and cannot be told apart from a real zero.
         */
        public double workingyear;
        public int age;
        public String telephone;
        public String pk_user;
        public String start_date;
        public String pk_department;
        public String idnumber;
        public String title;
        public String phonenum;
        public String qrcode;
        public String birthday;
        public int isrecommend;
        public String order_no;

        public ResultBean() {
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }
    }
}
