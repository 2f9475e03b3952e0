/*
 * Lets the user edit a follow-up reminder: a cycle length in days, how many days ahead to remind,
 * and an on/off switch. The text fields start from cached preferences, defaulting to 10 and 2, and
 * fetchRemind then replaces them with the server's values and records those in cycleDays and
 * remindDays. The plus/minus buttons step a value by one under the same limits that saveRemind
 * checks: reminder 1 to 5, cycle 1 to 180, and cycle strictly greater than reminder. Saving posts
 * the values with openFlag, caches them locally when the status is "1", and closes the screen
 * whatever the reply.
 */
package com.community.xinyi.module.MyModule.SuiFangTip;

import android.app.Dialog;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.community.xinyi.R;
import com.community.xinyi.bean.SaveSuiFangTipBean;
import com.community.xinyi.bean.SaveSuiFangTipSetBean;
import com.community.xinyi.bean.SaveSuiFangTipSetBeanItem;
import com.community.xinyi.module.Common.base.BaseActivity;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.minonix.lib.app.AppInfo;
import com.minonix.lib.dialog.ConfirmDialog;
import com.minonix.lib.dialog.TitleOkDialog;
import com.minonix.lib.http.RequestManager;
import com.minonix.lib.http.ResultCallback;
import com.minonix.lib.utils.LogUtil;
import com.minonix.lib.utils.PreferenceHelper;
import com.minonix.lib.utils.UiUtil;
import com.minonix.lib.widget.ToggleButton;

import java.util.HashMap;
import java.util.Map;

public class SuiFangTipSetActivity extends BaseActivity {

