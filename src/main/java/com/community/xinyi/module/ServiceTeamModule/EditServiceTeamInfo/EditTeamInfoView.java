/*
 * Callbacks the edit presenter uses to report whether a team field save succeeded or failed.
 */
package com.community.xinyi.module.ServiceTeamModule.EditServiceTeamInfo;

public interface EditTeamInfoView {

    void onSaveSuccess();

    void onSaveFailed(int errorCode , String errorMsg );

}
