/*
 * One group in SignupBean.result. It holds a name, pk_group, pk_doctor and the SignupBeanItem
 * entries listed under it.
 */
package com.community.xinyi.module.SignUpModule.SignupCustomerTab;

import java.io.Serializable;
import java.util.ArrayList;

public class SignupBeanFather implements Serializable {
    public String pk_group;
    public String name;
    public String pk_doctor;
    public ArrayList<SignupBeanItem> items;
}
