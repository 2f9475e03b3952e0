/*
 * Shows one resident's blood pressure self-check records in a list. initView first builds an empty
 * list that it shares with the adapter, then reads the arguments, then sends a request built from
 * the stored user id, the token and the argument's idnumber. On success the shared list is
 * refilled in place and the adapter redraws. The order matters: the adapter must exist before the
 * callback touches it, and the arguments must be read before getData uses them.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.ZiJianJiLu;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;

import com.community.xinyi.R;
import com.community.xinyi.module.Common.base.BaseFragment;
import com.minonix.lib.app.AppInfo;
import com.minonix.lib.http.ResultCallback;
import com.minonix.lib.http.RequestManager;
import com.minonix.lib.utils.PreferenceHelper;
import com.minonix.lib.utils.UiUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 自检记录fragment
 **/

public class ZiJianFragment extends BaseFragment {

    @Bind(R.id.lv_resfresh_list_view)
    ListView mListView;
    ZiJianJiLuAdapter adapter;

    /**
     * This is the same list object the adapter reads. After initAdapter creates it, the code only
     * changes it in place, so notifyDataSetChanged is enough to show new records.
     */
    List<ZiJianRecordItemBean> mDatas;
    Bundle bundle;


    @Override
    protected int getLayoutId() {
        return R.layout.frag_random_visit;
    }

    @Override
    protected void initView() {
        initAdapter();
        bundle = getArguments();
        getData();
    }

    private void initAdapter() {
        mDatas = new ArrayList<>();
        if (adapter == null || mListView.getAdapter() == null) {
            adapter = new ZiJianJiLuAdapter(mDatas, getContext());
            mListView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

    }

    private void getData() {
        mLoadingDialog.show();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("pk_user", PreferenceHelper.getString(AppInfo.getApplication(), "pk_user"));
        hashMap.put("token", PreferenceHelper.getString(AppInfo.getApplication(), "token"));
        hashMap.put("idnumber", bundle.getString("idnumber"));

        RequestManager.getInstance().requestJson("https://service.example:8111/app/ihealth/queryXy", hashMap, ZiJianRecordBean.class,
                new ResultCallback<ZiJianRecordBean>() {
                    @Override
                    public void onSuccess(ZiJianRecordBean bean, String response) {
                        mLoadingDialog.dismiss();
                        // With status "1" the list is cleared. It is refilled and redrawn only
                        // when the result has entries. Any other status leaves the current records
                        // as they were.
                        if ("1".equals(bean.statuscode)) {
                            mDatas.clear();
                            if (bean != null && bean.result != null && bean.result.size() > 0) {
                                mDatas.addAll(bean.result);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(int errorcode, String msg) {
                        mLoadingDialog.dismiss();
                        // A failed request only closes the dialog and shows the message. The list
                        // keeps whatever it held.
                        UiUtil.showShortToast(msg);
                    }
                }
        );
    }

}
