/*
 * Moves residents from the doctor whose key is stored in preferences to another chosen doctor. On
 * start it fetches a doctor list into a single-choice list; picking one stores its key in
 * pk_doctor and shows the name in a label. The select button then loads resident groups, and a
 * name search can replace the group view with a multi-choice list of matching residents.
 * groupOrOne records which view is active and decides whether submit sends selected group keys or
 * resident keys to the matching endpoint. A successful submit posts an update event and closes the
 * screen.
 */
package com.community.xinyi.module.MyModule.Setting.QianYiHuanZhe;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.community.xinyi.R;
import com.community.xinyi.adapter.QianYiCenterDoctorAdapter;
import com.community.xinyi.adapter.QianYiGroupResidentAdapter;
import com.community.xinyi.adapter.QianYiSearchAdapter;
import com.community.xinyi.bean.BaseBean;
import com.community.xinyi.eventbus.QianYiUpdataEvent;
import com.community.xinyi.module.Common.base.BaseActivity;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.minonix.lib.app.AppInfo;
import com.minonix.lib.app.InstanceHolder;
import com.minonix.lib.http.RequestManager;
import com.minonix.lib.http.ResultCallback;
import com.minonix.lib.utils.PreferenceHelper;
import com.minonix.lib.utils.UiUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QianYiHuanZheActivity extends BaseActivity {

    @Bind(R.id.tb_title)
    TitleBar mTitleBar;
    @Bind(R.id.tv_qianyihuanzhe_towho)
    TextView mToWho;
    @Bind(R.id.ll_qianyihuanzhe_fuwuzhongxin)
    LinearLayout mLLFuWuZhongXin;
    @Bind(R.id.iv_qianyihuanzhe_fuwuzhongxin)
    ImageView mIconFuWu;
    @Bind(R.id.tv_qianyihuanzhe_fuwuzhongxin)
    TextView mTvFuWuName;
    @Bind(R.id.tv_qianyihuanzhe_select)
    TextView mSelectButton;
    @Bind(R.id.ll_qianyihuanzhe_huanzhe_all)
    LinearLayout mLLAllFenZu;
    @Bind(R.id.tv_qianyihuanzhe_huanzhe_show)
    TextView mTvShowNum;
    @Bind(R.id.ll_qianyihuanzhe_fenzu)
    LinearLayout mLLFenZu;
    @Bind(R.id.iv_qianyihuanzhe_fenzu)
    ImageView mIconFenZu;
    @Bind(R.id.tv_qianyihuanzhe_fenzu)
    TextView mTvAllGroup;
    @Bind(R.id.et_search)
    EditText mEtSearch;
    @Bind(R.id.tv_search)
    TextView mTvSearch;
    @Bind(R.id.lv_qianyihuanzhe_fuwuzhongxin)
    ListView mLvFuWu;
    @Bind(R.id.lv_qianyihuanzhe_fenzu)
    ListView mLvFenZu;
    @Bind(R.id.ll_qianyihuanzhe_search)
    LinearLayout mLLSearch;
    @Bind(R.id.lv_qianyihuanzhe_search)
    ListView mLvSearch;
    @Bind(R.id.ll_qianyihuanzhe_fenzuall)
    LinearLayout mLLFenZuFaher;
    @Bind(R.id.tv_qianyihuanzhe_submit)
    TextView mSubmit;

    /**
     * Each adapter is built in initView from the matching list below; the network callbacks change
     * that list in place and then call notifyDataSetChanged rather than handing the adapter a new
     * list.
     */
    QianYiCenterDoctorAdapter doctorAdapter;
    QianYiGroupResidentAdapter groupAdapter;
    QianYiSearchAdapter searchAdapter;

    List<CenterDoctor.ResultBean> doctorData;
    List<GroupResident.ResultBean> groupData;
    List<SearchResident.ResultBean> searchData;
    /**
     * totalNum holds the resident total from the last group response and feeds showNum; groupOrOne
     * is 1 while the group view is active and 2 after a successful name search, and it picks the
     * submit branch.
     */
    int totalNum = 0;
    int groupOrOne = 1;
    /**
     * Key of the target doctor picked in the doctor list; it stays null until a pick and goes into
     * every submit payload.
     */
    String pk_doctor;
    @Override
    protected int getActivityLayout() {
        return R.layout.activity_qianyihuanzhe;
    }

    @Override
    protected void initView() {
        // init can run before the lists and adapters exist because it only registers listeners,
        // and their bodies read those fields later, at tap time.
        initTitleBar();
        init();
        // Each list starts empty, so the lists show no rows until the data requests fill them.
        doctorData = new ArrayList<>();
        if (doctorData != null) {
            doctorAdapter = new QianYiCenterDoctorAdapter(mContext, doctorData);
            mLvFuWu.setAdapter(doctorAdapter);
        }
        groupData = new ArrayList<>();
        if (groupData != null) {
            groupAdapter = new QianYiGroupResidentAdapter(mContext, groupData);
            mLvFenZu.setAdapter(groupAdapter);
        }
        searchData = new ArrayList<>();
        if (searchData != null) {
            searchAdapter = new QianYiSearchAdapter(mContext, searchData);
            mLvSearch.setAdapter(searchAdapter);
        }
    }

    private void initTitleBar() {
        mTitleBar.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QianYiHuanZheActivity.this.finish();
            }
        });
    }

    /**
     * Sets the starting layout: search results and group panel hidden, doctor list shown with the
     * down arrow, which is the expanded state that showOrHiddenDoctor toggles from.
     */
    private void init() {
        mLLSearch.setVisibility(View.GONE);
        mLLAllFenZu.setVisibility(View.GONE);
        mIconFuWu.setBackgroundResource(R.drawable.icon_fenzu_down);
        mLvFuWu.setVisibility(View.VISIBLE);

        mLvFuWu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int postion, long l) {
                // Single choice: every doctor flag is cleared before the tapped one is set, so
                // exactly one is selected; the label gets a fixed prefix plus the name, which the
                // select button later checks, and the list then collapses.
                for (CenterDoctor.ResultBean resultBean : doctorData) {
                    resultBean.isSelect = false;
                }
                doctorData.get(postion).isSelect = true;
                doctorAdapter.notifyDataSetChanged();
                mToWho.setText("迁移到：" + doctorData.get(postion).doctorname);
                pk_doctor = doctorData.get(postion).pk_doctor;
                showOrHiddenDoctor();
            }
        });
        mLvFenZu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int postion, long l) {
                // Group taps toggle the row, then the total is summed again from scratch over all
                // selected rows; e.g. rows with counts 3 and 5 selected give 8, and tapping the 5
                // again gives 3.
                if (groupData.get(postion).isSelect) {
                    groupData.get(postion).isSelect = false;
                } else {
                    groupData.get(postion).isSelect = true;
                }
                groupAdapter.notifyDataSetChanged();
                int num = 0;
                for (GroupResident.ResultBean resultBean : groupData) {
                    if (resultBean.isSelect) {
                        num += resultBean.groupCount;
                    }
                }
                showNum(num);
            }
        });
        mLvSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int postion, long l) {
                // Search rows toggle on their own; no count is shown for them, and submit reads
                // their flags directly.
                if (searchData.get(postion).isSelect) {
                    searchData.get(postion).isSelect = false;
                } else {
                    searchData.get(postion).isSelect = true;
                }
                searchAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.ll_qianyihuanzhe_fuwuzhongxin, R.id.ll_qianyihuanzhe_fenzu, R.id.tv_qianyihuanzhe_select,R.id.tv_qianyihuanzhe_submit, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_qianyihuanzhe_fuwuzhongxin:
                showOrHiddenDoctor();
                break;
            case R.id.ll_qianyihuanzhe_fenzu:
                showOrHiddenFenZu();
                break;
            case R.id.tv_qianyihuanzhe_select:
                // A doctor pick sets the label to a four-character prefix followed by the name, so
                // a length above four means a doctor with a non-empty name was picked; only then
                // are groups loaded and the group panel shown.
                if (mToWho.getText().toString().length() > 4) {
                    getGroupResident();
                    mLLAllFenZu.setVisibility(View.VISIBLE);
                } else {
                    UiUtil.showLongToast("请选择要迁移的医生");
                }

                break;
            case R.id.tv_search:
                // The search button doubles as a cancel button, and its text tells which mode is
                // active. Showing 搜索, it searches only if the trimmed input is non-empty;
                // otherwise it restores the group view and sets groupOrOne back to 1, leaving
                // earlier search flags in searchData.
                if ("搜索".equals(mTvSearch.getText().toString())) {
                    if (mEtSearch.getText().toString().trim().equals("")) {
                        UiUtil.showShortToast("请输入搜索的姓名");
                    } else {
                        getResidentByName();
                    }
                } else {
                    mTvSearch.setText("搜索");
                    mLLSearch.setVisibility(View.GONE);
                    mLLFenZuFaher.setVisibility(View.VISIBLE);
                    groupOrOne = 1;
                }
                break;
            case R.id.tv_qianyihuanzhe_submit:
                // Any groupOrOne other than 1 is treated as type 2, the resident submission.
                if (groupOrOne == 1) {
                    submitGroup(1);
                } else {
                    submitGroup(2);
                }
                break;
        }
    }

    /**
     * Toggles the doctor list: collapsed shows the up arrow, expanded the down arrow; a doctor
     * pick also calls it to collapse the list.
     */
    private void showOrHiddenDoctor() {
        if (mLvFuWu.getVisibility() == View.VISIBLE) {
            mLvFuWu.setVisibility(View.GONE);
            mIconFuWu.setBackgroundResource(R.drawable.icon_fenzu_up);
        } else {
            mLvFuWu.setVisibility(View.VISIBLE);
            mIconFuWu.setBackgroundResource(R.drawable.icon_fenzu_down);
        }
    }

    /**
     * Same toggle for the group list and its arrow icon.
     */
    private void showOrHiddenFenZu() {
        if (mLvFenZu.getVisibility() == View.VISIBLE) {
            mLvFenZu.setVisibility(View.GONE);
            mIconFenZu.setBackgroundResource(R.drawable.icon_fenzu_up);
        } else {
            mLvFenZu.setVisibility(View.VISIBLE);
            mIconFenZu.setBackgroundResource(R.drawable.icon_fenzu_down);
        }
    }

    @Override
    protected void initData() {
        // Only the doctor list loads at start; groups wait for the select button and residents for
        // a search.
        getCenterDoctors();
    }

    public void getCenterDoctors() {
        // Sends the stored token, user and doctor keys; the loading dialog is dismissed on both
        // the success and the error path.
        mLoadingDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("token", PreferenceHelper.getString(AppInfo.getApplication(), "token"));
        map.put("pk_user", PreferenceHelper.getString(AppInfo.getApplication(), "pk_user"));
        map.put("pk_doctor", PreferenceHelper.getString(AppInfo.getApplication(), "pk_doctor"));
        RequestManager.getInstance().requestJson("https://server.example:8111/app/transferMgmt/getCenterDoctors",
                map, CenterDoctor.class, new ResultCallback<CenterDoctor>() {
                    @Override
                    public void onSuccess(CenterDoctor centerDoctor, String resultMsg) {
                        Log.e("getCenterDoctors1", resultMsg + "**");
                        if ("1".equals(centerDoctor.statuscode)) {
                            // On statuscode "1" the flags are cleared so no row starts selected,
                            // and the doctors are appended to doctorData; the other two loaders
                            // clear their list first, this one does not.
                            for (CenterDoctor.ResultBean resultBean : centerDoctor.result) {
                                resultBean.isSelect = false;
                            }
                            doctorData.addAll(centerDoctor.result);
                            doctorAdapter.notifyDataSetChanged();
                            mTvFuWuName.setText(centerDoctor.hospitalName);
                        }
                        mLoadingDialog.dismiss();
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        Log.e("getCenterDoctors2", message + "**");
                        mLoadingDialog.dismiss();
                    }
                });
    }

    private void getGroupResident() {
        mLoadingDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("token", PreferenceHelper.getString(AppInfo.getApplication(), "token"));
        map.put("pk_user", PreferenceHelper.getString(AppInfo.getApplication(), "pk_user"));
        map.put("pk_doctor", PreferenceHelper.getString(AppInfo.getApplication(), "pk_doctor"));
        RequestManager.getInstance().requestJson("https://server.example:8111/app/transferMgmt/getGroupResident",
                map, GroupResident.class, new ResultCallback<GroupResident>() {
                    @Override
                    public void onSuccess(GroupResident groupResident, String resultMsg) {
                        // On success groupData is replaced, with every flag cleared. The request
                        // names the stored doctor from preferences, not the target in pk_doctor.
                        if ("1".equals(groupResident.statuscode)) {
                            for (GroupResident.ResultBean resultBean : groupResident.result) {
                                resultBean.isSelect = false;
                            }
                            groupData.clear();
                            groupData.addAll(groupResident.result);
                            groupAdapter.notifyDataSetChanged();
                            // The summary resets to zero selected; e.g. a totalCount of 12 shows
                            // 12 residents with 0 selected.
                            totalNum = groupResident.totalCount;
                            mTvAllGroup.setText("所有分组 【" + totalNum + "】");
                            showNum(0);
                        }
                        mLoadingDialog.dismiss();
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        mLoadingDialog.dismiss();
                    }
                });
    }

    private void getResidentByName() {
        mLoadingDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("token", PreferenceHelper.getString(AppInfo.getApplication(), "token"));
        map.put("pk_user", PreferenceHelper.getString(AppInfo.getApplication(), "pk_user"));
        map.put("pk_doctor", PreferenceHelper.getString(AppInfo.getApplication(), "pk_doctor"));
        // The trimmed search text is sent as resident_name with the usual token, user and doctor
        // keys.
        map.put("resident_name", mEtSearch.getText().toString().trim());
        RequestManager.getInstance().requestJson("https://server.example:8111/app/transferMgmt/getResidentByName",
                map, SearchResident.class, new ResultCallback<SearchResident>() {
                    @Override
                    public void onSuccess(SearchResident resident, String resultMsg) {
                        Log.e("getGroupResident", resultMsg + "**");
                        if ("1".equals(resident.statuscode)) {
                            for (SearchResident.ResultBean resultBean : resident.result) {
                                resultBean.isSelect = false;
                            }
                            searchData.clear();
                            searchData.addAll(resident.result);
                            searchAdapter.notifyDataSetChanged();
                            // Success swaps the group panel for the result list, relabels the
                            // button to 取消 and sets groupOrOne to 2, so submit now sends
                            // residents; a non-"1" status or an error leaves the mode unchanged.
                            mLLSearch.setVisibility(View.VISIBLE);
                            mLLFenZuFaher.setVisibility(View.GONE);
                            mTvSearch.setText("取消");
                            groupOrOne = 2;
                        }
                        mLoadingDialog.dismiss();
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        mLoadingDialog.dismiss();
                    }
                });
    }

    /**
     * 提交按钮
     */
    private void submitGroup(int type) {
        // The payload carries the applicant key from preferences, the target pk_doctor and one
        // item per chosen group or resident.
        SubmitGroup submitGroup = new SubmitGroup();
        submitGroup.pk_apply_doctor = PreferenceHelper.getString(AppInfo.getApplication(), "pk_doctor");
        submitGroup.pk_doctor = pk_doctor;
        submitGroup.list = new ArrayList<>();
        String url;
        if (type == 1) {
            url = "https://server.example:8111/app/transferMgmt/saveTransferMgmt";
            for (GroupResident.ResultBean resultBean : groupData) {
                // Only selected groups with groupCount above zero are sent; e.g. selected groups
                // counting 3, 0 and 5 yield two items, and an empty list stops with a toast before
                // any request.
                if (resultBean.isSelect && resultBean.groupCount > 0) {
                    SubmitItem submitItem = new SubmitItem();
                    submitItem.pk_group = resultBean.pk_group;
                    submitGroup.list.add(submitItem);
                }
            }
            if (submitGroup.list.size() == 0) {
                UiUtil.showShortToast("请选择有人的迁移组");
                return;
            }
        } else {
            url = "https://server.example:8111/app/transferMgmt/saveTransferResident";
            for (SearchResident.ResultBean resultBean : searchData) {
                if (resultBean.isSelect) {
                    SubmitItem submitItem = new SubmitItem();
                    submitItem.pk_resident = resultBean.pk_residentinfo;
                    submitGroup.list.add(submitItem);
                }
            }
            // Resident submission also stops when no target doctor has been picked, since
            // pk_doctor is still null then.
            if (submitGroup.list.size() == 0) {
                UiUtil.showShortToast("请选择迁移患者");
                return;
            } else if (pk_doctor == null) {
                UiUtil.showLongToast("请选择要迁移的医生");
                return;
            }
        }
        mLoadingDialog.show();
        // fastjson serializes the payload into the jsonParam field, sent next to token and user.
        String jsonParam = JSON.toJSONString(submitGroup);
        Map<String, String> map = new HashMap<>();
        map.put("token", PreferenceHelper.getString(AppInfo.getApplication(), "token"));
        map.put("pk_user", PreferenceHelper.getString(AppInfo.getApplication(), "pk_user"));
        map.put("jsonParam", jsonParam);
        RequestManager.getInstance().requestJson(url, map, BaseBean.class, new ResultCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean, String resultMsg) {
                mLoadingDialog.dismiss();
                // Appending "" turns statuscode into a string for the comparison. On "1" an update
                // event is posted through the event holder and the screen closes; otherwise it
                // stays open so the user can retry.
                if ("1".equals(baseBean.statuscode + "")) {
                    UiUtil.showShortToast("提交成功，请耐心等待");
                    InstanceHolder.getInstance().post(new QianYiUpdataEvent());
                    QianYiHuanZheActivity.this.finish();
                } else {
                    UiUtil.showShortToast("迁移失败");
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                mLoadingDialog.dismiss();
                UiUtil.showShortToast("数据交互失败");
            }
        });
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    /**
     * Formats the total from the last group load with the given selected count; totalNum is 0
     * until a group response arrives.
     */
    private void showNum(int num) {
        mTvShowNum.setText("现有患者【" + totalNum + "】人，已选择【" + num + "】人");
    }
}
