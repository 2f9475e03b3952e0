/*
 * Holds one time value in a public string field, with no logic.
 */
package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

public class AskTimeBean {
	public String time;
	public AskTimeBean() {
		super();
		if (Boolean.FALSE) {
			System.out.println(Hack.class);
		}
	}
	
}
