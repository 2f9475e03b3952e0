/*
 * Search screen over signed-up residents. It builds a flat resident list from the group data
 * SignUpFragment holds and a stripped copy of the groups (id and name only) to pass to the detail
 * screen. An empty search box shows saved history from SignupDataStore, updated with current group
 * data; typing filters the flat list by name. Tapping a row saves it to history, resets the
 * disease-tag state and opens the detail screen for a result. Long-press delete and the clear
 * label only act on the history view, which the flag field tracks.
 */
package com.community.xinyi.module.SignUpModule.SignupCustomerTab.SignupSeach;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.community.xinyi.R;
import com.community.xinyi.adapter.SignupListAdapter;
import com.community.xinyi.db.SignUserModel;
import com.community.xinyi.module.Common.base.BaseActivity;
import com.community.xinyi.module.SignUpModule.SignupCustomerTab.SignUpFragment;
import com.community.xinyi.module.SignUpModule.SignupCustomerTab.SignupBeanFather;
import com.community.xinyi.module.SignUpModule.SignupCustomerTab.SignupBeanItem;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SigupCustomerDetailActivity;
import com.community.xinyi.utils.DiseaseTags;
import com.community.xinyi.utils.SignupDataStore;
import com.minonix.lib.dialog.ConfirmDialog;
import com.minonix.lib.utils.UiUtil;
import com.minonix.lib.utils.LogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SignUpSearchActivity extends BaseActivity {


    @Bind(R.id.lv_signup_search) ListView mListView;
    @Bind(R.id.et_search) EditText mEtSearch;
    @Bind(R.id.tv_signup_search_clear) TextView mTvClear;
    /**
     * The adapter's backing list; it is cleared and refilled in place, never reassigned, so the
     * adapter keeps seeing the current rows.
     */
    List<SignUserModel> mDatas;
    SignupListAdapter adapter;
    /**
     * Flat list of every resident across all groups; stays null when the fragment had no groups,
     * and getSearchOkData then returns nothing.
     */
    private List<SignUserModel> mAllData;
    private List<SignupBeanFather> mFenZuData;
    Bundle bundles;
    /**
     * Group copies carrying only pk_group and name, serialized into each detail screen's bundle.
     */
    List<SignupBeanFather> signupFatherData;
    /**
     * True while history is shown, false after a name search; it decides whether a long press
     * deletes a row.
     */
    private boolean flag=true;
    @Override
    protected int getActivityLayout() {
        return R.layout.activity_signup_search;
    }

    @Override
    protected void initView() {
        mDatas = new ArrayList<SignUserModel>();
        adapter = new SignupListAdapter(mContext,mDatas);
        mListView.setAdapter(adapter);

        // This is the same list object SignUpFragment holds, not a copy, so it reflects whatever
        // that fragment last loaded.
        mFenZuData = SignUpFragment.signupData;

        // Shallow copies keep the groups' item lists out of the serialized bundle.
        signupFatherData=new ArrayList<>();
        if(mFenZuData!=null&&mFenZuData.size()>0)
        {
            for(SignupBeanFather mFenZuDatum:mFenZuData)
            {
                SignupBeanFather data=new SignupBeanFather();
                data.pk_group=mFenZuDatum.pk_group;
                data.name=mFenZuDatum.name;
                signupFatherData.add(data);
            }
        }

        // Fills mAllData, which both name filtering and the history refresh read.
        getSearchData();
        // Hidden at first; getAllSearchData shows it once history has records.
        mTvClear.setVisibility(View.GONE);

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text goes back to history; anything else is treated as a name query.
                LogUtil.logError("CharSequence",s+"**");

                //搜索框为空的时候，显示所有历史搜索记录
                if(s==null||s.length()==0)
                {
                    //显示所有搜索记录
                    getAllSearchData();
                }
                else
                {
                    // The query is trimmed, so input of only spaces becomes an empty string, which
                    // every name contains, and all residents are listed.
                    mDatas.clear();
                    mDatas.addAll(getSearchOkData(s.toString().trim()));
                    // Search results are not history, so long-press delete is turned off and the
                    // clear label hidden.
                    flag=false;
                    mTvClear.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes mDatas directly because it is the adapter's own list.
                SignUserModel data = mDatas.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("header",data.face);
                bundle.putString("name",data.realname);
                bundle.putString("address",data.address);
                bundle.putString("phoneNumber",data.phone_number);
                bundle.putString("pk_resident",data.pk_residentinfo);
                bundle.putString("username",data.im_username);
                bundle.putString("idnumber",data.idnumber);
                bundle.putSerializable("fenzu", (Serializable) signupFatherData);
                bundle.putString("fenzungroup",data.pk_group);
                bundle.putString("fenzuitem",data.pk_groupitem);
                bundle.putString("pk_doctor",data.pk_doctor);
                bundle.putString("doctorname",data.doctorname);
                bundle.putString("pk_user",data.pk_user);
                bundle.putString("qylb",data.qylb);
                // Disease-tag state is reset before each detail screen opens, so values from an
                // earlier resident don't carry over.
                DiseaseTags.setChanged(mContext, false);
                DiseaseTags.clearTags(mContext);
                DiseaseTags.setJianDang(mContext, false);
                DiseaseTags.setJianDangValue(mContext, false);
                // Adds the tapped resident to history; the callback only logs.
                SignupDataStore.save(data, new SignupDataStore.SignupOperationCallback() {
                    @Override
                    public void onSuccess() {
                        LogUtil.logError("数据保存成功","数据保存成功");
                    }
                });

                Intent intent =new Intent(mContext,SigupCustomerDetailActivity.class);
                intent.putExtras(bundle);
                // Request code 1 is what onActivityResult checks.
                startActivityForResult(intent,1);
            }
        });

        mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if (!flag)
                {
                    return false;
                }
                else
                {
                    SignUserModel data = mDatas.get(position);
                    deleteSearchData(data);
                }
                return true;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 2 just closes this screen; result 1 closes it and passes 1 back to the caller.
        if(requestCode==1&&resultCode == 2)
        {
            finish();
        }else if (requestCode==1&&resultCode == 1){
            setResult(1);
            finish();
        }
    }

    @Override
    protected void initData() {
        getAllSearchData();
    }

    /**
     * Reloads history and syncs each record with the current group data by pk_groupitem. Example:
     * history holds items A and B and mAllData has only A; A gets the current group, phone and
     * face, and B is dropped.
     */
    private void getAllSearchData()
    {
        flag = true;
        mDatas.clear();

        List<SignUserModel> all = SignupDataStore.getAll();
        if(all!=null)
            mDatas.addAll(all);

        //用当前分组数据更新记录，移除分组中已不存在的记录
        if(mDatas!=null&&mAllData!=null)
        {
            // Records are collected and removed after the loop, because removing from mDatas while
            // iterating it would throw ConcurrentModificationException.
            List<SignUserModel> stale=new ArrayList<>();
            for(SignUserModel mData:mDatas)
            {
                // This local flag shadows the field and only marks whether a match was found.
                boolean flag=false;
                for(SignUserModel mAllDatum:mAllData)
                {
                    if(mData.pk_groupitem.equals(mAllDatum.pk_groupitem))
                    {
                        flag=true;
                        mData.setPk_group(mAllDatum.pk_group);
                        mData.setPhone_number(mAllDatum.phone_number);
                        mData.setFace(mAllDatum.face);
                        break;
                    }
                }
                if(!flag)
                {
                    stale.add(mData);
                }
            }

            // When mAllData is null this block is skipped and history is shown without syncing.
            mDatas.removeAll(stale);
        }

        adapter.notifyDataSetChanged();
        // The clear-all label appears only when there is history to clear.
        if(mDatas!=null && mDatas.size()>0)
            mTvClear.setVisibility(View.VISIBLE);
        else
            mTvClear.setVisibility(View.GONE);
    }

    /**
     * A null model means clear all history; it picks both the prompt and the success toast.
     */
    private void deleteSearchData(final SignUserModel model)
    {
        String message="";
        if(model==null)
        {
            message = "您确定要清空所有记录吗？";
        }else {
            message = "您确定要删除" + model.realname + "这条记录吗？";
        }
        final ConfirmDialog dialog = new ConfirmDialog(mContext, message);
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Nothing is deleted unless the user confirms.
                SignupDataStore.delete(model,new SignupDataStore.SignupOperationCallback() {
                    @Override
                    public void onSuccess() {
                        // The success work is posted to the UI thread because it shows a toast and
                        // rebuilds the adapter's list.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(model==null)
                                    UiUtil.showLongToast("全部记录已清空");
                                else
                                    UiUtil.showLongToast("删除成功！");
                                // Reloading refreshes the list and hides the clear label if
                                // nothing is left.
                                getAllSearchData();
                            }
                        });
                    }
                });
            }
        });
        dialog.show();
    }

    @OnClick({R.id.tv_search, R.id.tv_signup_search_clear})
    public void onClick(View view) {
        // The search label closes the screen; the clear label asks to delete all history.
        switch (view.getId()) {
            case R.id.tv_search:
                //取消搜索
                finish();
                break;
            case R.id.tv_signup_search_clear:
                //清空所有搜索记录
               deleteSearchData(null);
                break;
        }
    }

    /**
     * Maps group items to history models field by field; returns null for an empty list, which
     * getSearchData avoids by passing only non-empty lists, so addAll never gets null.
     */
    private List<SignUserModel> signupBeanItemToSignUserModel(List<SignupBeanItem> items)
    {
        if(items==null||items.size()==0)
            return null;
        List<SignUserModel> models=new ArrayList<>();
        for(SignupBeanItem item:items)
        {
            SignUserModel model=new SignUserModel();
            model.setAddress(item.address);
            model.setRealname(item.resname);
            model.setPk_groupitem(item.pk_groupitem);
            model.setPk_group(item.pk_group);
            model.setPhone_number(item.phone_number);
            model.setFace(item.face);
            model.setIdnumber(item.idnumber);
            model.setPk_residentinfo(item.pk_residentinfo);
            model.setIm_username(item.im_username);
            model.setDoctorname(item.doctorname);
            model.setPk_doctor(item.pk_doctor);
            model.setPk_user(item.pk_user);
            model.setQylb(item.qylb);

            models.add(model);
        }
        return models;
    }

    /**
     * Builds a new mAllData on each call; with no groups it is left as it was, null on first load.
     */
    private void getSearchData()
    {
        if(mFenZuData!=null&&mFenZuData.size()>0)
        {
            mAllData = new ArrayList<>();
            for(SignupBeanFather fenzu:mFenZuData)
            {
                if(fenzu!=null&&fenzu.items!=null&&fenzu.items.size()>0)
                {
                    mAllData.addAll(signupBeanItemToSignUserModel(fenzu.items));
                }
            }
        }
    }

    /**
     * Case-sensitive substring match on realname only; for example "明" matches every resident
     * whose name contains it.
     */
    private List<SignUserModel> getSearchOkData(String search)
    {
        List<SignUserModel> data = new ArrayList<>();

        if(mAllData==null)
            return data;

        for (SignUserModel search_data:mAllData) {
            if (search_data.realname.contains(search))
            {
                data.add(search_data);
            }
        }

        return data;
    }
}
