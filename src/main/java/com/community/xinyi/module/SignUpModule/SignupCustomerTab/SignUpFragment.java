/*
 * Signed-customer tab, showing residents grouped under their groups in an ExpandableListView.
 * getListData posts the stored token, pk_doctor and pk_user and appends the returned groups to the
 * static signupData that the adapter shows. It also rebuilds signupFatherData as a list of group
 * ids and names only. Tapping a resident opens the detail screen with that resident's fields and
 * the group list. Four triggers clear signupData and call getListData again: a result of 1, the
 * group-management callback, the update event, and the first load.
 */
package com.community.xinyi.module.SignUpModule.SignupCustomerTab;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.community.xinyi.R;
import com.community.xinyi.adapter.SignupExpandAdapter;
import com.community.xinyi.eventbus.QianYiUpdataEvent;
import com.community.xinyi.module.Common.base.BaseFragment;
import com.community.xinyi.module.SignUpModule.FenZuGuanLi.FenZuGuanLiActivity;
import com.community.xinyi.module.SignUpModule.SignupCustomerTab.SignupSeach.SignUpSearchActivity;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SigupCustomerDetailActivity;
import com.community.xinyi.utils.DiseaseTags;
import com.squareup.otto.Subscribe;
import com.minonix.lib.app.AppInfo;
import com.minonix.lib.http.RequestManager;
import com.minonix.lib.http.ResultCallback;
import com.minonix.lib.utils.PreferenceHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignUpFragment extends BaseFragment implements FenZuGuanLiActivity.FenZuCallback {

    @Bind(R.id.lv_frag_signup)
    ExpandableListView mListView;
    SignupExpandAdapter signupExpandAdapter;
    /**
     * Static and replaced by a new list in each initView, so it holds the data of the fragment
     * instance created last.
     */
    public static List<SignupBeanFather> signupData;
    /**
     * Holds only pk_group and name per group, and is passed to the detail screen as the group
     * choices.
     */
    List<SignupBeanFather> signupFatherData;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_signup1;
    }

    @Override
    protected void initView() {
        // Registers this fragment statically, so okFenZuCallBack reaches the instance that ran
        // initView last.
        FenZuGuanLiActivity.setCallback(this);
        signupData = new ArrayList<>();
        signupFatherData = new ArrayList<>();
        // The adapter keeps this exact list, so the later clear and addAll calls on signupData are
        // what it displays.
        signupExpandAdapter = new SignupExpandAdapter(mContext, signupData);
        mListView.setAdapter(signupExpandAdapter);
        setmListViewOnClick();
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        getListData();
    }

    public void getListData() {
        mLoadingDialog.show();
        // Callers clear signupData before calling, so this first refresh shows the list empty
        // while the request runs.
        signupExpandAdapter.notifyDataSetChanged();
        Map<String, String> bodyParams = new HashMap<>();
        String token = PreferenceHelper.getString(AppInfo.getApplication(), "token");
        String pk_doctor = PreferenceHelper.getString(AppInfo.getApplication(), "pk_doctor");
        String pk_user = PreferenceHelper.getString(AppInfo.getApplication(), "pk_user");
        bodyParams.put("token", token);
        bodyParams.put("pk_doctor", pk_doctor);
        bodyParams.put("pk_user", pk_user);
        RequestManager.getInstance().requestJson("https://server.example:8111/app/group/queryResidentsByDoctor", bodyParams, SignupBean.class, new ResultCallback<SignupBean>() {

            @Override
            public void onSuccess(SignupBean response, String rawResponse) {
                // Appends rather than replaces, which is why every reload clears signupData first.
                // Without that, groups would show twice.
                signupData.addAll(response.result);
                signupFatherData.clear();
                // Rebuilt from scratch each time. Example: two groups returned give two entries
                // holding just their pk_group and name.
                if (signupData != null && signupData.size() > 0) {
                    for (SignupBeanFather father : signupData) {
                        SignupBeanFather fatherBean = new SignupBeanFather();
                        fatherBean.pk_group = father.pk_group;
                        fatherBean.name = father.name;
                        signupFatherData.add(fatherBean);
                    }
                }
                signupExpandAdapter.notifyDataSetChanged();
                mLoadingDialog.dismiss();
            }

            @Override
            public void onError(int code, String msg) {
                // On failure only the dialog closes, so the list keeps whatever it held, which
                // after a cleared reload is empty.
                mLoadingDialog.dismiss();
            }

        });
    }

    @OnClick(R.id.rl_search)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_search:
                //搜索
                Intent intent = new Intent(mContext, SignUpSearchActivity.class);
                // Uses request code 1, the same as the detail screen, so onActivityResult handles
                // results from both screens alike.
                startActivityForResult(intent, 1);
                break;
        }
    }

    private void setmListViewOnClick() {
        mListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // With no loaded data the tap is not consumed and nothing opens.
                if (signupData != null && signupData.size() != 0) {
                    SignupBeanItem item = signupData.get(groupPosition).items.get(childPosition);
                    Bundle bundle = new Bundle();
                    bundle.putString("header",item.face);
                    bundle.putString("name", item.resname);
                    bundle.putString("address",item.address);
                    bundle.putString("phoneNumber",item.phone_number);
                    bundle.putString("pk_resident", item.pk_residentinfo);
                    bundle.putString("username", item.im_username);
                    bundle.putString("idnumber", item.idnumber);
                    bundle.putSerializable("fenzu", (Serializable) signupFatherData);
                    bundle.putString("fenzungroup", signupData.get(groupPosition).pk_group);
                    bundle.putString("fenzuitem", signupData.get(groupPosition).items.get(childPosition).pk_groupitem);
                    bundle.putString("pk_doctor", item.pk_doctor);
                    bundle.putString("doctorname", item.doctorname);
                    bundle.putString("pk_user", item.pk_user);
                    bundle.putString("qylb", item.qylb);
                    //以下是用来给病征筛选赋初值的
                    DiseaseTags.setChanged(mContext, false);
                    DiseaseTags.clearTags(mContext);
                    DiseaseTags.setJianDang(mContext, false);
                    DiseaseTags.setJianDangValue(mContext, false);

                    Intent intent = new Intent(mContext, SigupCustomerDetailActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 triggers a reload, and other results leave the list as it is.
        if (requestCode == 1 && resultCode == 1) {
            signupData.clear();
            getListData();
        }
    }

    @Override
    public void okFenZuCallBack() {
        signupData.clear();
        getListData();
    }
    /**
     * An update event reloads the same way as a returned result.
     */
    @Subscribe
    public void qianYiUpdataEvent(QianYiUpdataEvent qianYiUpdataEvent){
        signupData.clear();
        getListData();
    }
}
