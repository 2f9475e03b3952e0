/*
 * Shows one signed-up resident's profile: name, address, phone, avatar and group from the launch
 * extras, plus four tab pages fed the same extras. Taps start follow-up, service, order, chat,
 * case-folder and detail screens or place a call, and the group row opens a picker whose choice is
 * shown at once, sent to the server and reverted on error. The group and phone read at launch are
 * kept as a snapshot, and leaving returns result 2 when both are unchanged and 1 otherwise. It
 * also binds a print service and listens for its connection broadcasts until onDestroy.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.community.xinyi.R;
import com.community.xinyi.eventbus.ModifyCoustomPhoneEvent;
import com.community.xinyi.module.Common.base.BaseActivity;
import com.community.xinyi.module.HuanXin.ChatActivity;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.community.xinyi.module.SignUpModule.SignupCustomerTab.SignupBean;
import com.community.xinyi.module.SignUpModule.SignupCustomerTab.SignupBeanFather;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.Binlijia.BingliJiaFragment;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.Binlijia.BinglijiaAddActivity;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.FuWu.PatientOrderServiceList.PatientOrderServerListActivity;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.JianChaBaoGao.CheckReport.CheckReportFragment;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.KaiDan.KaiDanSelectActivity;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.KaiDan.PatientOrderListActivity;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SuiFang.SFList.RandomVisitFragment;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SuiFang.SuiFangSelect.SuiFangSelectActivity;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.XiangQing.SignupDetailActivity;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.ZiJianJiLu.ZiJianFragment;
import com.community.xinyi.utils.FenZuPopup;
import com.community.xinyi.utils.ServiceMenuPopup;
import com.gprinter.aidl.GpService;
import com.gprinter.io.PortParameters;
import com.gprinter.service.GpPrintService;
import com.minonix.lib.adapter.TabPagerAdapter;
import com.minonix.lib.app.AppInfo;
import com.minonix.lib.http.RequestManager;
import com.minonix.lib.http.ResultCallback;
import com.minonix.lib.http.StringCallback;
import com.minonix.lib.utils.CallUtils;
import com.minonix.lib.utils.LogUtil;
import com.minonix.lib.utils.PreferenceHelper;
import com.minonix.lib.utils.UiUtil;
import com.minonix.lib.widget.WebImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen setup is split between initView, which reads the extras, wires listeners and starts the
 * service binding and discount request, and initData, which builds the tab pages.
 */
public class SigupCustomerDetailActivity extends BaseActivity {

