/*
 * A paged response shape whose result holds flat SignupBeanItem entries, unlike SignupBean, which
 * nests them under groups.
 */
package com.community.xinyi.module.SignUpModule.SignupCustomerTab;

import com.community.xinyi.bean.BaseBean;

import java.util.ArrayList;

public class SearchBean extends BaseBean {
    public String primaryKeyString;
    public String id;
    public int currentPage;
    public int totalPageCount;
    public ArrayList<SignupBeanItem> result;
}
