/*
 * Response model for a resident search: a status code, message and total count, with entries
 * carrying a resident key, name, id number, primaryKey and an isSelect flag.
 */
package com.community.xinyi.module.MyModule.Setting.QianYiHuanZhe;

import java.util.List;

public class SearchResident {

    public String statuscode;
    public String message;
    public int totalCount;
    public List<ResultBean> result;

    public static class ResultBean {

        public String pk_residentinfo;
        public String resname;
        public String idnumber;
        public String primaryKey;
        public boolean isSelect;
    }
}
