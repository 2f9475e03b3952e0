/*
 * Presenter for editing one service team field at a time. submitTeamField maps an edit type to a
 * request parameter name and adds the stored user and team identifiers. It then posts the form to
 * the team save endpoint and reports the result through EditTeamInfoView's onSaveSuccess or
 * onSaveFailed. The setters and getters keep local copies of team fields in an
 * EditServiceTeamInfoModel. Submitting never reads those copies, only the content passed in.
 */
package com.community.xinyi.module.ServiceTeamModule.EditServiceTeamInfo;

import android.text.TextUtils;

import com.community.xinyi.bean.BaseBean;
import com.dodola.rocoo.Hack;
import com.minonix.lib.app.AppInfo;
import com.minonix.lib.http.RequestManager;
import com.minonix.lib.http.ResultCallback;
import com.minonix.lib.utils.LogUtil;
import com.minonix.lib.utils.PreferenceHelper;

import java.util.HashMap;
import java.util.Map;

public class EditSeviceTeamInfoPresenter {

    /**
     * Model
     */
    EditServiceTeamInfoModel model;

    /**
     * View
     */
    EditTeamInfoView view;

    /**
     * 构造方法
     * @param view
     */
    public EditSeviceTeamInfoPresenter(EditTeamInfoView view) {
        this.view = view;
        model = new EditServiceTeamInfoModel();
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * 提交字段，返回 view的 success f回调方法
     * @param saveType
     * @param content
     */
    public void submitTeamField(String saveType ,String content){
        String key = "" ;

        if ( TextUtils.equals( saveType ,"edit_name") ){
            key = "name" ;
        }else if ( TextUtils.equals( saveType ,"edit_address") ){
            key = "address" ;
        }else if ( TextUtils.equals( saveType ,"edit_slogan") ){
            key = "slogan" ;
        }else if ( TextUtils.equals( saveType ,"edit_phone") ){
            key = "phone" ;
        }else if ( TextUtils.equals( saveType ,"edit_intro") ){
            key = "intro" ;
        }

        // Every save carries the login token, user key and team id, read from preferences under
        // "token", "pk_user" and "teamid". It also sends a fixed client type and user_type.
        Map<String, String> params = new HashMap<>();
        //个别接口级别使用
        String token = PreferenceHelper.getString(AppInfo.getApplication(), "token");
        String pk_user =  PreferenceHelper.getString(AppInfo.getApplication(), "pk_user");
        String pk_team =  PreferenceHelper.getString(AppInfo.getApplication(), "teamid");
        String clientType = "android";
        String user_type = "2" ;

        params.put("token", token);
        params.put("pk_user", pk_user);
        params.put("pk_team" , pk_team);
        params.put("clienttype", clientType);
        params.put("user_type" , user_type);
        params.put(key , content );

        LogUtil.logDebug("editservice" , content );

        // The call returns at once. The outcome arrives later in one of the two callbacks below,
        // each of which logs it and passes it on to the view.
        RequestManager.getInstance().requestJson("https://api.example:8111/app/team/save", params, BaseBean.class, new ResultCallback<BaseBean>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onSuccess(BaseBean bean, String response) {
                LogUtil.logDebug("editservice" , response );
                view.onSaveSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                LogUtil.logDebug("editservice" , errorMsg );
                view.onSaveFailed(errorCode, errorMsg);
            }
        });


    }

    /**
     * These accessors only touch the local model; none of them loads from or saves to the server.
     */
    public void setTeamName(String teamName) {
        model.teamName = teamName;
    }

    public void setTeamAddress(String teamAddress) {
        model.teamAddress = teamAddress;
    }

    public void setTeamSlogan(String teamSlogan) {
        model.teamSlogan = teamSlogan;
    }

    public void setTeamPhone(String teamPhone) {
        model.teamPhone = teamPhone;
    }

    public String getTeamName(){
        return model.teamName ;
    }

    public String getTeamAddress(){
        return model.teamAddress ;
    }

    public String getTeamSlogan(){
        return model.teamSlogan ;
    }

}