    /**
     * Stays -1 until the discount request succeeds, so the detail screen receives -1 when the
     * count was never loaded.
     */
    int zhenLiaoFeiUsed = -1;
    /**
     * Stays 0 until the discount request succeeds; it is forwarded to the detail screen along with
     * the used count.
     */
    int totalCount = 0;
    @Bind(R.id.rl_mycoupontip)
    RelativeLayout myRlHelp;// top帮助提示
    @Bind(R.id.tv_kandan_select_help_know)
    TextView mTvKnow;//知道了帮助提示
    @Bind(R.id.tb_title_bar)
    TitleBar mTbTitleBar;
    @Bind(R.id.iv_header)
    WebImageView mIvHeader;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_address)
    TextView mTvAddress;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    @Bind(R.id.iv_back_right)
    ImageView mIvBackRight;
    @Bind(R.id.ll_baseinfo_container)
    LinearLayout mLlBaseinfoContainer;
    @Bind(R.id.rl_container_outside)
    RelativeLayout mRlContainerOutSide;
    @Bind(R.id.ll_telphone)
    LinearLayout mLlTelphone;
    @Bind(R.id.ll_random_visit)
    LinearLayout mLlRandomVisit;
    @Bind(R.id.ll_service)
    LinearLayout mLlService;
    @Bind(R.id.ll_chat)
    LinearLayout mLlChat;
    @Bind(R.id.ll_kaidan)
    LinearLayout mLlKaidan;
    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.vp_viewPager)
    ViewPager mVpViewPager;
    @Bind(R.id.ll_siup_customer_detail_fenzu)
    LinearLayout mLLFenZu;
    @Bind(R.id.tv_siup_customer_detail_fenzu)
    TextView mTvFenZu;
    @Bind(R.id.tv_zlfjbyh)
    TextView mTvZLFJB;
    @Bind(R.id.rl_siup_zhenliaofei)
    RelativeLayout mRlZLFJB;

    /**
     * Titles and fragments are index-aligned: title i labels fragment i in the adapter.
     */
    TabPagerAdapter mAdapter;
    String[] mTitles;
    List<Fragment> mFragmentList;

    /**
     * Set and cleared by the service connection callbacks, so it is null whenever the print
     * service is not bound.
     */
    private GpService mGpService = null;
    /**
     * Created in intParameters; the status receiver only updates its open-state flag.
     */
    private PortParameters mPortParam = null;
    private PrinterServiceConnection conn = null;
    private int mPrinterIndex = 0;
    /**
     * Group list passed in the launch extras; both the name lookup and the group picker read it,
     * so it must be present before showGroupName runs.
     */
    private List<SignupBeanFather> mData;
    /**
     * The launch extras, kept and handed unchanged to most screens started from here; the detail
     * tap also writes the discount counts into it.
     */
    Bundle bundle;
    String mUsername;
    String mHeader;
    String mName;
    String mAddress;
    String mPhoneNumber;
    String mResidentinfo;
    String mFenZugroup;
    String mFenZuitem;
    /**
     * Snapshot of the phone at launch; the current value in mPhoneNumber may change through the
     * phone-change event.
     */
    String mLinShiPhoneNumber;
    /**
     * Snapshot of the group at launch; mFenZugroup changes only after the server accepts a move.
     */
    String mLinShiGroup;

    /**
     * Maps the print service's connection-status codes onto the indeterminate progress indicator
     * and the port-open flag in mPortParam.
     */
    private BroadcastReceiver PrinterStatusBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The receiver is also registered for Bluetooth bond-state changes, but only this
            // action is handled; other actions fall through unchanged.
            if ("action.connect.status".equals(action)) {
                int type = intent.getIntExtra("connect.status", 0);
                int id = intent.getIntExtra("printer.id", 0);
                if (type == 2) {//正在连接打印机
                    setProgressBarIndeterminateVisibility(true);
                    mPortParam.setPortOpenState(false);
                } else if (type == 0) {//未连接打印机
                    setProgressBarIndeterminateVisibility(false);
                    mPortParam.setPortOpenState(false);
                } else if (type == 5) {
                    setProgressBarIndeterminateVisibility(false); //连接成功
                    mPortParam.setPortOpenState(true);
                } else if (type == 4) {
                    setProgressBarIndeterminateVisibility(false); //不支持的打印机
                    UiUtil.showShortToast("Please use Gprinter!");
                }
            }
        }
    };

    /**
     * Both filters register the same receiver object, so onDestroy unregisters it with a single
     * call.
     */
    private void registerBroadcast() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("action.connect.status");
        this.registerReceiver(PrinterStatusBroadcastReceiver, filter);
        this.registerReceiver(PrinterStatusBroadcastReceiver, new IntentFilter(
                BluetoothDevice.ACTION_BOND_STATE_CHANGED));

    }

    /**
     * BIND_AUTO_CREATE starts the print service if needed; the connection is kept in conn so
     * onDestroy can unbind only when a bind was attempted.
     */
    private void connection() {
        conn = new PrinterServiceConnection();
        Intent intent = new Intent(this, GpPrintService.class);
        this.bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    private void intParameters() {
        mPortParam = new PortParameters();
        mPortParam.setPortType(4);
    }

    /**
     * Keeps mGpService in step with the binding: the interface proxy on connect, null on
     * disconnect.
     */
    class PrinterServiceConnection implements ServiceConnection {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i("ServiceConnection",
                    "onServiceDisconnected() called");
            mGpService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mGpService = GpService.Stub.asInterface(service);
        }
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_siup_customer_detail;
    }

    /**
     * Reads the bundle before anything that needs it: the group label needs mData, and the
     * discount request needs the bundle's id number and the name.
     */
    @Override
    protected void initView() {
        //top帮助
        if (PreferenceHelper.getBoolean(mContext, "sigupcustomerdetail_kaidanlist", true)) {
            // The help banner shows until its button is tapped, which stores false under the same
            // key so it stays hidden on later visits.
            myRlHelp.setVisibility(View.VISIBLE);
            mTvKnow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    myRlHelp.setVisibility(View.GONE);
                    PreferenceHelper.putBoolean(mContext, "sigupcustomerdetail_kaidanlist", false);
                }
            });
        } else {
            myRlHelp.setVisibility(View.GONE);
        }
        // Mirrors onBackPressed so the title-bar back arrow returns the same result code as the
        // system back key.
        mTbTitleBar.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Appending an empty string turns null into "null", so two null values count as
                // equal and null never matches a real value. Example: launch group null and
                // current group null gives result 2.
                if ((mLinShiGroup + "").equals(mFenZugroup + "") && (mLinShiPhoneNumber + "").equals(mPhoneNumber + "")) {
                    setResult(2);
                    finish();
                } else {
                    setResult(1);
                    finish();
                }
            }
        });
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);

        bundle = getIntent().getExtras();
        mUsername = bundle.getString("username");
        mHeader = bundle.getString("header");
        mName = bundle.getString("name");
        mAddress = bundle.getString("address");
        mPhoneNumber = bundle.getString("phoneNumber");
        mResidentinfo = bundle.getString("pk_resident");
        // Unchecked cast of the serialized group list; a list of another element type would only
        // fail later when showGroupName reads its fields.
        mData = (List<SignupBeanFather>) bundle.getSerializable("fenzu");
        mFenZugroup = bundle.getString("fenzungroup");
        mFenZuitem = bundle.getString("fenzuitem");
        // Snapshot taken before any change can happen; onBackPressed compares against it.
        mLinShiGroup = mFenZugroup;
        mLinShiPhoneNumber = mPhoneNumber;
        mIvHeader.setCycleImageUrl(mHeader);
        mTvName.setText(mName);
        mTvAddress.setText(mAddress);
        mTvPhone.setText(mPhoneNumber);
        showGroupName(mFenZugroup);
        connection();
        registerBroadcast();
        intParameters();
        // Shows the loading dialog and fills the discount row when the reply arrives; the row
        // stays hidden until then.
        getZhenLiaoFeiYouHui();
    }

    @Override
    protected void initData() {
        // Each fragment gets the full launch extras as its arguments; the order added here must
        // match the order of mTitles below.
        mFragmentList = new ArrayList<>();
        RandomVisitFragment mRandomVisitFragment = new RandomVisitFragment();
        CheckReportFragment mCheckReportFragment = new CheckReportFragment();
        BingliJiaFragment mBingliJiaFragment = new BingliJiaFragment();
        ZiJianFragment mZiJianFragment = new ZiJianFragment();
        mRandomVisitFragment.setArguments(getIntent().getExtras());
        mCheckReportFragment.setArguments(getIntent().getExtras());
        mBingliJiaFragment.setArguments(getIntent().getExtras());
        mZiJianFragment.setArguments(getIntent().getExtras());
        mFragmentList.add(mRandomVisitFragment);
        mFragmentList.add(mZiJianFragment);
        mFragmentList.add(mCheckReportFragment);
        mFragmentList.add(mBingliJiaFragment);
        mTitles = new String[]{"随访记录", "自检记录", "检查报告", "病例夹"};
        mAdapter = new TabPagerAdapter(getSupportFragmentManager(), mFragmentList, mTitles);
        mVpViewPager.setAdapter(mAdapter);
        // Linking after setAdapter lets the tab layout create one tab per adapter page with the
        // adapter's titles.
        mTabLayout.setupWithViewPager(mVpViewPager);
    }

    /**
     * One handler for all clickable ids, also wired by the binder; an id missing from this switch
     * is silently ignored.
     */
    @OnClick({R.id.rl_container_outside, R.id.ll_siup_customer_detail_fenzu, R.id.ll_telphone,
            R.id.ll_random_visit, R.id.ll_service, R.id.ll_chat, R.id.ll_kaidan, R.id.iv_siup_customer_detail_orderlist, R.id.ll_binglijia})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_siup_customer_detail_orderlist:
                onIvOrderList();
                break;
            case R.id.rl_container_outside:
                // Writes the discount counts into the shared bundle, so every later screen started
                // with it carries these two keys too.
                bundle.putInt("zhenliaofei", zhenLiaoFeiUsed);
                bundle.putInt("totalCount", totalCount);
                UiUtil.startActivity(mContext, SignupDetailActivity.class, bundle);
                break;
            case R.id.ll_siup_customer_detail_fenzu:
                onLLFenZu();
                break;
            case R.id.ll_telphone:
                onLLTelphone();
                break;
            case R.id.ll_random_visit:
                onLlRandomVisit();
                break;
            case R.id.ll_service:
                onLlServer();
                break;
            case R.id.ll_chat:
                onLlChat();
                break;
            case R.id.ll_kaidan:
                onLlKaiDan();
                break;
            case R.id.ll_binglijia:
                onBinLijia();
                break;
        }
    }

    private void onBinLijia() {
        UiUtil.startActivity(mContext, BinglijiaAddActivity.class, bundle);
    }

    private void onIvOrderList() {
        UiUtil.startActivity(mContext, PatientOrderListActivity.class, bundle);
    }

    /**
     * A null username blocks chat with a toast; the chat screen gets its own bundle with only the
     * chat peer's name, avatar and display name.
     */
    private void onLlChat() {
        if (mUsername == null) {
            UiUtil.showLongToast("此用户没有注册，不能聊天");
            return;
        }
        Bundle bundle = new Bundle();
        LogUtil.logDebug("onLlChat", mUsername);
        bundle.putString("username", mUsername);
        bundle.putString("toHeader", mHeader);
        bundle.putString("toNicker", mName);
        UiUtil.startActivity(mContext, ChatActivity.class, bundle);
    }

    private void onLlServer() {
        UiUtil.startActivity(this, PatientOrderServerListActivity.class, bundle);
    }

    private void onLlRandomVisit() {
        UiUtil.startActivity(mContext, SuiFangSelectActivity.class, bundle);
    }

    /**
     * The resident key is set on CallUtils before the call; the permission result for the call
     * comes back through onRequestPermissionsResult.
     */
    private void onLLTelphone() {
        CallUtils.setPresdient(mResidentinfo);
        CallUtils.callWithPermissionCheck(this, mPhoneNumber, 0, null);
    }

    /**
     * A new popup is built on each tap and anchored to the order button; the chosen option arrives
     * in kaiDanOnClickCallBack.
     */
    private void onLlKaiDan() {
        ServiceMenuPopup serviceMenuPopup = new ServiceMenuPopup(this, kaiDanOnClickCallBack);
        serviceMenuPopup.toggle(mLlKaidan);
    }

    /**
     * Each recognised option opens the same selection screen with the resident key, the name and
     * the option string under "witch_in"; any other value does nothing.
     */
    ServiceMenuPopup.OnOptionSelectedListener kaiDanOnClickCallBack = new ServiceMenuPopup.OnOptionSelectedListener() {

        @Override
        public void onSelected(String value) {
            if ("jiancha".equals(value)) {
                Intent intent = new Intent(SigupCustomerDetailActivity.this, KaiDanSelectActivity.class);
                intent.putExtra("pk_resident", mResidentinfo);
                intent.putExtra("resident_name", mName);
                intent.putExtra("witch_in", "jiancha");
                startActivity(intent);
            }
            if ("yingxiang".equals(value)) {
                Intent intent = new Intent(SigupCustomerDetailActivity.this, KaiDanSelectActivity.class);
                intent.putExtra("pk_resident", mResidentinfo);
                intent.putExtra("resident_name", mName);
                intent.putExtra("witch_in", "yingxiang");
                startActivity(intent);
            }
            if ("fuwu".equals(value)) {
                Intent intent = new Intent(SigupCustomerDetailActivity.this, KaiDanSelectActivity.class);
                intent.putExtra("pk_resident", mResidentinfo);
                intent.putExtra("resident_name", mName);
                intent.putExtra("witch_in", "fuwu");
                startActivity(intent);

            }
        }
    };

    /**
     * The popup is sized to the group row's current width and starts with the current group
     * marked.
     */
    private void onLLFenZu() {
        LogUtil.logError("111111111111", "1111111111111");
        int width = mLLFenZu.getWidth();
        FenZuPopup mFenZuPopup = new FenZuPopup(this, mData, mFenZugroup, onClickCallBack, width);
        mFenZuPopup.show(mLLFenZu);
    }

    /** Shows the name of the group with the given key. */
    private void showGroupName(String pk_group) {
        // Stops at the first group whose key matches. When none matches, the label keeps its
        // previous text.
        for (SignupBeanFather group : mData) {
            if (group.pk_group.equals(pk_group)) {
                mTvFenZu.setText(group.name);
                break;
            }
        }
    }

    /**
     * Updates the label before the request so the choice shows at once; updateFenZu restores it if
     * the server rejects the move.
     */
    FenZuPopup.OnOptionSelectedListener onClickCallBack = new FenZuPopup.OnOptionSelectedListener() {
        @Override
        public void onSelected(String value) {
            showGroupName(value);
            updateFenZu(value);
        }
    };

    /**
     * Shows the loading dialog until the move request ends either way; mFenZugroup only changes on
     * success, so a failed move leaves the return-result comparison unaffected.
     */
    private void updateFenZu(final String group) {
        mLoadingDialog.show();
        Map<String, String> params = new HashMap<>();
        String token = PreferenceHelper.getString(AppInfo.getApplication(), "token");
        String doctorPk = PreferenceHelper.getString(AppInfo.getApplication(), "pk_doctor");
        String userPk = PreferenceHelper.getString(AppInfo.getApplication(), "pk_user");
        params.put("token", token);
        // Appending an empty string sends a null group as the text "null" rather than omitting the
        // parameter.
        params.put("pk_group", group + "");
        params.put("pk_groupitem", mFenZuitem);
        params.put("pk_user", userPk);
        RequestManager.getInstance().requestJson("https://health-api.example:8111/app/group/moveGroup", params, SignupBean.class, new ResultCallback<SignupBean>() {

            @Override
            public void onSuccess(SignupBean bean, String json) {
                LogUtil.logError("queryResidentsByDoctor", json + "**");
                mLoadingDialog.dismiss();
                mFenZugroup = group;
            }

            @Override
            public void onError(int code, String msg) {
                mLoadingDialog.dismiss();
                UiUtil.showLongToast(msg);
                // Redraws the label from mFenZugroup, which still holds the last group the server
                // accepted.
                showGroupName(mFenZugroup);
            }
        });
    }

    /**
     * Asks for the resident's fee-discount usage by id number and name, then shows how many uses
     * remain.
     */
    private void getZhenLiaoFeiYouHui() {
        mLoadingDialog.show();
        Map<String, String> params = new HashMap<>();
        String token = PreferenceHelper.getString(AppInfo.getApplication(), "token");
        String userPk = PreferenceHelper.getString(AppInfo.getApplication(), "pk_user");
        params.put("token", token);
        params.put("pk_user", userPk);
        params.put("ShenFenZH", bundle.getString("idnumber"));
        params.put("XingMing", mName);
        RequestManager.getInstance().requestString("https://health-api.example:8111/app/checkUp/report/getReductionCount", params, new StringCallback() {
            @Override
            public void onSuccess(String json) {
                mLoadingDialog.dismiss();
                Log.e("诊疗费接班", json);
                // Empty bodies, unparsable JSON without an object and a missing "result" object
                // all return quietly, leaving the row hidden and the counts at their defaults.
                if (json == null || json.equals("")) {
                    return;
                }
                JSONObject mJSONObject = JSON.parseObject(json);
                if (mJSONObject == null) {
                    return;
                }
                JSONObject mObject = mJSONObject.getJSONObject("result");
                if (mObject == null) {
                    return;
                }
                zhenLiaoFeiUsed = mObject.getInteger("G_ZhenLiaoFeiJMCS");
                totalCount = mObject.getInteger("totalCount");
                // Example: totalCount 5 and used 2 give "剩余:3次". The span starts at indexOf("剩余")
                // + 3, which is index 3 after the two characters and the colon, and ends at the
                // index of "次", 4, so only the number "3" is coloured.
                String mString = "剩余:" + (totalCount - zhenLiaoFeiUsed) + "次";
                SpannableString msp = new SpannableString(mString);
                msp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), mString.indexOf("剩余") + 3, mString.indexOf("次"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                mTvZLFJB.setText(msp);
                // The row is made visible only after a successful parse.
                mRlZLFJB.setVisibility(View.VISIBLE);

            }

            @Override
            public void onException(Exception e) {
                Log.e("诊疗费接班", e.toString());
                mLoadingDialog.dismiss();
            }
        });
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    /**
     * A null modifyphone is ignored. Otherwise the phone used by calls and the back-result
     * comparison changes, so a changed phone makes leaving return result 1.
     */
    @Subscribe
    public void modifyCoustomPhoneEvent(ModifyCoustomPhoneEvent event) {
        String modifyphone = event.bundle.getString("modifyphone");
        if (modifyphone != null) {
            mPhoneNumber = modifyphone;
            mTvPhone.setText(mPhoneNumber);
        }
    }

    /**
     * Result 2 means the group and phone both match the launch snapshot, and 1 means either
     * changed. Example: the phone is edited from one number to another and the result is 1.
     */
    @Override
    public void onBackPressed() {
        if ((mLinShiGroup + "").equals(mFenZugroup + "") && (mLinShiPhoneNumber + "").equals(mPhoneNumber + "")) {
            setResult(2);
            finish();
        } else {
            setResult(1);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        PreferenceHelper.putBoolean(mContext, "isInSetPermiss", false);
        // One call removes the receiver for both of its filters; it is unregistered before the
        // service is unbound.
        unregisterReceiver(PrinterStatusBroadcastReceiver);
        if (conn != null) {
            this.unbindService(conn); // unBindService
        }
        super.onDestroy();
    }

    /**
     * Only request code 4 is handled. A denial retries the call when the platform says a rationale
     * should be shown, and a grant calls the number directly. An empty result array, as when the
     * request is cancelled, does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 4:
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // shouldShowRequestPermissionRationale applies only from API 23, where runtime
                    // permissions start, so older versions skip the retry.
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.CALL_PHONE)) {
                            CallUtils.callWithPermissionCheck(this, mPhoneNumber, 0, null);
                        }
                    }
                } else if (grantResults.length > 0) {
                    CallUtils.callDirect(mContext, mPhoneNumber);
                }
                break;
        }
    }
}
