/*
 * Holds the fields of result in LoginBean, all Strings except roleid and idcode, which are ints
 * and so read 0 when unset.
 */
package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

public class LoginBeanItem {

    public int roleid;
    public String account_enabled;
    public String rolename;
    public String password;
    public String phone_number;
    public String face;
    public String im_username;
    public String im_password;
    public String file;
    public String pk_team;
    public String pk_area;
    public String pk_user;
    public String pk;
    public String where;
    public String showname;
    public String pk_hospital;
    public int idcode;
    public String username;
    public String miuser;
    public String id;
    public String create_time;
    public String primaryKey;
    public String primaryKeyString;
    public String realname;
    public String token;
    public String user_type;

    /**
     * Boolean.FALSE unboxes to false, so the print never runs; the branch only makes the class
     * refer to Hack.
     */
    public LoginBeanItem() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
}
