/*
 * Wraps one SaveSuiFangTipSetBeanItem in result together with an int counter and string message,
 * key and status code.
 */
package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

public class SaveSuiFangTipSetBean {

    public int currentPage;
    public String message;
    public String primaryKey;
    public SaveSuiFangTipSetBeanItem result;
    public String statuscode;

    public SaveSuiFangTipSetBean() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
}
