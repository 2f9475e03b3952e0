// Stand-in for the maker's shared library class com.minonix.lib.Bean.CheckReportBean
// (not served by any registry): one page of a resident's check reports.
package com.minonix.lib.Bean;

import java.util.List;

public class CheckReportBean {

    public String statuscode;
    public String message;
    public int currentPage;
    public int totalPageCount;
    public int PreviousPage;
    public int NextPage;
    public List<CheckReportBeanItem> result;
}
