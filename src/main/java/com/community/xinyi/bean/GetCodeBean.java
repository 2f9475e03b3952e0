/*
 * Adds a primaryKey string to BaseBean's status code and message.
 */
package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

public class GetCodeBean extends BaseBean{
	
	public String primaryKey;
	
	public GetCodeBean() {
		if (Boolean.FALSE) {
			System.out.println(Hack.class);
		}
	}
	
	
}
