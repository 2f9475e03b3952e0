/*
 * Response model for one page of transfer history, parsed by QianYiLiShiActivity from its request;
 * totalPageCount tells that activity when to stop paging.
 */
package com.community.xinyi.module.MyModule.Setting.QianYiHuanZhe;

import java.util.List;

public class QianYiLiShi {

    public String statuscode;
    public String message;
    public int currentPage;
    public int totalPageCount;
    public String totalRows;
    public List<LiShiJieGuo> result;

    /**
     * An inner, non-static class, so each row instance belongs to an enclosing QianYiLiShi object.
     */
    public class LiShiJieGuo {

        public String apply_time;
        public String doctor_name;
        public String resident_name;
        public String transfer_status;
    }
}
