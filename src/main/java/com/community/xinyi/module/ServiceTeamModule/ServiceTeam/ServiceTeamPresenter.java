/*
 * Loads one service team's details for an IServiceTeamView. getTeamInfoById posts the stored team
 * id to the team query endpoint, stores the parsed ServiceTeamBean in a ServiceTeamModel on
 * success, and then notifies the view. The getters for face, name, address, slogan and phone read
 * from that stored bean, so they belong after onGetTeamInfoSuccess. A failed query leaves any
 * earlier bean in place.
 */
package com.community.xinyi.module.ServiceTeamModule.ServiceTeam;

import com.dodola.rocoo.Hack;
import com.minonix.lib.app.AppInfo;
import com.minonix.lib.http.RequestManager;
import com.minonix.lib.http.ResultCallback;
import com.minonix.lib.utils.LogUtil;
import com.minonix.lib.utils.PreferenceHelper;

import java.util.HashMap;
import java.util.Map;

public class ServiceTeamPresenter {

    private ServiceTeamModel mServiceModel;
    private IServiceTeamView mServiceTeamView;

    public ServiceTeamPresenter(IServiceTeamView serviceTeamView){
        mServiceTeamView = serviceTeamView;
        mServiceModel = new ServiceTeamModel();
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
    public IServiceTeamView getView(){
        return mServiceTeamView;
    }
    public ServiceTeamModel getModel(){
        return mServiceModel;
    }


    /**
     * 根据teamId 获取团队信息
     */
    public void getTeamInfoById() {
        // No login token is sent, only the team id from preferences under "teamid" with a fixed
        // client type and user_type. This query uses the long-timeout request.
        Map<String, String> params = new HashMap<String, String>();
        String teamId = PreferenceHelper.getString(AppInfo.getApplication() , "teamid");
        params.put ( "pk_team" , teamId );
        String clientType = "android" ;
        String user_type = "2" ;
        params.put("clienttype", clientType) ;
        params.put("user_type" , user_type);

        RequestManager.getInstance().requestJsonLongTimeout("https://api.example:8111/app/team/queryTeamInfoByID/notlogin", params, ServiceTeamBean.class, new ResultCallback<ServiceTeamBean>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onSuccess(ServiceTeamBean serviceTeamBean, String response) {
                LogUtil.logDebug("getTeamInfoById-teaminfo", "teaminfo" + response);
                //将解析好的 ServiceTeamBean 存入 Model
                mServiceModel.setServiceTeamBean( serviceTeamBean );
                // The bean is stored before the view is notified, so the view's handler can call
                // the getters and read this bean.
                mServiceTeamView.onGetTeamInfoSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                //错误回调
                LogUtil.logDebug("abc1",errorMsg+"");
                // The model keeps its previous bean, so the getters still return the last loaded
                // team, or throw if none was ever loaded.
                mServiceTeamView.onGetTeamInfoFailed( errorCode , errorMsg );

            }
        });
    }

    /**
     * 获取团队头像，from Model
     * @return
     */
    public String getTeamFace(){
        // Before a successful load the bean is null, and this call then throws
        // NullPointerException. It also throws if the bean's result is null. The other getters
        // below follow the same rule.
        return mServiceModel.getServiceTeamBean().result.face;
    }

    /**
     * 获取团队名称，from Model
     * @return
     */
    public String getTeamName(){
        return mServiceModel.getServiceTeamBean().result.name;
    }

    /**
     * 获取团队地址
     * @return
     */
    public String getTeamAddress(){
        return mServiceModel.getServiceTeamBean().result.address;
    }

    /**
     * 获取团队标语
     * @return
     */
    public String getTeamSlogan(){
        return mServiceModel.getServiceTeamBean().result.slogan ;
    }

    /**
     * 获取团队电话
     * @return
     */
    public String getTeamPhone(){
        return mServiceModel.getServiceTeamBean().result.phone ;
    }

}
