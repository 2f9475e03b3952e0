/*
 * Callbacks ServiceTeamPresenter uses to report whether loading the team information succeeded or
 * failed.
 */
package com.community.xinyi.module.ServiceTeamModule.ServiceTeam;

public interface IServiceTeamView {
    void onGetTeamInfoSuccess();
    void onGetTeamInfoFailed(int errorcode,String Message);
}
