/*
 * Runs a multi-choice list as an activity that is started for a result. showMultiSelectDialog
 * packs the items and a string of earlier choices into the launch extras. initView turns each item
 * into a MultiData, pre-checks it from that string and hands the list to the adapter. Confirm or
 * back joins the checked items into one string, returns it under RESULT_DATA with RESULT_OK, and
 * resets the static guard so the next call can launch again.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SuiFang.Commom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.community.xinyi.R;
import com.community.xinyi.adapter.MultiSelectDialogAdapter;
import com.community.xinyi.module.Common.base.BaseActivity;
import com.minonix.lib.utils.UiUtil;

import java.util.ArrayList;
import java.util.List;

public class MultiSelectDialog extends BaseActivity {
    public static final String REQUEST_DATA = "request_data";
    public static final String RESULT_DATA = "result_data";
    // Prevents opening a second dialog before the current one returns a result
    private static boolean flag = true;
    public static final String REQUEST_JIYIDATA = "request_jiyidata";
    MultiSelectDialogAdapter adapter;
    List<MultiData> mDatas;
    @Bind(R.id.lv_multiselect)
    ListView mLvMultiselect;
    @Bind(R.id.tv_confirm)
    TextView mTvConfirm;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_multiselect_dialog;
    }

    @Override
    protected void initView() {
        mDatas = new ArrayList<>();
        Bundle extras = getIntent().getExtras();
        String[] request_data = extras.getStringArray(REQUEST_DATA);
        String jiyidata = extras.getString(REQUEST_JIYIDATA);
        if (request_data != null && request_data.length > 0) {
            MultiData mutilData;
            for (String data : request_data) {
                mutilData = new MultiData();
                mutilData.data = data;
                // An item starts checked when the saved string contains its text anywhere, so
                // jiyidata "A;C;" pre-checks "A" and "C" but not "B".
                if (jiyidata.contains(data)) {
                    mutilData.flag = true;
                } else {
                    mutilData.flag = false;
                }
                mDatas.add(mutilData);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            adapter = new MultiSelectDialogAdapter(mDatas, mContext);
            mLvMultiselect.setAdapter(adapter);
        }
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each checked item is appended in list order with a trailing semicolon, so
                // checked "A" and "C" give "A;C;". With nothing checked, the result is the empty
                // string.
                String result_data = "";
                for (MultiData multiData : mDatas) {
                    if (multiData.flag) {
                        result_data += (multiData.data + ";");
                    }
                }
                Intent intent = new Intent();
                intent.putExtra(RESULT_DATA, result_data);
                setResult(RESULT_OK, intent);
                // Only this handler and onBackPressed set the guard back to true, and
                // showMultiSelectDialog needs it true before it will launch again.
                flag = true;
                finish();
            }
        });
    }

    public static void showMultiSelectDialog(Context context, String[] items, int requestCode, String jiyidata) {
        // While the guard is false the call is ignored and nothing starts, so repeated taps open a
        // single dialog.
        if (flag) {
            flag = false;
            Bundle bundle = new Bundle();
            bundle.putStringArray(REQUEST_DATA, items);
            bundle.putString(REQUEST_JIYIDATA, jiyidata);
            UiUtil.startActivityForResult(context, MultiSelectDialog.class, requestCode, bundle);
        }
    }

    /**
     * Holds one row's text and whether it is checked; flag decides both the pre-checked state and
     * which texts go into the result.
     */
    public class MultiData {
        public boolean flag;
        public String data;
    }

    @Override
    public void onBackPressed() {
        // Back returns the current selection exactly as confirm does, so leaving with back keeps
        // the choices made.
        String result_data = "";
        for (MultiData multiData : mDatas) {
            if (multiData.flag) {
                result_data += (multiData.data + ";");
            }
        }
        Intent intent = new Intent();
        intent.putExtra(RESULT_DATA, result_data);
        setResult(RESULT_OK, intent);
        flag = true;
        finish();
        super.onBackPressed();
    }
}
