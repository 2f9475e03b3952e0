/*
 * Edits a team's weekly working slots, a morning and an afternoon for each day from Monday to
 * Sunday. initData asks the server for the team named by the stored teamid and marks each slot
 * view selected when the returned worktime string contains its label. initView tags each view with
 * its label and lists the views in timeSlots. The title bar's Save text then gathers the selected
 * labels into one bracketed string and sends it. After a successful save the same string is posted
 * as a ModifyTeamInfoWorkTimeEvent through InstanceHolder and the screen closes.
 */
package com.community.xinyi.module.ServiceTeamModule;

import android.view.View;

import butterknife.Bind;

import com.community.xinyi.R;
import com.community.xinyi.bean.BaseBean;
import com.community.xinyi.bean.TeamInfoBean;
import com.community.xinyi.eventbus.ModifyTeamInfoWorkTimeEvent;
import com.community.xinyi.module.Common.base.BaseActivity;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.minonix.lib.app.InstanceHolder;
import com.minonix.lib.http.RequestManager;
import com.minonix.lib.http.ResultCallback;
import com.minonix.lib.utils.PreferenceHelper;
import com.minonix.lib.utils.UiUtil;
import com.minonix.lib.widget.PressedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 编辑工作时间
 */
public class AskDoctorTimeSettingActivity extends BaseActivity {

    @Bind(R.id.tb_title)
    TitleBar mTitleBar;

    @Bind(R.id.iv_one_morning)
    PressedImageView mIvOneMorning;
    @Bind(R.id.iv_one_afternoon)
    PressedImageView mIvOneAfternoon;
    @Bind(R.id.iv_two_morning)
    PressedImageView mIvTwoMorning;
    @Bind(R.id.iv_two_afternoon)
    PressedImageView mIvTwoAfternoon;
    @Bind(R.id.iv_three_morning)
    PressedImageView mIvThreeMorning;
    @Bind(R.id.iv_three_afternoon)
    PressedImageView mIvThreeAfternoon;
    @Bind(R.id.iv_four_morning)
    PressedImageView mIvFourMorning;
    @Bind(R.id.iv_four_afternoon)
    PressedImageView mIvFourAfternoon;
    @Bind(R.id.iv_five_morning)
    PressedImageView mIvFiveMorning;
    @Bind(R.id.iv_five_afternoon)
    PressedImageView mIvFiveAfternoon;
    @Bind(R.id.iv_six_morning)
    PressedImageView mIvSixMorning;
    @Bind(R.id.iv_six_afternoon)
    PressedImageView mIvSixAfternoon;
    @Bind(R.id.iv_seven_morning)
    PressedImageView mIvSevenMorning;
    @Bind(R.id.iv_seven_afternoon)
    PressedImageView mIvSevenAfternoon;

    /**
     * Filled once by initTimeSlots in Monday-to-Sunday, morning-then-afternoon order; that order
     * is the order of labels in the saved string.
     */
    ArrayList<PressedImageView> timeSlots = new ArrayList<>();


    @Override
    protected int getActivityLayout() {
        return R.layout.activity_ask_doctor_time_setting;
    }

