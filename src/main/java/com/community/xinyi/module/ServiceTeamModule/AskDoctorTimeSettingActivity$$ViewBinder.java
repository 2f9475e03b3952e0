/*
 * Wires the working-time screen's views into its activity for ButterKnife. bind finds a title bar
 * and fourteen slot image views, one morning and one afternoon for each of seven days, and casts
 * each into the target field of the same name. It attaches no listeners. unbind sets all fifteen
 * fields back to null. The activity's initView uses these fields to tag them and collect them into
 * its slot list, so they must be bound before it runs.
 */
package com.community.xinyi.module.ServiceTeamModule;

import android.view.View;

import butterknife.ButterKnife;

import com.community.xinyi.R;

public class AskDoctorTimeSettingActivity$$ViewBinder<T extends com.community.xinyi.module.ServiceTeamModule.AskDoctorTimeSettingActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails, quoting the given description, when the layout has no view with that
     * id, and castView fails when the found view is not the field's type, so layout and field
     * types must stay in step.
     */
    @Override  public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The title bar's back view and right text are configured later by the activity's
        // initView.
        view = finder.findRequiredView(source, R.id.tb_title, "field 'mTitleBar'");
        target.mTitleBar = finder.castView(view, R.id.tb_title, "field 'mTitleBar'");
        // Days one to seven here map to the activity's tags 周一 (Monday) through 周日 (Sunday), with
        // morning (上午) before afternoon (下午).
        view = finder.findRequiredView(source, R.id.iv_one_morning, "field 'mIvOneMorning'");
        target.mIvOneMorning = finder.castView(view, R.id.iv_one_morning, "field 'mIvOneMorning'");
        view = finder.findRequiredView(source, R.id.iv_one_afternoon, "field 'mIvOneAfternoon'");
        target.mIvOneAfternoon = finder.castView(view, R.id.iv_one_afternoon, "field 'mIvOneAfternoon'");
        view = finder.findRequiredView(source, R.id.iv_two_morning, "field 'mIvTwoMorning'");
        target.mIvTwoMorning = finder.castView(view, R.id.iv_two_morning, "field 'mIvTwoMorning'");
        view = finder.findRequiredView(source, R.id.iv_two_afternoon, "field 'mIvTwoAfternoon'");
        target.mIvTwoAfternoon = finder.castView(view, R.id.iv_two_afternoon, "field 'mIvTwoAfternoon'");
        view = finder.findRequiredView(source, R.id.iv_three_morning, "field 'mIvThreeMorning'");
        target.mIvThreeMorning = finder.castView(view, R.id.iv_three_morning, "field 'mIvThreeMorning'");
        view = finder.findRequiredView(source, R.id.iv_three_afternoon, "field 'mIvThreeAfternoon'");
        target.mIvThreeAfternoon = finder.castView(view, R.id.iv_three_afternoon, "field 'mIvThreeAfternoon'");
        view = finder.findRequiredView(source, R.id.iv_four_morning, "field 'mIvFourMorning'");
        target.mIvFourMorning = finder.castView(view, R.id.iv_four_morning, "field 'mIvFourMorning'");
        view = finder.findRequiredView(source, R.id.iv_four_afternoon, "field 'mIvFourAfternoon'");
        target.mIvFourAfternoon = finder.castView(view, R.id.iv_four_afternoon, "field 'mIvFourAfternoon'");
        view = finder.findRequiredView(source, R.id.iv_five_morning, "field 'mIvFiveMorning'");
        target.mIvFiveMorning = finder.castView(view, R.id.iv_five_morning, "field 'mIvFiveMorning'");
        view = finder.findRequiredView(source, R.id.iv_five_afternoon, "field 'mIvFiveAfternoon'");
        target.mIvFiveAfternoon = finder.castView(view, R.id.iv_five_afternoon, "field 'mIvFiveAfternoon'");
        view = finder.findRequiredView(source, R.id.iv_six_morning, "field 'mIvSixMorning'");
        target.mIvSixMorning = finder.castView(view, R.id.iv_six_morning, "field 'mIvSixMorning'");
        view = finder.findRequiredView(source, R.id.iv_six_afternoon, "field 'mIvSixAfternoon'");
        target.mIvSixAfternoon = finder.castView(view, R.id.iv_six_afternoon, "field 'mIvSixAfternoon'");
        view = finder.findRequiredView(source, R.id.iv_seven_morning, "field 'mIvSevenMorning'");
        target.mIvSevenMorning = finder.castView(view, R.id.iv_seven_morning, "field 'mIvSevenMorning'");
        view = finder.findRequiredView(source, R.id.iv_seven_afternoon, "field 'mIvSevenAfternoon'");
        target.mIvSevenAfternoon = finder.castView(view, R.id.iv_seven_afternoon, "field 'mIvSevenAfternoon'");
    }

    /**
     * Clears the same fifteen fields bind set; a field added to bind needs its own line here so
     * the activity does not keep the view after unbinding.
     */
    @Override  public void unbind(T target) {
        target.mTitleBar = null;
        target.mIvOneMorning = null;
        target.mIvOneAfternoon = null;
        target.mIvTwoMorning = null;
        target.mIvTwoAfternoon = null;
        target.mIvThreeMorning = null;
        target.mIvThreeAfternoon = null;
        target.mIvFourMorning = null;
        target.mIvFourAfternoon = null;
        target.mIvFiveMorning = null;
        target.mIvFiveAfternoon = null;
        target.mIvSixMorning = null;
        target.mIvSixAfternoon = null;
        target.mIvSevenMorning = null;
        target.mIvSevenAfternoon = null;
    }
}
