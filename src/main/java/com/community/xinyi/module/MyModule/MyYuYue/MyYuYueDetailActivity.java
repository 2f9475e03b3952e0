/*
 * Shows one entry handed over in Intent extras and lets the user post a new status for it.
 * loadDetail fills the text views and, based on the current status, shows one of ll_aa, ll_bb or
 * ll_cc. Each of three buttons calls updateState with its own status code, which posts it together
 * with the stored token and pk_user. A successful update switches to ll_aa, labels the result and
 * sets stateChanged; both back paths then finish with result code 1.
 */
package com.community.xinyi.module.MyModule.MyYuYue;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.community.xinyi.R;
import com.community.xinyi.bean.BaseBean;
import com.community.xinyi.module.Common.base.BaseActivity;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.minonix.lib.app.AppInfo;
import com.minonix.lib.http.RequestManager;
import com.minonix.lib.http.ResultCallback;
import com.minonix.lib.utils.LogUtil;
import com.minonix.lib.utils.PreferenceHelper;

import java.util.HashMap;
import java.util.Map;

public class MyYuYueDetailActivity extends BaseActivity {

    @Bind(R.id.tb_title)
    TitleBar mTbTitle;

    @Bind(R.id.tv_myyuyue_detail_idnumber)
    TextView tvIdnumber;
    @Bind(R.id.tv_myyuyue_detail_kanbingshijian)
    TextView tvKanbin;
    @Bind(R.id.tv_myyuyue_detail_name)
    TextView tvName;
    @Bind(R.id.tv_myyuyue_detail_sex)
    TextView tvSex;
    @Bind(R.id.tv_myyuyue_detail_ybkh)
    TextView tvYBKH;
    @Bind(R.id.tv_myyuyue_detail_querendaozhen)
    TextView tvDaoZhen;
    @Bind(R.id.tv_myyuyue_detail_show)
    TextView tvShow;
    @Bind(R.id.ll_myyuyue_detail_aa)
    LinearLayout ll_aa;
    @Bind(R.id.ll_myyuyue_detail_bb)
    LinearLayout ll_bb;
    @Bind(R.id.ll_myyuyue_detail_cc)
    LinearLayout ll_cc;
    /**
     * Server key of the entry, read from the pk_yuyue extra and sent back in every status update.
     */
    private String yuyueId;

    private Bundle extras;

    /**
     * Set only after a successful update; it decides whether leaving the screen reports result
     * code 1 to the caller.
     */
    private boolean stateChanged=false;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_myyuyue_detail;
    }

    @Override
    protected void initView() {
        loadDetail();
        mTbTitle.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (stateChanged)
                {
                    setResult(1);
                }
                finish();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Same result logic as the title bar back view, so both exits report a change the same
        // way.
        if (stateChanged)
        {
            setResult(1);
        }
        finish();

    }

    private void loadDetail()
    {
        extras=getIntent().getExtras();
        // Every value comes from a string extra; a view whose extra is absent is given null and
        // shows no text.
        yuyueId=extras.getString("pk_yuyue");
        tvIdnumber.setText(extras.getString("idnumber"));
        tvKanbin.setText(extras.getString("kanbingshijian"));
        tvName.setText(extras.getString("resname"));
        // Sex is shown only when the extra is present: "2" maps to the first label and any other
        // value to the second.
        if (extras.getString("sex")!=null)
        {
            tvSex.setText(extras.getString("sex").equals("2")?"男":"女");
        }
        tvYBKH.setText(extras.getString("ybkh"));
        Log.e("yuyuezhuangtai",extras.getString("yuyuezhuangtai"));
        // The status picks one of three layouts: "0" shows ll_bb, "1" shows ll_cc, and "2" and "3"
        // show ll_aa with a status label. Any other value leaves visibility as the layout defined
        // it.
        switch (extras.getString("yuyuezhuangtai"))
        {
            case "0":
                ll_aa.setVisibility(View.GONE);
                ll_cc.setVisibility(View.GONE);
                ll_bb.setVisibility(View.VISIBLE);
                break;
            case "1":
                ll_aa.setVisibility(View.GONE);
                ll_bb.setVisibility(View.GONE);
                ll_cc.setVisibility(View.VISIBLE);
                break;
            case "2":
                ll_bb.setVisibility(View.GONE);
                ll_cc.setVisibility(View.GONE);
                ll_aa.setVisibility(View.VISIBLE);
                tvShow.setText("已拒绝");
                break;
            case "3":
                ll_bb.setVisibility(View.GONE);
                ll_cc.setVisibility(View.GONE);
                ll_aa.setVisibility(View.VISIBLE);
                tvShow.setText("已到诊");
                break;
        }

    }

    @OnClick({R.id.tv_myyuyue_detail_sure,R.id.tv_myyuyue_detail_notsure,R.id.tv_myyuyue_detail_querendaozhen})
    public void onClick(View view) {
        // Each button sends a fixed status: the sure id sends "1", notsure sends "2" and the
        // tvDaoZhen view sends "3".
        if (view.getId() == R.id.tv_myyuyue_detail_sure) {
           updateState("1");
        }
        if (view.getId() == R.id.tv_myyuyue_detail_notsure) {
            updateState("2");
        }
        if (view.getId() == R.id.tv_myyuyue_detail_querendaozhen) {
            updateState("3");
        }
    }
    private void updateState(final String state)
    {
        // The dialog is dismissed in both callbacks, so it closes whether the request succeeds or
        // fails.
        mLoadingDialog.show();
        Map<String, String> map=new HashMap<>();
        map.put("token", PreferenceHelper.getString(AppInfo.getApplication(),"token"));
        map.put("pk_user", PreferenceHelper.getString(AppInfo.getApplication(),"pk_user"));
        map.put("pk_yuyue",yuyueId);
        map.put("yuyuezhuangtai",state);
        RequestManager.getInstance().requestJson("https://service.example:8111/app/yuyue/updateYuYueZhuangTai", map, BaseBean.class, new ResultCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean, String response) {
                LogUtil.logDebug("updateYuYueZhuangTai",response+"**");
                mLoadingDialog.dismiss();
                // Only statuscode 1 updates the screen: ll_aa replaces the other layouts and
                // tvShow shows the text for the sent status. Any other code leaves the screen as
                // it was, apart from the closed dialog.
                if (baseBean.statuscode==1)
                {
                    ll_aa.setVisibility(View.VISIBLE);
                    ll_bb.setVisibility(View.GONE);
                    ll_cc.setVisibility(View.GONE);
                  if (state.equals("1"))
                  {
                      tvShow.setText("已同意");
                  }
                    else if (state.equals("2"))
                  {
                      tvShow.setText("已拒绝");
                  }
                    else if (state.equals("3"))
                  {
                      tvShow.setText("已到诊");
                  }
                    // Marking the change makes both exits return result code 1, which
                    // NoChuLiYuYueFragment uses to drop the tapped row.
                    stateChanged=true;
                }
            }

            @Override
            public void onError(int code, String msg) {
                // On failure nothing changes except closing the dialog, so stateChanged keeps its
                // previous value.
                mLoadingDialog.dismiss();
            }
        });
    }
}
