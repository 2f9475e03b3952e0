/*
 * Holds a response with paging counts and a plain string result, all in public fields.
 */
package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

public class DelBljHistBean {
public int currentPage;
public String id;
public String message;
public String primaryKeyString;
public String result;
public String statuscode;
public int totalPageCount;
public int totalRows;

public DelBljHistBean() {
	if (Boolean.FALSE) {
		System.out.println(Hack.class);
	}
}

}
