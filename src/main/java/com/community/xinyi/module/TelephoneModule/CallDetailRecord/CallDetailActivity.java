/*
 * Shows one resident's photo, name and number, taken from the starting Intent's extras, above a
 * list of the times of that resident's stored calls. initView reads the extras and binds the views
 * once, while onResume reloads the calls each time the screen comes back. Tapping the call button
 * dials the number. Tapping the info row opens PatientBaseInfoActivity with a user key found among
 * those calls.
 */
package com.community.xinyi.module.TelephoneModule.CallDetailRecord;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.community.xinyi.DoctorApplication;
import com.community.xinyi.R;
import com.community.xinyi.db.HomeCallModel;
import com.community.xinyi.module.Common.base.BaseActivity;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.community.xinyi.module.TelephoneModule.CallDetailRecord.PatientInfo.PatientBaseInfoActivity;
import com.dodola.rocoo.Hack;
import com.minonix.lib.utils.CallUtils;
import com.minonix.lib.utils.UiUtil;
import com.minonix.lib.widget.WebImageView;

import org.xutils.ex.DbException;

import java.util.ArrayList;
import java.util.List;

/**
 * 通话详情：居民的头像、姓名、号码，和他的通话记录
 */
public class CallDetailActivity extends BaseActivity implements View.OnClickListener {
    TitleBar mTitleBar;
    WebImageView mImgHeader;
    TextView mTvName;
    TextView mTvPhone;
    TextView mTvCall;
    ListView mLvCallDetail;
    /**
     * Backs mAdapter, and ArrayAdapter keeps this list by reference, so loadCalls refills it in
     * place and then notifies.
     */
    List<String> mCallTimes = new ArrayList<>();
    ArrayAdapter<String> mAdapter;
    String mPkResident;
    String mHeader;
    String mName;
    String mPhone;
    /**
     * The pk_user of the newest stored call that has one. It stays null when no call has one and
     * is not reset on reload.
     */
    String mPkPatientUser;

    public CallDetailActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_call_detail;
    }

    @Override
    protected void initView() {
        // The Intent must carry extras, since getExtras returns null otherwise and the next line
        // throws. A missing header key leaves mHeader null and selects the default picture below.
        Bundle extras = getIntent().getExtras();
        mPkResident = extras.getString("pk_resident");
        mHeader = extras.getString("header");
        mName = extras.getString("name");
        mPhone = extras.getString("phone");

        mTitleBar = (TitleBar) findViewById(R.id.tb_title);
        mImgHeader = (WebImageView) findViewById(R.id.img_header);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mTvPhone = (TextView) findViewById(R.id.tv_phone);
        mTvCall = (TextView) findViewById(R.id.tv_call);
        mLvCallDetail = (ListView) findViewById(R.id.lv_call_detail);

        if (mHeader != null) {
            mImgHeader.setCycleImageUrl(mHeader);
        } else {
            mImgHeader.setImageResource(R.drawable.default_header_patient);
        }
        mTvName.setText(mName);
        mTvPhone.setText(mPhone);
        mAdapter = new ArrayAdapter<>(this, R.layout.item_call_detail, mCallTimes);
        mLvCallDetail.setAdapter(mAdapter);
        mTvCall.setOnClickListener(this);
        findViewById(R.id.ll_patient_info).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadCalls();
    }

    /**
     * 和这位居民的通话，最近的在前
     */
    private void loadCalls() {
        mCallTimes.clear();
        try {
            // xUtils orderBy with true sorts descending, so the highest id comes first.
            List<HomeCallModel> calls = DoctorApplication.database.selector(HomeCallModel.class)
                    .where("pk_resident", "=", mPkResident).orderBy("id", true).findAll();
            if (calls != null) {
                for (HomeCallModel call : calls) {
                    mCallTimes.add(call.time);
                    // Keeps the first non-null pk_user met, which is the one from the newest call
                    // that has it.
                    mPkPatientUser = mPkPatientUser == null ? call.pk_user : mPkPatientUser;
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        // Runs even after a DbException, so the list then shows empty.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_call:
                CallUtils.setPresdient(mPkResident);
                CallUtils.callWithPermissionCheck(this, mPhone, 0, null);
                break;
            case R.id.ll_patient_info:
                Bundle bundle = new Bundle();
                bundle.putString("patientName", mName);
                // May be null when no stored call for this resident carries a pk_user.
                bundle.putString("patient_pk_user", mPkPatientUser);
                bundle.putString("pk_resident", mPkResident);
                UiUtil.startActivity(mContext, PatientBaseInfoActivity.class, bundle);
                break;
        }
    }
}
