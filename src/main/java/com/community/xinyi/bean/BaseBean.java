/*
 * Holds a numeric status code and a message in public fields; GetCodeBean extends it.
 */
package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

public class BaseBean {
	public int statuscode;
	public String message;
	public BaseBean() {
		super();
		if (Boolean.FALSE) {
			System.out.println(Hack.class);
		}
	}
	
}
