/*
 * Extends BaseBean and adds an int id, a key string and an ArrayList of PatientBeanItem in result.
 */
package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

import java.util.ArrayList;

public class PatientBean extends BaseBean {

    public int id;
    public String primaryKeyString;
    public ArrayList<PatientBeanItem> result;

    public PatientBean() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
}
