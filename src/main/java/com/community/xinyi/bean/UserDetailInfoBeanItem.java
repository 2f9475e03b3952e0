/*
 * Holds the result of UserDetailInfoBean: mostly String fields that overlap PatientBeanItem, but
 * with numeric age, weight and height and a boolean chronic. Primitive fields never hold null, so
 * an unset value reads as 0 or false and looks like a real reading.
 */
package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

public class UserDetailInfoBeanItem {

    /**
     * age is an int here while PatientBeanItem keeps age as a String, so moving values between the
     * two needs parsing or formatting.
     */
    public int age;
    public String paytype;
    public String areaname;
    public String doctorname;
    public String fuwujgbh;
    public String personalnum;
    public String sex;
    public String pk_area;
    public String vocation;
    public String medicanum;
    public String unitoraddress;
    public String birthdate;
    public String peoplenum;
    public String pk_gxy;
    public String idnumber;
    public String pk_gxb;
    public String linkphone;
    public String telephone;
    public String residetype;
    public String nation;
    public String sign;
    public String resname;
    public String start_date;
    public String peoplenum2;
    public String residentCode;
    public String residentNum;
    public String pk_zl;
    public String pk_lnr;
    public String residenadres;
    public String phone_number;
    public String photofile;
    public String pk_doctor;
    public String pk_hospatil;
    public String accountproperty;
    public String hospital;
    public String qrcode;
    public String otherlink;
    public String education;
    public String pk_jsb;
    public String end_date;
    public String pk_tnb;
    public String address;
    public String face;
    public String homeadres;
    public String subid;
    public String pk_resident;
    public String pk_user;
    public String filiation;
    public String rh_negative;
    public boolean chronic;
    /**
     * weight is a float and height an int, whereas PatientBeanItem stores both as Strings; a
     * fractional height would not fit this int field.
     */
    public float weight;
    public String oftentype;
    public String bloodtype;
    public String primaryKeyString;
    public String id;
    public String title;
    public String username;
    public String wedlock;
    public int height;
    public String order_no;
    public String whether_CLAUSE;

    public UserDetailInfoBeanItem() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
}
