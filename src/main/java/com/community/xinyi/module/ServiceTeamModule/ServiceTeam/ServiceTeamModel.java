/*
 * Holds the latest team-info data for ServiceTeamPresenter: the parsed ServiceTeamBean, stored
 * after a successful query, and a raw response string set separately. Both are null until set, and
 * each set replaces the earlier value.
 */
package com.community.xinyi.module.ServiceTeamModule.ServiceTeam;

import com.dodola.rocoo.Hack;

public class ServiceTeamModel {
    private ServiceTeamBean mServiceTeamBean;

    public ServiceTeamModel() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public String getResponse() {
        return response;
    }

    private String response;


    public ServiceTeamBean getServiceTeamBean() {
        return mServiceTeamBean;
    }

    public void setServiceTeamBean(ServiceTeamBean serviceTeamBean) {
        mServiceTeamBean = serviceTeamBean;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
