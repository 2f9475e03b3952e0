/*
 * Extends BaseBean and holds one UserDetailInfoBeanItem in result with an int counter and string
 * id fields.
 */
package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

public class UserDetailInfoBean extends BaseBean {

    public int currentPage;
    public String id;
    public String primaryKeyString;
    public UserDetailInfoBeanItem result;

    public UserDetailInfoBean() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
}
