/*
 * Holds one row of BljHisBean's result as public strings, including date, time, content, doctor
 * and resident keys, and imgs.
 */
package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

public class BljHisBeanItem {
public String date;
public String time;
public String content;
public String pk_caseclip;
public String type;
public String pk_doctor;
public String doctorname;
public String pk_resident;
public String imgs;

public BljHisBeanItem() {
	if (Boolean.FALSE) {
		System.out.println(Hack.class);
	}
}


}
