/*
 * Extends BaseBean with a nested ResultBean in result plus int counters and string id fields.
 */
package com.community.xinyi.bean;

import com.dodola.rocoo.Hack;

public class TeamInfoBean extends BaseBean {

    public int currentPage;
    public String id;
    public String primaryKeyString;
    public ResultBean result;
    public int totalPageCount;

    public TeamInfoBean() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Static nested type, named TeamInfoBean.ResultBean elsewhere; it is unrelated to
     * PersonalBean.ResultBean despite sharing the simple name.
     */
    public static class ResultBean {

        public String slogan;
        public String worktime;
        public String name;
        public String recommend;
        public String address;
        public String intro;
        public String pk_team;
        public String face;
        public String id;
        public String primaryKeyString;
        public String phone;
        /**
         * Primitive int, so an unset count reads 0.
         */
        public int likenum;

        public ResultBean() {
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }
    }
}
