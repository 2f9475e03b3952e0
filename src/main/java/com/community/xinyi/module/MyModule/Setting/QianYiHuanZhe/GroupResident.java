/*
 * Response model for a list of groups: a status code, message and total count, with entries that
 * each carry a group key, name, groupCount, primaryKey and an isSelect flag.
 */
package com.community.xinyi.module.MyModule.Setting.QianYiHuanZhe;

import java.util.List;

public class GroupResident {

    public String statuscode;
    public String message;
    public int totalCount;
    public List<ResultBean> result;

    public static class ResultBean {

        public String pk_group;
        public String name;
        public int groupCount;
        public String primaryKey;
        public boolean isSelect;
    }
}
