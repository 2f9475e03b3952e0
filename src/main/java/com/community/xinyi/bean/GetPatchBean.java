/*
 * Holds a response whose result is one GetPatchBeanItem; totalRows and totalPageCount are typed
 * Object.
 */
package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

public class GetPatchBean {
	public String statuscode;
	public String id;
	public String primaryKeyString;
	public String message;
	public Object totalRows;
	public Object totalPageCount;
	public int currentPage;
	public GetPatchBeanItem result;

	public GetPatchBean() {
		if (Boolean.FALSE) {
			System.out.println(Hack.class);
		}
	}
	

}
