/*
 * Shows the follow-up categories available for one resident and opens the matching follow-up
 * screen when a category is tapped. initData reads pk_resident from the launching intent, attaches
 * the adapter to a list it keeps, then either rebuilds that list from state cached by DiseaseTags
 * or, when DiseaseTags reports no change, starts the network chain. isJianDang checks the
 * resident's record and, on a success status, calls getFuWuMuList, which stores the returned tags
 * and copies them into the list. Both callbacks write the DiseaseTags flags that later initData
 * calls read. The loading dialog shown in isJianDang is dismissed on every way this chain ends.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SuiFang.SuiFangSelect;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.community.xinyi.R;
import com.community.xinyi.bean.BaseStrBean;
import com.community.xinyi.module.Common.base.BaseActivity;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SuiFang.GaoXueYa.RandomGaoXueYaActivity;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SuiFang.TangNiaoBing.RandomTangNiaoActivity;
import com.community.xinyi.utils.DiseaseTags;
import com.dodola.rocoo.Hack;
import com.minonix.lib.app.AppInfo;
import com.minonix.lib.http.RequestManager;
import com.minonix.lib.http.ResultCallback;
import com.minonix.lib.utils.PreferenceHelper;
import com.minonix.lib.utils.UiUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SuiFangSelectActivity extends BaseActivity {
    @Bind(R.id.tb_title)TitleBar mTitleBar;
    @Bind(R.id.lv_suifang_select)ListView mLstView;
    Bundle bundle;
    String pk_resident;
    /**
     * The adapter holds this same list instance, so adding to or clearing it and then calling
     * notifyDataSetChanged is what changes the visible rows.
     */
    List<String> list;
    SuiFangSelectAdapter adapter;

    public SuiFangSelectActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_suifang_select;
    }
    @Override
    protected void initView() {
        initTitleBar();
        mLstView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the 高 and 糖 tags open a screen; taps on any other tag do nothing. Both pass
                // pk_resident and isShow set to false.
                if("高".equals(list.get(position))){
                    Bundle bundle=new Bundle();
                    bundle.putBoolean("isShow",false);
                    bundle.putString("pk_resident",pk_resident);
                    UiUtil.startActivity(mContext,RandomGaoXueYaActivity.class,bundle);
                }else if("糖".equals(list.get(position))){
                    Bundle bundle=new Bundle();
                    bundle.putBoolean("isShow",false);
                    bundle.putString("pk_resident",pk_resident);
                    UiUtil.startActivity(mContext,RandomTangNiaoActivity.class,bundle);
                }
            }
        });
    }

    @Override
    protected void initData() {
        //获取pk_resident
        bundle=getIntent().getExtras();
        // Requires the launching intent to carry extras; getExtras returns null when there are
        // none, and this call would then throw.
        pk_resident=bundle.getString("pk_resident");
        list=new ArrayList<>();
        // The adapter is created on the first call only; later calls just refresh it.
        if(adapter ==null){
            adapter=new SuiFangSelectAdapter(mContext,list);
            mLstView.setAdapter(adapter);
        }else{
            adapter.notifyDataSetChanged();
        }

        // When the cached flag is set, no request is made: with both flags true the stored tags
        // are loaded, otherwise one of the two toasts explains why the list stays empty. Without
        // the flag, the state is fetched from the server.
        if(DiseaseTags.isChanged(mContext)){
            if(DiseaseTags.isJianDang(mContext)){
                if(DiseaseTags.isJianDangEnabled(mContext)){
                    list.addAll(DiseaseTags.loadTags(mContext));
                    adapter.notifyDataSetChanged();
                }else{
                    UiUtil.showShortToast("该用户不是专项病人，无法建立随访");
                }
            }else{
                UiUtil.showShortToast("该用户未建档，请在联众系统中建档");
            }
        }else{
            isJianDang();
        }


    }
    private void initTitleBar() {
        mTitleBar.backView.setOnClickListener(new View.OnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    //建档接口
    private void isJianDang(){
        // Stays open across both requests; each exit of isJianDang and getFuWuMuList dismisses it.
        mLoadingDialog.show();
        Map<String,String> jianDangParams=new HashMap<>();
        jianDangParams.put("token", AppInfo.getToken());
        jianDangParams.put("pk_user", PreferenceHelper.getString(mContext, "pk_user"));
        jianDangParams.put("pk_resident",pk_resident);
        jianDangParams.put("pk_doctor", PreferenceHelper.getString(mContext, "pk_doctor"));

        RequestManager.getInstance().requestJson("https://service.example:8111/app/lzsf/getJuminhb",jianDangParams, BaseStrBean.class, new ResultCallback<BaseStrBean>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onSuccess(BaseStrBean response, String s) {
                Log.e("isJianDang",s);
                // On status 1 the dialog is left open because getFuWuMuList dismisses it; any
                // other status just closes it without caching anything.
                if("1".equals(response.statuscode)){
                    DiseaseTags.setJianDang(mContext, true);
                    getFuWuMuList();
                }else{
                    mLoadingDialog.dismiss();
                }
            }


            @Override
            public void onError(int errorCode, String msg) {
                Log.e("isJianDang111",msg);
                // Only this exact trimmed message is cached as not archived, via setChanged, so
                // later visits show the toast without a request. Any other error only closes the
                // dialog, and the next initData tries again.
                if("未获得患者的信息".equals(msg.trim())){//用户未建档
                    DiseaseTags.setChanged(mContext, true);
                    DiseaseTags.setJianDang(mContext, false);//表示未建档
                    list.clear();
                    adapter.notifyDataSetChanged();
                    UiUtil.showShortToast("该用户未建档，请在联众系统中建档");
                }
                mLoadingDialog.dismiss();
            }
        });
    }
    //专项病种
    private void getFuWuMuList(){

        Map<String,String> getFuWuMuListParams=new HashMap<>();
        getFuWuMuListParams.put("token", AppInfo.getToken());
        getFuWuMuListParams.put("pk_user",PreferenceHelper.getString(mContext, "pk_user"));
        getFuWuMuListParams.put("pk_resident",pk_resident);
        getFuWuMuListParams.put("pk_doctor",PreferenceHelper.getString(mContext,"pk_doctor"));
        RequestManager.getInstance().requestJson("https://service.example:8111/app/lzsf/getFuWuMuList",getFuWuMuListParams, BaseStrBean.class, new ResultCallback<BaseStrBean>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onSuccess(BaseStrBean response, String s) {
                Log.e("getFuWuMuList",s);
                mLoadingDialog.dismiss();
                // When the status is not 1, no flags are written and the list stays empty.
                if("1".equals(response.statuscode)){
                    DiseaseTags.setChanged(mContext, true);
                    DiseaseTags.setJianDangValue(mContext, true);//表示存在专项病种
                    // The list is filled from what DiseaseTags stored and loads back, not from the
                    // raw response text, so the cached path and this path yield the same tags.
                    DiseaseTags.saveTagsFromText(mContext,response.result);
                    list.addAll(DiseaseTags.loadTags(mContext));
                    Log.e("list.size",""+list.size());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                // Every error here is cached as having no special disease, so later visits show
                // the toast without calling the server.
                DiseaseTags.setChanged(mContext, true);
                list.clear();
                adapter.notifyDataSetChanged();
                DiseaseTags.setJianDangValue(mContext, false);//表示无专项病种
                UiUtil.showShortToast("该用户不是专项病人，无法建立随访");
                mLoadingDialog.dismiss();
            }
        });
    }
}
