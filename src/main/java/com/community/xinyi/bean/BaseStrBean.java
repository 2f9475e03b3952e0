/*
 * Holds a status code, a message and a result, all three kept as strings.
 */
package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

public class BaseStrBean {
public String statuscode;
public String message;
public String result;

public BaseStrBean() {
	if (Boolean.FALSE) {
		System.out.println(Hack.class);
	}
}


}
