/*
 * Holds the result of SaveSuiFangTipSetBean; all seven fields are Strings, so dates and flags here
 * are kept as text and stay null until set.
 */
package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

public class SaveSuiFangTipSetBeanItem {

    public String reminddate;
    public String isopen;
    public String updatetime;
    public String cycledate;
    public String pk_doctorcycle;
    public String primaryKey;
    public String pk_doctor;

    public SaveSuiFangTipSetBeanItem() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
}
