/*
 * Parsed response of the team-info query. It has keys and page counters alongside result, the
 * single ServiceTeamBeanItem whose fields the presenter's getters read.
 */
package com.community.xinyi.module.ServiceTeamModule.ServiceTeam;

import com.community.xinyi.bean.BaseBean;
import com.dodola.rocoo.Hack;

public class ServiceTeamBean extends BaseBean {

    public String primaryKeyString;
    public int totalPageCount ;
    public int currentPage ;
    public ServiceTeamBeanItem result ;
    public String id ;

    public ServiceTeamBean() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

}
