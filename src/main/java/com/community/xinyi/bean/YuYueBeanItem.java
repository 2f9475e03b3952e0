/*
 * Holds one entry of YuYueBean.result as ten String fields, so every field is text and stays null
 * until set.
 */
package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

public class YuYueBeanItem {
    public String sex;
    public String pk_yuyue;
    public String pk_team;
    public String yuyuezhuangtai;
    public String resname;
    public String yuyueshijian;
    public String idnumber;
    public String pk_resident;
    public String kanbingshijian;
    public String ybkh;

    public YuYueBeanItem() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
}
