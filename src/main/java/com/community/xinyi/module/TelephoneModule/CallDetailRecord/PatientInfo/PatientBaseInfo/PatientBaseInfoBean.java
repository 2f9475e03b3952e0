/*
 * Describes the JSON reply of the resident lookup: an envelope with a status code, a message and a
 * page number around one ResultBean holding the resident's record. The presenter gives this class
 * to RequestManager.requestJson as the reply type, the model keeps the parsed object, and the
 * fragment reads ten of ResultBean's fields to fill its rows. No field is checked here, so a key
 * absent from the reply leaves its default: null for strings, 0 for height and weight, false for
 * chronic.
 */
package com.community.xinyi.module.TelephoneModule.CallDetailRecord.PatientInfo.PatientBaseInfo;

import com.dodola.rocoo.Hack;

public class PatientBaseInfoBean {

    public String primaryKeyString;
    public String id;
    /**
     * Null when the reply carries no record; the fragment then returns without touching its rows.
     */
    public ResultBean result;
    public String statuscode;
    public String message;
    public int currentPage;

    public PatientBaseInfoBean() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Static, so an instance needs no enclosing PatientBaseInfoBean.
     */
    public static class ResultBean {

        public String primaryKeyString;
        public String id;
        public String resname;
        public String areaname;
        public String age;
        /**
         * The fragment shows "3" as female and every other non-null value as male.
         */
        public String sex;
        public String face;
        public String nation;
        public String vocation;
        public String wedlock;
        public String education;
        public String birthdate;
        public String doctorname;
        public String personalnum;
        public String peoplenum;
        public String homeadres;
        public String peoplenum2;
        public String bloodtype;
        public String rh_negative;
        public int height;
        public float weight;
        public String unitoraddress;
        public String filiation;
        public String residenadres;
        public String residentCode;
        public String username;
        public String phone_number;
        public String photofile;
        public String idnumber;
        public String residentNum;
        public String accountproperty;
        public String residetype;
        public String pk_area;
        public String address;
        public String fuwujgbh;
        public String qrcode;
        public String start_date;
        public String end_date;
        public String hospital;
        public String order_no;
        public String subid;
        public String pk_user;
        public String whether_CLAUSE;
        public String sign;
        public String pk_resident;
        public String paytype;
        public String linkphone;
        public String otherlink;
        public String telephone;
        public String title;
        public String medicanum;
        public String oftentype;
        public String pk_doctor;
        public String pk_hospatil;
        public boolean chronic;
        public String pk_tnb;
        public String pk_gxb;
        public String pk_gxy;
        public String pk_lnr;
        public String pk_jsb;
        public String pk_zl;

        public ResultBean() {
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }
    }
}
