package com.community.xinyi.db;

import b.b.b.a.a_2;

import com.dodola.rocoo.Hack;

public class HomeCallModel {
    //在表中的存储的标记
    @a_2(a = "id",c=true)
    private int id;
    //手机号码
    @a_2(a = "phone")
    public String phone;
    //头像地址
    @a_2(a = "photo")
    public String photo;
    //用户id
    @a_2(a = "pk_resident")
    public String pk_resident;
    //关联id
    @a_2(a = "pk_user")
    public String pk_user;
    //真实姓名
    @a_2(a = "realname")
    public String realname;
    //打电话的时间
    @a_2(a = "time")
    public String time;

    public HomeCallModel() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
