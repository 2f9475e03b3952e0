/*
 * Lists one row per resident that has stored calls, rebuilt each time the fragment resumes.
 * loadCallRecords reads every HomeCallModel in descending id order and keeps only the first record
 * per pk_resident. Each row therefore carries that resident's newest time, photo, name and number.
 * mDatas is handed to the adapter once and then refilled in place.
 */
package com.community.xinyi.module.TelephoneModule.DialingRecord;

import android.widget.ListView;

import com.community.xinyi.DoctorApplication;
import com.community.xinyi.R;
import com.community.xinyi.adapter.CallRecordListAdapter;
import com.community.xinyi.db.HomeCallModel;
import com.community.xinyi.module.Common.base.BaseFragment;
import com.dodola.rocoo.Hack;

import org.xutils.ex.DbException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 拨号记录：拨给签约居民的电话，每位居民一行，最近的在前
 */
public class DialingRecordFragment extends BaseFragment {
    ListView mLvCallRecord;
    List<CallRecordBeanItem> mDatas = new ArrayList<>();
    CallRecordListAdapter mAdapter;

    public DialingRecordFragment() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_dialing_record;
    }

    @Override
    protected void initView() {
        mLvCallRecord = (ListView) mContentView.findViewById(R.id.lv_call_record);
        mAdapter = new CallRecordListAdapter(mContext, mDatas, R.layout.item_call_record);
        mLvCallRecord.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadCallRecords();
    }

    /**
     * 从数据库读出通话记录
     */
    private void loadCallRecords() {
        // mAdapter must already exist, since it is notified at the end, and initView is where it
        // is created.
        mDatas.clear();
        try {
            List<HomeCallModel> calls = DoctorApplication.database.selector(HomeCallModel.class).orderBy("id", true).findAll();
            Set<String> residents = new HashSet<>();
            if (calls != null) {
                for (HomeCallModel call : calls) {
                    // HashSet.add returns false for a key already seen, so later, older calls of
                    // the same resident are skipped. Example: ids 5 (A), 4 (B) and 3 (A) give row
                    // A with the time of call 5, then row B. Calls with a null pk_resident share
                    // one row.
                    if (residents.add(call.pk_resident)) {
                        CallRecordBeanItem item = new CallRecordBeanItem();
                        item.head = call.photo;
                        item.resname = call.realname;
                        item.phoneNumber = call.phone;
                        item.lastTime = call.time;
                        item.pk_resident = call.pk_resident;
                        mDatas.add(item);
                    }
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        mAdapter.notifyDataSetChanged();
    }
}