    @Bind(R.id.tb_title)
    TitleBar mTbTitle;
    @Bind(R.id.toggle)
    ToggleButton mToggle;
    @Bind(R.id.tv_add)
    TextView mTvAdd;
    @Bind(R.id.tv_count)
    EditText mEtCount;
    @Bind(R.id.tv_minus)
    TextView mTvMinus;
    @Bind(R.id.tv_addtipday)
    TextView mTvAddtipday;
    @Bind(R.id.tv_counttipday)
    EditText mEtCounttipday;
    @Bind(R.id.tv_minustipday)
    TextView mTvMinustipday;
    /**
     * Last values loaded from the server. Both stay 0 until fetchRemind succeeds, and saveRemind's
     * range dialogs use a nonzero remindDays to decide whether to restore these values or the
     * defaults 10 and 2.
     */
    int cycleDays = 0;
    int remindDays = 0;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_suifangtipset;
    }

    @Override
    protected void initView() {
        // The cached values go in first, so the fields already hold numbers before the request in
        // fetchRemind returns.
        initInputs();
        initTitleBar();
        setupToggle();
        fetchRemind();
    }

    /**
     * Switch value sent as isopen: "0" goes with the Open toggle state and "1" with Close, the
     * same mapping used when reading preferences and the server reply. It starts at "1" to match
     * the Close state that setupToggle sets.
     */
    String openFlag = "1";
    @Override
    protected void initData() {
        fetchRemind();
    }

    private void setupToggle() {
        mToggle.setToggleBackgroundResource(R.drawable.switch_background);
        mToggle.setSlideImage(R.drawable.slide_image);
        mToggle.setToggleState(ToggleButton.ToggleState.Close);
        // Moving the switch to Open asks for confirmation. Ok keeps Open with openFlag "0", and
        // Cancel puts the switch back to Close with openFlag "1". Moving it to Close needs no
        // dialog.
        mToggle.setOnToggleStateChangeListener(new ToggleButton.OnToggleStateChangeListener() {
            @Override
            public void onToggleStateChange(ToggleButton.ToggleState toggleState) {
                if(toggleState==ToggleButton.ToggleState.Close){
                    openFlag = "1";
                }else if(toggleState==ToggleButton.ToggleState.Open){
                    openFlag = "0";
                    // 点击关闭处理事件
                    final ConfirmDialog confirmDialog = new ConfirmDialog(mContext, "如关闭随访提醒，您将不能及时的进行电话随访,是否关闭?");
                    confirmDialog.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mToggle.setToggleState(ToggleButton.ToggleState.Close);
                            openFlag = "1";
                            // Redraws the switch so the reverted Close state shows at once.
                            mToggle.invalidate();
                            confirmDialog.dismiss();
                        }
                    });
                    confirmDialog.setOkListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            confirmDialog.dismiss();
                        }
                    });
                    confirmDialog.show();
                }
            }
        });
    }

    /**
     * Reads the values cached by the last successful save; a missing key gives the default 10-day
     * cycle and 2-day reminder. TYPE_CLASS_NUMBER limits the keyboard to digits, which the
     * Integer.parseInt calls elsewhere depend on.
     */
    private void initInputs() {
        mEtCount.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEtCounttipday.setInputType(InputType.TYPE_CLASS_NUMBER);
        String cycledate = PreferenceHelper.getString( mContext,"cycledate");
        if(cycledate != null){
            mEtCount.setText(cycledate);
        }else{
            mEtCount.setText("10");
        }
        String reminddate = PreferenceHelper.getString( mContext,"reminddate");
        if(reminddate != null){
            mEtCounttipday.setText(reminddate);
        }else{
            mEtCounttipday.setText("2");
        }
        String isopen = PreferenceHelper.getString( mContext,"isopen");
        // An isopen value other than "0" or "1" leaves the toggle state as it was.
        if(isopen != null){
            if(isopen.equals("0")){
                mToggle.setToggleState(ToggleButton.ToggleState.Open);
            }else if(isopen.equals("1")){
                mToggle.setToggleState(ToggleButton.ToggleState.Close);
            }
        }else{
            openFlag = "1";
            mToggle.setToggleState(ToggleButton.ToggleState.Close);
        }
        mToggle.invalidate();
    }

    /**
     * Loads the saved reminder settings for the user and doctor whose keys are held in
     * preferences. The loading dialog is dismissed in both callbacks, so it also closes when the
     * reply carries a null result.
     */
    private void fetchRemind() {
        mLoadingDialog.show();
        final Map<String, String> params = new HashMap<String, String>();
        // The session token and both keys are read from application-wide preferences rather than
        // the activity context.
        params.put("token", PreferenceHelper.getString(AppInfo.getApplication(), "token"));
        params.put("pk_user", PreferenceHelper.getString(AppInfo.getApplication(), "pk_user"));
        params.put("pk_doctor", PreferenceHelper.getString(AppInfo.getApplication(),"pk_doctor"));
        RequestManager.getInstance().requestJson("https://api.example:8111/app/remind/getRemind", params, SaveSuiFangTipSetBean.class, new ResultCallback<SaveSuiFangTipSetBean>() {
            @Override
            public void onSuccess(SaveSuiFangTipSetBean response, String json) {
                LogUtil.logDebug("GetOrderInfo", "response=" + json);
                SaveSuiFangTipSetBeanItem data = response.result;
                if (data != null) {
                    mEtCount.setText(data.cycledate);
                    mEtCounttipday.setText(data.reminddate);
                    // openFlag takes the server's isopen unchanged. A value other than "0" or "1"
                    // leaves the toggle untouched but is still sent back on save.
                    openFlag = data.isopen;
                    if(openFlag.equals("0")){
                        mToggle.setToggleState(ToggleButton.ToggleState.Open);
                        mToggle.invalidate();
                    }else if(openFlag.equals("1")){
                        mToggle.setToggleState(ToggleButton.ToggleState.Close);
                        mToggle.invalidate();
                    }
                    // Parsed from the fields just set. For example, a reply with cycledate "10"
                    // and reminddate "2" gives cycleDays 10 and remindDays 2.
                    cycleDays = Integer.parseInt(mEtCount.getText().toString());
                    remindDays = Integer.parseInt(mEtCounttipday.getText().toString());
                }
                mLoadingDialog.dismiss();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                LogUtil.logDebug("submitSuiFangTip", "errormsg=" + errorMsg);
                UiUtil.showShortToast(errorMsg);
                mLoadingDialog.dismiss();
            }
        });
    }

    private void initTitleBar() {
        // Back asks before leaving. Ok finishes without saving, and Cancel only closes the dialog.
        mTbTitle.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ConfirmDialog confirmDialog = new ConfirmDialog(mContext, "是否放弃本次设置?");
                confirmDialog.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        confirmDialog.dismiss();
                    }
                });
                confirmDialog.setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SuiFangTipSetActivity.this.finish();
                        confirmDialog.dismiss();
                    }
                });
                confirmDialog.show();
            }
        });
        mTbTitle.rightText.setText("保存");
        mTbTitle.rightText.setTextSize(15);
        // The title bar's right text acts as the Save button.
        mTbTitle.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveRemind();
            }
        });
    }

    /**
     * Checks run in a fixed order and only the first failure is reported: empty cycle, empty
     * reminder, reminder outside 1..5, cycle not greater than reminder, then cycle outside 1..180.
     * Only input that passes all of them is sent. Example: cycle 10 with reminder 2 passes, while
     * cycle 3 with reminder 3 fails at the cycle-versus-reminder check.
     */
    private void saveRemind() {
        if(TextUtils.isEmpty(mEtCount.getText().toString())){
            UiUtil.showShortToast("随访周期不能为空！");
        }else if(TextUtils.isEmpty(mEtCounttipday.getText().toString())){
            UiUtil.showShortToast("提醒天数不能为空！");
        }else{
            // The empty checks above ensure both strings are non-empty before parsing.
            int cycledate = Integer.parseInt(mEtCount.getText().toString());
            int reminddate = Integer.parseInt(mEtCounttipday.getText().toString());
            if(reminddate > 5 || reminddate< 1) {
                // 天数不合法
                TitleOkDialog okDialog = new TitleOkDialog(this, "请选择正确的天数范围！");
                okDialog.setListener(new TitleOkDialog.OnTitleButtonClickListener() {
                    @Override
                    public void onClick(Dialog dialog, int result) {
                        // Confirming the dialog restores the last server values if a fetch has
                        // succeeded, otherwise the defaults 10 and 2. Both fields are reset even
                        // though only the reminder was out of range.
                        if(SuiFangTipSetActivity.this.remindDays != 0) {
                            mEtCount.setText(""+SuiFangTipSetActivity.this.cycleDays);
                            mEtCounttipday.setText(""+SuiFangTipSetActivity.this.remindDays);
                        }else {
                            mEtCount.setText("10");
                            mEtCounttipday.setText("2");
                        }
                    }
                });
                okDialog.show();
            }else if(cycledate <= reminddate){
                TitleOkDialog okDialog = new TitleOkDialog(this, "尊敬的用户，请将随访周期天数设置大于提醒天数设置。");
                okDialog.setListener(new TitleOkDialog.OnTitleButtonClickListener() {
                    @Override
                    public void onClick(Dialog dialog, int result) {

                    }
                });
                okDialog.show();
            }else if(cycledate > 180 || cycledate < 1) {
                // 随访周期不合法
                TitleOkDialog okDialog = new TitleOkDialog(this,"请选择正确的周期范围！");
                // Same restore as for the reminder range. For example, cycle 200 with no
                // successful fetch yet resets the fields to 10 and 2.
                okDialog.setListener(new TitleOkDialog.OnTitleButtonClickListener() {
                    @Override
                    public void onClick(Dialog dialog, int result) {
                        if(SuiFangTipSetActivity.this.remindDays != 0) {
                            mEtCount.setText(""+SuiFangTipSetActivity.this.cycleDays);
                            mEtCounttipday.setText(""+SuiFangTipSetActivity.this.remindDays);
                        }else {
                            mEtCount.setText("10");
                            mEtCounttipday.setText("2");
                        }
                    }
                });
                okDialog.show();
            }else {
                // The loading dialog is dismissed in both callbacks below before the activity
                // finishes.
                mLoadingDialog.show();
                final Map<String, String> params = new HashMap<String, String>();
                params.put("token", PreferenceHelper.getString(AppInfo.getApplication(), "token"));
                params.put("pk_user", PreferenceHelper.getString(AppInfo.getApplication(), "pk_user"));
                params.put("pk_doctor", PreferenceHelper.getString(AppInfo.getApplication(),"pk_doctor"));
                // The trimmed field text is sent rather than the parsed ints, and openFlag carries
                // the switch state.
                params.put("cycledate", mEtCount.getText().toString().trim());
                params.put("reminddate", mEtCounttipday.getText().toString().trim());
                params.put("isopen", openFlag);

                RequestManager.getInstance().requestJson("https://api.example:8111/app/remind/saveRemind", params, SaveSuiFangTipBean.class, new ResultCallback<SaveSuiFangTipBean>() {
                    @Override
                    public void onSuccess(SaveSuiFangTipBean response, String json) {
                        LogUtil.logDebug("GetOrderInfo", "response=" + json);
                        // Only statuscode "1" updates the cached values that initInputs reads on
                        // the next launch. Any other status shows the server's message instead.
                        if (response.statuscode.equals("1")) {
                            // 保存在本地
                            PreferenceHelper.putString(mContext,"cycledate", ""+mEtCount.getText().toString());
                            PreferenceHelper.putString(mContext,"reminddate",  ""+mEtCounttipday.getText().toString());
                            PreferenceHelper.putString(mContext,"isopen", openFlag);
                        } else {
                            UiUtil.showShortToast(response.message);
                        }
                        mLoadingDialog.dismiss();
                        // The screen finishes after every reply, whether the save succeeded, was
                        // rejected or failed on the network, so a rejected save also leaves the
                        // screen.
                        SuiFangTipSetActivity.this.finish();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        LogUtil.logDebug("submitSuiFangTip", "errormsg=" + errorMsg);
                        UiUtil.showShortToast(errorMsg);
                        mLoadingDialog.dismiss();
                        SuiFangTipSetActivity.this.finish();
                    }
                });
            }
        }
    }



    /**
     * Shared handler for the four step buttons, bound through the generated ViewBinder. Both
     * fields must be non-empty before any step. Each step moves one value by one and rejects it
     * with a dialog if it leaves its range (cycle 1..180, reminder 1..5) or breaks the rule that
     * the cycle exceeds the reminder. Otherwise it writes the new value back; a rejected step
     * leaves both fields unchanged.
     */
    @OnClick({R.id.tv_add, R.id.tv_minus, R.id.tv_addtipday, R.id.tv_minustipday})
    public void onClick(View view) {
        if(TextUtils.isEmpty(mEtCount.getText().toString())){
            UiUtil.showShortToast("随访周期不能为空！");
            return;
        }else if(TextUtils.isEmpty(mEtCounttipday.getText().toString())){
            UiUtil.showShortToast("提醒天数不能为空！");
            return;
        }
        switch (view.getId()) {
            case R.id.tv_add:
                int count = Integer.parseInt(mEtCount.getText().toString());
                count++;
                // Example: cycle 10 with reminder 2 gives 11, which is within range and above 2,
                // so the field becomes 11. From 180 the step gives 181 and shows the range dialog.
                if(count <= 180 && count>=1) {
                    if(count <= Integer.parseInt(mEtCounttipday.getText().toString())){
                        TitleOkDialog okDialog = new TitleOkDialog(this, "尊敬的用户，请将随访周期天数设置大于提醒天数设置。");
                        okDialog.setListener(new TitleOkDialog.OnTitleButtonClickListener() {
                            @Override
                            public void onClick(Dialog dialog, int result) {

                            }
                        });
                        okDialog.show();
                    }else {
                        mEtCount.setText("" + count);
                    }
                }else {
                    TitleOkDialog okDialog = new TitleOkDialog(this,"请选择正确的周期范围！");
                    okDialog.setListener(new TitleOkDialog.OnTitleButtonClickListener() {
                        @Override
                        public void onClick(Dialog dialog, int result) {

                        }
                    });
                    okDialog.show();
                }
                break;
            case R.id.tv_minus:
                int count2 = Integer.parseInt(mEtCount.getText().toString());
                count2--;
                // Example: cycle 3 with reminder 2 gives 2, which is not greater than the
                // reminder, so the field stays at 3.
                if(count2 <= 180 && count2>=1) {
                    if(count2 <= Integer.parseInt(mEtCounttipday.getText().toString())){
                        TitleOkDialog okDialog = new TitleOkDialog(this, "尊敬的用户，请将随访周期天数设置大于提醒天数设置。");
                        okDialog.setListener(new TitleOkDialog.OnTitleButtonClickListener() {
                            @Override
                            public void onClick(Dialog dialog, int result) {

                            }
                        });
                        okDialog.show();
                    }else {
                        mEtCount.setText("" + count2);
                    }
                }else {
                    TitleOkDialog okDialog = new TitleOkDialog(this,"请选择正确的周期范围！");
                    okDialog.setListener(new TitleOkDialog.OnTitleButtonClickListener() {
                        @Override
                        public void onClick(Dialog dialog, int result) {

                        }
                    });
                    okDialog.show();
                }
                break;
            case R.id.tv_addtipday:
                int count3 = Integer.parseInt(mEtCounttipday.getText().toString());
                count3++;
                // Example: reminder 5 gives 6 and the range dialog. Reminder 2 with cycle 3 gives
                // 3, which the cycle no longer exceeds, so the field stays at 2.
                if(count3 <= 5 && count3>=1) {
                    if(Integer.parseInt(mEtCount.getText().toString()) <= count3){
                        TitleOkDialog okDialog = new TitleOkDialog(this, "尊敬的用户，请将随访提醒天数设置小于周期天数设置。");
                        okDialog.setListener(new TitleOkDialog.OnTitleButtonClickListener() {
                            @Override
                            public void onClick(Dialog dialog, int result) {

                            }
                        });
                        okDialog.show();
                    }else {
                        mEtCounttipday.setText("" + count3);
                    }
                }else {
                    TitleOkDialog okDialog = new TitleOkDialog(this,"请选择正确的提醒天数范围！");
                    okDialog.setListener(new TitleOkDialog.OnTitleButtonClickListener() {
                        @Override
                        public void onClick(Dialog dialog, int result) {

                        }
                    });
                    okDialog.show();
                }
                break;
            case R.id.tv_minustipday:
                int count4 = Integer.parseInt(mEtCounttipday.getText().toString());
                count4--;
                // Stepping down from 1 gives 0 and the range dialog, so these buttons cannot take
                // the reminder below 1.
                if(count4 <= 5 && count4>=1) {
                    if(Integer.parseInt(mEtCount.getText().toString()) <= count4){
                        TitleOkDialog okDialog = new TitleOkDialog(this, "尊敬的用户，请将随访提醒天数设置小于周期天数设置。");
                        okDialog.setListener(new TitleOkDialog.OnTitleButtonClickListener() {
                            @Override
                            public void onClick(Dialog dialog, int result) {

                            }
                        });
                        okDialog.show();
                    }else {
                        mEtCounttipday.setText("" + count4);
                    }
                }else {
                    TitleOkDialog okDialog = new TitleOkDialog(this,"请选择正确的提醒天数范围！");
                    okDialog.setListener(new TitleOkDialog.OnTitleButtonClickListener() {
                        @Override
                        public void onClick(Dialog dialog, int result) {

                        }
                    });
                    okDialog.show();
                }
                break;
        }
    }
}
