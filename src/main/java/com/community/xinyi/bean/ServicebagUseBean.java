/*
 * Wraps one ServicebagUseBeanResult; totalPageCount and totalRows are Object here, where the other
 * wrappers use int, so reading them as numbers needs a type check and cast.
 */
package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

public class ServicebagUseBean {

    public int currentPage;
    public String id;
    public String message;
    public String primaryKeyString;
    public ServicebagUseBeanResult result;
    public String statuscode;
    public Object totalPageCount;
    public Object totalRows;

    public ServicebagUseBean() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
}
