/*
 * Maps one row of the signUserModel table through xUtils annotations. It keeps a person's
 * identity, contact, address, group and doctor values as string columns, plus one long added-time
 * column. Every column is a public field with a matching getter and setter, so callers may use
 * either. Only the id marked isId is private and must go through getId and setId.
 */
package com.community.xinyi.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

import com.dodola.rocoo.Hack;

@Table(name = "signUserModel")
public class SignUserModel {
    //在表中的存储的标记
    @Column(name = "id", isId = true)
    private int id;
    //residentinfo
    @Column(name = "pk_residentinfo")
    public String pk_residentinfo;
    //im_username
    @Column(name = "im_username")
    public String im_username;
    //真实名字
    @Column(name = "realname")
    public String realname;
    //电话号码
    @Column(name = "phone_number")
    public String phone_number;
    //头像
    @Column(name = "face")
    public String face;
    //身份证号码
    @Column(name = "idnumber")
    public String idnumber;
    //地址
    @Column(name = "address")
    public String address;
    //pk_groupitem
    @Column(name = "pk_groupitem")
    public String pk_groupitem;
    //pk_group
    @Column(name = "pk_group")
    public String pk_group;
    //qylb
    @Column(name = "qylb")
    public String qylb;

    /**
     * Boolean.FALSE unboxes to false, so the print never runs; the block only leaves a reference
     * to Hack while keeping the constructor argument-free.
     */
    public SignUserModel() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public String getQylb() {
        return qylb;
    }

    public void setQylb(String qylb) {
        this.qylb = qylb;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
    //时间
    @Column(name = "sh_add_time")
    public long sh_add_time;
    //pk_doctor
    @Column(name = "pk_doctor")
    public String pk_doctor;

    public String getPk_residentinfo() {
        return pk_residentinfo;
    }

    public void setPk_residentinfo(String pk_residentinfo) {
        this.pk_residentinfo = pk_residentinfo;
    }

    public String getIm_username() {
        return im_username;
    }

    public void setIm_username(String im_username) {
        this.im_username = im_username;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getIdnumber() {
        return idnumber;
    }

    public void setIdnumber(String idnumber) {
        this.idnumber = idnumber;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPk_groupitem() {
        return pk_groupitem;
    }

    public void setPk_groupitem(String pk_groupitem) {
        this.pk_groupitem = pk_groupitem;
    }

    public String getPk_group() {
        return pk_group;
    }

    public void setPk_group(String pk_group) {
        this.pk_group = pk_group;
    }

    public long getSh_add_time() {
        return sh_add_time;
    }

    public void setSh_add_time(long sh_add_time) {
        this.sh_add_time = sh_add_time;
    }

    public String getPk_doctor() {
        return pk_doctor;
    }

    public void setPk_doctor(String pk_doctor) {
        this.pk_doctor = pk_doctor;
    }

    public String getDoctorname() {
        return doctorname;
    }

    public void setDoctorname(String doctorname) {
        this.doctorname = doctorname;
    }

    public String getPk_user() {
        return pk_user;
    }

    public void setPk_user(String pk_user) {
        this.pk_user = pk_user;
    }

    //doctorname
    @Column(name = "doctorname")
    public String doctorname;
    //pk_user
    @Column(name = "pk_user")
    public String pk_user;
}
