/*
 * Team details filled from the result part of the team-info response. ServiceTeamPresenter reads
 * only face, name, address, slogan and phone from it. The other fields are parsed into it, but
 * that presenter never reads them.
 */
package com.community.xinyi.module.ServiceTeamModule.ServiceTeam;

import com.dodola.rocoo.Hack;

public class ServiceTeamBeanItem {

    public String primaryKeyString;
    public String id;
    public String address;
    public int dianhua;
    public int dianhuashichang;
    public int shangmen;
    public String face;
    public String intro;
    public String name;
    public String phone;
    public String photofile;
    public String pk_team;   //队伍编号
    public int recommend;     //是否推荐
    public int signnum;       //签约家数
    public String worktime;
    public String slogan;
    public String likenum ;

    public ServiceTeamBeanItem() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

}
