/*
 * Response model holding a status code and message, a hospital name and key, and a list of doctor
 * entries in ResultBean. All fields are public and have no accessors, so callers read and write
 * them directly.
 */
package com.community.xinyi.module.MyModule.Setting.QianYiHuanZhe;

import java.util.List;

public class CenterDoctor {

    public String statuscode;
    public String message;

    public String hospitalName;
    public String pk_hospital;

    public List<ResultBean> result;

    /**
     * One doctor entry; workingyear is a double and age an int, while every other value except the
     * isSelect flag is held as a string.
     */
    public static class ResultBean {

        public String pk_user;
        public String pk_doctor;
        public String pk_hospital;
        public String pk_team;
        public String pk_department;
        public String doctorname;
        public String doctorcode;
        public String idnumber;
        public String birthday;
        public String sex;
        public String phonenum;
        public String telephone;
        public String certification;
        public String title;
        public double workingyear;
        public String starttime;
        public String remarks;
        public String isrecommend;
        public String isenabled;
        public String shangc;
        public String primaryKey;
        public boolean isSelect;

        public int age;
    }
}
