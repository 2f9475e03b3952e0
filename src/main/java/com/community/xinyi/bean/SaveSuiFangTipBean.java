/*
 * Holds only a status reply: an int counter and string message, key and status code, with no
 * result field.
 */
package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

public class SaveSuiFangTipBean {

    public int currentPage;
    public String message;
    public String primaryKey;
    public String statuscode;

    public SaveSuiFangTipBean() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
}
