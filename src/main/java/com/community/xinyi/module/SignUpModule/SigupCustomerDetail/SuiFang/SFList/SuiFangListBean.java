/*
 * Holds a response to the history request, with status, message, ids, paging counts and the item
 * list in result.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SuiFang.SFList;

import java.util.List;

public class SuiFangListBean {
    public String primaryKeyString;
    public String statuscode;
    public String id;
    public String message;
    public int currentPage;
    public int totalRows;
    public int totalPageCount;
    public List<SuiFangListBeanItem> result;
}
