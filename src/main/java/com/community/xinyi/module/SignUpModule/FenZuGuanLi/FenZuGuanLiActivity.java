/*
 * Lets the user manage their sign-up groups: it loads the doctor's groups from the server into a
 * list, lets the user add groups locally (ten rows at most) or remove them, and sends both kinds
 * of change when the title bar's right text is tapped. Groups added here carry pk_group "-1",
 * which is how submitting and deleting tell them apart from loaded groups; removed loaded groups
 * are collected in deletedGroups. Submission runs a save step and a delete step independently,
 * each setting its own flag, and finishIfDone, called after every step, closes the screen and
 * fires the static callback only once both flags are true.
 */
package com.community.xinyi.module.SignUpModule.FenZuGuanLi;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.community.xinyi.R;
import com.community.xinyi.bean.FenZuBean;
import com.community.xinyi.bean.FenZuDeleteBean;
import com.community.xinyi.module.Common.base.BaseActivity;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.community.xinyi.module.SignUpModule.SignupCustomerTab.SignupBean;
import com.community.xinyi.module.SignUpModule.SignupCustomerTab.SignupBeanFather;
import com.community.xinyi.utils.ConfirmDialog;
import com.minonix.lib.app.AppInfo;
import com.minonix.lib.http.RequestManager;
import com.minonix.lib.http.ResultCallback;
import com.minonix.lib.utils.LogUtil;
import com.minonix.lib.utils.PreferenceHelper;
import com.minonix.lib.utils.UiUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FenZuGuanLiActivity extends BaseActivity {
    @Bind(R.id.tb_title)
    TitleBar mTitleBar;

    @Bind(R.id.rl_fenzuguanli_add)
    RelativeLayout mAddFenZu;

    @Bind(R.id.lv_fenzuguanli_show)
    ListView mListView;
    /**
     * Working list behind the ListView: loaded groups plus locally added ones, minus removed ones.
     * GroupAdapter holds this same list object, so edits here show up after notifyDataSetChanged.
     */
    private List<SignupBeanFather> groups;
    private GroupAdapter adapter;

    /**
     * Static field shared by all instances, set through setCallback and invoked from finishIfDone.
     */
    private static FenZuCallback callback;
    /**
     * True once the save step has nothing to send or the server replied with statuscode 1; read by
     * finishIfDone together with deleteDone.
     */
    private boolean saveDone = false;
    private boolean deleteDone = false;
    /**
     * Only groups that came from the server land here, because rows marked "-1" are dropped
     * without being queued.
     */
    private List<SignupBeanFather> deletedGroups;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_fenzuguanli;
    }

    @Override
    protected void initView() {
        groups = new ArrayList<>();
        deletedGroups = new ArrayList<>();

        // adapter starts out null, so the first call builds it over groups, keeping a reference to
        // the list rather than a copy.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            adapter = new GroupAdapter(mContext, groups);
            mListView.setAdapter(adapter);
        }

        mTitleBar.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleBar.rightText.setText("完成");
        mTitleBar.rightText.setTextSize(17);
        mTitleBar.rightText.setVisibility(View.VISIBLE);
        mTitleBar.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog is later dismissed by finishIfDone or by an error callback.
                mLoadingDialog.show();
                submitChanges();
            }
        });

        mAddFenZu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The limit counts every row, loaded or new; for example, with 10 rows the tap
                // only shows a toast and no dialog opens.
                if (groups != null && groups.size() < 10) {
                    showAddGroupDialog();
                } else {
                    UiUtil.showLongToast("对不起，最多添加10组！");
                }
            }
        });
    }

    @Override
    protected void initData() {
        loadGroups();
    }

    /**
     * 获取签约组列表
     */
    private void loadGroups() {
        mLoadingDialog.show();
        Map<String, String> map = new HashMap<>();
        // Token and the two IDs come from shared preferences; submitChanges reads the same three
        // keys again.
        String token = PreferenceHelper.getString(AppInfo.getApplication(), "token");
        String pk_doctor = PreferenceHelper.getString(AppInfo.getApplication(), "pk_doctor");
        String pk_user = PreferenceHelper.getString(AppInfo.getApplication(), "pk_user");
        map.put("token", token);
        map.put("pk_doctor", pk_doctor);
        map.put("pk_user", pk_user);

        RequestManager.getInstance().requestJson("https://service.example:8111/app/group/queryGroupsByDoctor", map, SignupBean.class, new ResultCallback<SignupBean>() {
            @Override
            public void onSuccess(SignupBean result, String jsonString) {
                mLoadingDialog.dismiss();
                LogUtil.logError("queryGroupsByDoctor", "" + jsonString);
                // Appends the server's groups to the list that initView created empty, then
                // refreshes the rows.
                groups.addAll(result.result);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int statusCode, String jsonString) {
                mLoadingDialog.dismiss();
            }
        });
    }

    /**
     * 提交分组的改动
     */
    private void submitChanges() {
        String token = PreferenceHelper.getString(AppInfo.getApplication(), "token");
        String pk_doctor = PreferenceHelper.getString(AppInfo.getApplication(), "pk_doctor");
        String pk_user = PreferenceHelper.getString(AppInfo.getApplication(), "pk_user");
        String groupsStr;
        String deleteStr;
        List<FenZuBean> change = null;
        List<FenZuDeleteBean> deleteId = null;
        // Only rows marked "-1" were created on this screen, so only they go into the save
        // payload; loaded groups keep their own pk_group and are not sent.
        if (groups != null && groups.size() > 0) {
            change = new ArrayList<>();
            for (SignupBeanFather group : groups) {
                if (group.pk_group.equals("-1")) {
                    FenZuBean newGroup = new FenZuBean();
                    newGroup.setPk_doctor(pk_doctor);
                    newGroup.setName(group.name);
                    change.add(newGroup);
                }
            }
        }
        // Each removed loaded group becomes one FenZuDeleteBean carrying just its pk_group.
        if (deletedGroups != null && deletedGroups.size() > 0) {
            deleteId = new ArrayList<>();
            for (SignupBeanFather group : deletedGroups) {
                FenZuDeleteBean deleteGroup = new FenZuDeleteBean();
                deleteGroup.setPk_group(group.pk_group);
                deleteId.add(deleteGroup);
            }
        }

        // Example: two new groups serialize to a JSON array of two FenZuBean objects, passed as
        // the groups parameter.
        if (change != null && change.size() > 0) {
            Map<String, String> map = new HashMap<>();
            groupsStr = JSON.toJSONString(change);
            map.put("token", token);
            map.put("pk_user", pk_user);
            map.put("groups", groupsStr);

            RequestManager.getInstance().requestJson("https://service.example:8111/app/group/saveGroup", map, SignupBean.class, new ResultCallback<SignupBean>() {
                @Override
                public void onSuccess(SignupBean result, String jsonString) {
                    LogUtil.logError("saveGroup", "" + jsonString);
                    // Only statuscode 1 sets saveDone; any other code still reaches finishIfDone,
                    // which then does not close the screen.
                    if (result.statuscode == 1) {
                        saveDone = true;
                    }
                    finishIfDone();
                }

                @Override
                public void onError(int statusCode, String jsonString) {
                    mLoadingDialog.dismiss();
                    UiUtil.showLongToast(jsonString);
                    finishIfDone();
                }
            });
        } else {
            // With nothing to save the flag is set at once; if there is also nothing to delete,
            // the screen closes without sending any request.
            saveDone = true;
            finishIfDone();
        }


        // Does not wait for the save request, so both can be in flight together and either may
        // answer first.
        if (deleteId != null && deleteId.size() > 0) {
            Map<String, String> map = new HashMap<>();
            deleteStr = JSON.toJSONString(deleteId);
            map.put("token", token);
            map.put("pk_user", pk_user);
            map.put("pk_doctor", pk_doctor);
            map.put("deleteId", deleteStr);

            RequestManager.getInstance().requestJson("https://service.example:8111/app/group/deleteGroup", map, SignupBean.class, new ResultCallback<SignupBean>() {
                @Override
                public void onSuccess(SignupBean result, String jsonString) {
                    LogUtil.logError("deleteGroup", "" + jsonString);
                    if (result.statuscode == 1) {
                        deleteDone = true;
                    }
                    finishIfDone();
                }

                @Override
                public void onError(int statusCode, String jsonString) {
                    mLoadingDialog.dismiss();
                    UiUtil.showLongToast(jsonString);
                    finishIfDone();
                }
            });
        } else {
            deleteDone = true;
            finishIfDone();
        }
    }

    /**
     * Called after each step. Because it acts only when both flags are true, whichever step
     * completes second fires the callback, dismisses the loading dialog and finishes the activity.
     */
    private void finishIfDone() {
        if (deleteDone && saveDone) {
            callback.okFenZuCallBack();
            mLoadingDialog.dismiss();
            finish();
        }
    }

    /**
     * 显示添加分组弹窗
     */
    private void showAddGroupDialog() {
        View view = View.inflate(mContext, R.layout.dailog_addfenzu_view, null);
        final EditText editText = (EditText) view.findViewById(R.id.et_dialog_addfenzu_view);
        editText.setBackgroundResource(R.drawable.bg_round_white_small);
        new ConfirmDialog.Builder(mContext)
                .setTitle("新建分组")
                .setContentView(view)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // An empty name keeps the dialog open and shows a toast; a name of only
                        // spaces passes, since TextUtils.isEmpty checks length alone.
                        if (TextUtils.isEmpty(editText.getText().toString())) {
                            UiUtil.showLongToast("内容不能为空");
                        } else {
                            dialog.dismiss();
                            SignupBeanFather group = new SignupBeanFather();
                            group.name = editText.getText().toString();
                            // The "-1" marker lets submitChanges and the delete icon recognise
                            // groups that are not yet saved.
                            group.pk_group = "-1";
                            groups.add(group);
                            adapter.notifyDataSetChanged();
                        }
                    }
                })
                .create().show();
    }

    /**
     * 显示分组列表适配器
     */
    private class GroupAdapter extends BaseAdapter {
        private Context context;
        private List<SignupBeanFather> data;

        public GroupAdapter(Context context, List<SignupBeanFather> data) {
            this.context = context;
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as the ID, so IDs shift whenever a row is removed.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A recycled row reuses its stored holder, which avoids inflating and calling
            // findViewById again.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = View.inflate(context, R.layout.item_fenzu_delete, null);
                viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_item_fenzu_delete_name);
                viewHolder.iconView = (LinearLayout) convertView.findViewById(R.id.ll_item_fenzu_delete_icon);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.nameView.setText(data.get(position).name);
            // A fresh listener is attached on every bind, so it captures the position this row
            // currently shows.
            viewHolder.iconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Works on the activity's groups, which is the same list as data, so removing
                    // an item here also shrinks the adapter's count.
                    LogUtil.logError("mData.get(position).pk_group", groups.get(position).pk_group);
                    // Only loaded groups are queued for deletion; for example, deleting a group
                    // just added only removes its row and sends nothing.
                    if (!"-1".equals(groups.get(position).pk_group)) {
                        deletedGroups.add(groups.get(position));
                    }
                    groups.remove(position);
                    notifyDataSetChanged();
                }
            });
            return convertView;
        }

        private class ViewHolder {
            private TextView nameView;
            private LinearLayout iconView;
        }
    }

    /**
     * Has to be set before the user submits, because finishIfDone calls the stored callback.
     */
    public static void setCallback(FenZuCallback callback) {
        FenZuGuanLiActivity.callback = callback;
    }

    public interface FenZuCallback {
        void okFenZuCallBack();
    }
}
