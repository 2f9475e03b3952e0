/*
 * Holds one page of a list response: status, message, paging counts, and the BljHisBeanItem rows
 * in result.
 */
package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

import java.util.List;

public class BljHisBean {
public String statuscode;
public String id;
public String primaryKeyString;
public String message;
public int totalRows;
public int totalPageCount;
public int currentPage;
public List<BljHisBeanItem> result; 

public BljHisBean() {
	if (Boolean.FALSE) {
		System.out.println(Hack.class);
	}
}


}
