/*
 * Holds a status code, message, result text, a primary key and paging counters (current, previous,
 * next and total pages) as private fields with no accessors.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.JianChaBaoGao.ReportQueryDetail;

public class abcde {
	private String statuscode;
	private String message;
	private String result;
	private int currentPage;
	private String primaryKey;
	private int PreviousPage;
	private int NextPage;
	private int totalPageCount;
}