    @Override
    protected void initView() {
        // Runs before the Save listener is set so the list and tags exist when
        // collectSelectedTimes reads them; an untagged view would give a null tag and make
        // contains throw.
        initTimeSlots();
        mTitleBar.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleBar.rightText.setText("保存");
        mTitleBar.rightText.setTextColor(getResources().getColor(R.color.white));
        // setTextSize with one argument takes scaled pixels, so this is 17sp.
        mTitleBar.rightText.setTextSize(17);

        mTitleBar.rightText.setVisibility(View.VISIBLE);
        mTitleBar.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               collectSelectedTimes();
            }
        });
    }

    /**
     * Walks timeSlots in order and adds a view's label when it reports selected and its tag
     * contains that label. Every tag is exactly one label and no label contains another, so each
     * selected view adds one entry. Example: Monday morning and Wednesday afternoon selected give
     * the list [周一上午, 周三下午], whose toString is "[周一上午, 周三下午]".
     */
    private void collectSelectedTimes() {
        ArrayList<String> selected = new ArrayList<>();
        for (PressedImageView pib:timeSlots){
            if (pib.getSelectStatus()&&((String)pib.getTag()).contains("周一上午")){
                selected.add("周一上午");   
            }
            if (pib.getSelectStatus()&&((String)pib.getTag()).contains("周一下午")){
                selected.add("周一下午");
            }
            if (pib.getSelectStatus()&&((String)pib.getTag()).contains("周二上午")){
                selected.add("周二上午");
            }
            if (pib.getSelectStatus()&&((String)pib.getTag()).contains("周二下午")){
                selected.add("周二下午");
            }
            if (pib.getSelectStatus()&&((String)pib.getTag()).contains("周三上午")){
                selected.add("周三上午");
            }
            if (pib.getSelectStatus()&&((String)pib.getTag()).contains("周三下午")){
                selected.add("周三下午");
            }
            if (pib.getSelectStatus()&&((String)pib.getTag()).contains("周四上午")){
                selected.add("周四上午");
            }
            if (pib.getSelectStatus()&&((String)pib.getTag()).contains("周四下午")){
                selected.add("周四下午");
            }
            if (pib.getSelectStatus()&&((String)pib.getTag()).contains("周五上午")){
                selected.add("周五上午");
            }
            if (pib.getSelectStatus()&&((String)pib.getTag()).contains("周五下午")){
                selected.add("周五下午");
            }
            if (pib.getSelectStatus()&&((String)pib.getTag()).contains("周六上午")){
                selected.add("周六上午");
            }
            if (pib.getSelectStatus()&&((String)pib.getTag()).contains("周六下午")){
                selected.add("周六下午");
            }
            if (pib.getSelectStatus()&&((String)pib.getTag()).contains("周日上午")){
                selected.add("周日上午");
            }
            if (pib.getSelectStatus()&&((String)pib.getTag()).contains("周日下午")){
                selected.add("周日下午");
            }
        }
        // With nothing selected no request is sent and nothing is shown, so the screen stays open
        // and the server value is left as it was.
        if (selected.size()!=0) {
            saveWorkTime(selected.toString());
        }
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    /**
     * workTime is final so the callback can reuse it for the event. pk_user, token and teamid are
     * read from stored preferences, and teamid goes out as pk_team.
     */
    private void saveWorkTime(final String workTime) {
        Map<String, String> map = new HashMap<>();
        String pk_user = PreferenceHelper.getString(mContext, "pk_user");
        String token = PreferenceHelper.getString(mContext, "token");
        String teamId = PreferenceHelper.getString(mContext, "teamid");
        map.put("clienttype", "android");
        map.put("user_type", "2");
        map.put("pk_user", pk_user);
        map.put("pk_team", teamId);
        map.put("token", token);
        map.put("worktime", workTime);// 工作时间
        String url = "https://api.clinic.example:8111/app/team/save";
        RequestManager.getInstance().requestJson(url, map, BaseBean.class, new ResultCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean entity, String rawResult) {
                UiUtil.showShortToast("保存成功");
                // Posts the exact string that was sent, such as "[周一上午, 周三下午]", before finish, so
                // listeners receive the new value.
                InstanceHolder.getInstance().post(new ModifyTeamInfoWorkTimeEvent(workTime));
                finish();
            }

            @Override
            public void onError(int statusCode, String errorMessage) {
                // The server's message is not shown; the screen stays open with the selection
                // kept, so Save can be tapped again.
                UiUtil.showShortToast("保存失败，请重试");
            }
        });
    }

    @Override
    protected void initData() {
        loadTeamInfo();
    }

    /**
     * Uses the notlogin endpoint, sending only the team id and client fields with no token.
     */
    private void loadTeamInfo() {
        Map<String, String> map = new HashMap<>();
        String teamId = PreferenceHelper.getString(mContext, "teamid");
        map.put("pk_team", teamId);
        map.put("clienttype", "android");
        map.put("user_type", "2");
        String url = "https://api.clinic.example:8111/app/team/getByTeam/notlogin";
        RequestManager.getInstance().requestJson(url, map, TeamInfoBean.class, new ResultCallback<TeamInfoBean>() {
            @Override
            public void onSuccess(TeamInfoBean entity, String rawResult) {
                showWorkTime(entity);
            }

            // Failures are dropped: no toast is shown and every slot keeps its current state.
            @Override
            public void onError(int statusCode, String errorMessage) {
            }
        });

    }

    /**
     * Matches labels by substring, so any worktime text that contains them works, including the
     * bracketed form saveWorkTime sends. Each view is set true or false, so a slot absent from the
     * string is cleared: "[周一上午, 周三下午]" selects two views and deselects the other twelve. A null
     * entity, result or worktime leaves all views untouched.
     */
    private void showWorkTime(TeamInfoBean entity) {
        if (entity != null && entity.result != null && entity.result.worktime != null) {
            String worktime = entity.result.worktime;
            mIvOneMorning.setSelected(worktime.contains("周一上午"));
            mIvOneAfternoon.setSelected(worktime.contains("周一下午"));

            mIvTwoMorning.setSelected(worktime.contains("周二上午"));
            mIvTwoAfternoon.setSelected(worktime.contains("周二下午"));

            mIvThreeMorning.setSelected(worktime.contains("周三上午"));
            mIvThreeAfternoon.setSelected(worktime.contains("周三下午"));

            mIvFourMorning.setSelected(worktime.contains("周四上午"));
            mIvFourAfternoon.setSelected(worktime.contains("周四下午"));

            mIvFiveMorning.setSelected(worktime.contains("周五上午"));
            mIvFiveAfternoon.setSelected(worktime.contains("周五下午"));

            mIvSixMorning.setSelected(worktime.contains("周六上午"));
            mIvSixAfternoon.setSelected(worktime.contains("周六下午"));

            mIvSevenMorning.setSelected(worktime.contains("周日上午"));
            mIvSevenAfternoon.setSelected(worktime.contains("周日下午"));
        }
    }

    /**
     * The add order fixes the label order in the saved string, and these tags must match the
     * labels collectSelectedTimes and showWorkTime look for.
     */
    private void initTimeSlots() {
        timeSlots.add(mIvOneMorning);
        timeSlots.add(mIvOneAfternoon);
        timeSlots.add(mIvTwoMorning);
        timeSlots.add(mIvTwoAfternoon);
        timeSlots.add(mIvThreeMorning);
        timeSlots.add(mIvThreeAfternoon);
        timeSlots.add(mIvFourMorning);
        timeSlots.add(mIvFourAfternoon);
        timeSlots.add(mIvFiveMorning);
        timeSlots.add(mIvFiveAfternoon);
        timeSlots.add(mIvSixMorning);
        timeSlots.add(mIvSixAfternoon);
        timeSlots.add(mIvSevenMorning);
        timeSlots.add(mIvSevenAfternoon);

        mIvOneMorning.setTag("周一上午");
        mIvOneAfternoon.setTag("周一下午");
        mIvTwoMorning.setTag("周二上午");
        mIvTwoAfternoon.setTag("周二下午");
        mIvThreeMorning.setTag("周三上午");
        mIvThreeAfternoon.setTag("周三下午");
        mIvFourMorning.setTag("周四上午");
        mIvFourAfternoon.setTag("周四下午");
        mIvFiveMorning.setTag("周五上午");
        mIvFiveAfternoon.setTag("周五下午");
        mIvSixMorning.setTag("周六上午");
        mIvSixAfternoon.setTag("周六下午");
        mIvSevenMorning.setTag("周日上午");
        mIvSevenAfternoon.setTag("周日下午");
    }
}
