/*
 * Holds the parsed order-list response: status fields plus a result list in which each ResultBean
 * is one service order with its number, dates, amounts, payment state and names.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.FuWu.PatientOrderServiceList;

import java.util.List;

public class PatientOrderServerBean {


    public String id;
    public String statuscode;
    public String message;
    public int currentPage;
    public String primaryKeyString;
    public List<ResultBean> result;

    public static class ResultBean {

        public String pk_service_order;
        public String order_no;
        public String order_date;
        public double real_order_money;
        public double order_money;
        public int pay_state;
        public String pay_date;
        public String resname;
        public String doctorname;
    }
}
