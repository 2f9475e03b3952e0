/*
 * Wraps a single pk_group value behind a plain getter and setter.
 */
package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

public class FenZuDeleteBean{
	private String pk_group;

	public FenZuDeleteBean() {
		if (Boolean.FALSE) {
			System.out.println(Hack.class);
		}
	}

	public String getPk_group() {
		return pk_group;
	}

	public void setPk_group(String pk_group) {
		this.pk_group = pk_group;
	}

	
}
