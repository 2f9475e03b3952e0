/*
 * Maps one row of the homeCallModel table through xUtils annotations. Each annotated field is a
 * column, and the int id marked isId is the row key. The id is reached only through getId and
 * setId, while the other columns are public fields.
 */
package com.community.xinyi.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

import com.dodola.rocoo.Hack;

@Table(name = "homeCallModel")
public class HomeCallModel {
    //在表中的存储的标记
    @Column(name = "id", isId = true)
    private int id;
    //手机号码
    @Column(name = "phone")
    public String phone;
    //头像地址
    @Column(name = "photo")
    public String photo;
    //用户id
    @Column(name = "pk_resident")
    public String pk_resident;
    //关联id
    @Column(name = "pk_user")
    public String pk_user;
    //真实姓名
    @Column(name = "realname")
    public String realname;
    //打电话的时间
    @Column(name = "time")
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
