/*
 * Holds a name and a pk_doctor behind a plain getter and setter for each, with no other logic.
 */
package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

public class FenZuBean {
	private String name;
	private String pk_doctor;

	public FenZuBean() {
		if (Boolean.FALSE) {
			System.out.println(Hack.class);
		}
	}

	public String getPk_doctor() {
		return pk_doctor;
	}

	public void setPk_doctor(String pk_doctor) {
		this.pk_doctor = pk_doctor;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	
}
