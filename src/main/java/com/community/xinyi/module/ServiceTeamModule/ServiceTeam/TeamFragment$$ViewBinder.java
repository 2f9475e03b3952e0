/*
 * Connects the views of a TeamFragment layout to the fragment's fields and click handlers, and
 * later clears those fields. bind looks up each view id in the source through the finder, casts it
 * to the field's declared type and assigns it. Three of the views also get a click listener that
 * calls a fragment method. unbind sets back to null the same fourteen fields that bind assigned,
 * so fields are usable only between the two calls.
 */
package com.community.xinyi.module.ServiceTeamModule.ServiceTeam;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.community.xinyi.R;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.dodola.rocoo.Hack;
import com.minonix.lib.widget.WebImageView;

/**
 * T may be TeamFragment or any subclass, because the binder only touches fields and methods that
 * TeamFragment declares.
 */
public class TeamFragment$$ViewBinder<T extends TeamFragment> implements ButterKnife.ViewBinder<T> {
  public TeamFragment$$ViewBinder() {
    if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
}

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mTitleBar = finder.castView((View) finder.findRequiredView(source, R.id.tb_title, "field 'mTitleBar'"), R.id.tb_title, "field 'mTitleBar'");
    target.mIvHeader = finder.castView((View) finder.findRequiredView(source, R.id.iv_header, "field 'mIvHeader'"), R.id.iv_header, "field 'mIvHeader'");
    target.mRlHeader = finder.castView((View) finder.findRequiredView(source, R.id.rl_header, "field 'mRlHeader'"), R.id.rl_header, "field 'mRlHeader'");
    target.mTvTeamName = finder.castView((View) finder.findRequiredView(source, R.id.tv_team_name, "field 'mTvTeamName'"), R.id.tv_team_name, "field 'mTvTeamName'");
    target.mIvRightBack = finder.castView((View) finder.findRequiredView(source, R.id.iv_right_back, "field 'mIvRightBack'"), R.id.iv_right_back, "field 'mIvRightBack'");
    target.mTvSignupCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_signup_count, "field 'mTvSignupCount'"), R.id.tv_signup_count, "field 'mTvSignupCount'");
    target.mTvHomeFollowupCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_home_followup_count, "field 'mTvHomeFollowupCount'"), R.id.tv_home_followup_count, "field 'mTvHomeFollowupCount'");
    target.mTvPhoneFollowupCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_phone_followup_count, "field 'mTvPhoneFollowupCount'"), R.id.tv_phone_followup_count, "field 'mTvPhoneFollowupCount'");
    target.mTvPhoneFollowupDuration = finder.castView((View) finder.findRequiredView(source, R.id.tv_phone_followup_duration, "field 'mTvPhoneFollowupDuration'"), R.id.tv_phone_followup_duration, "field 'mTvPhoneFollowupDuration'");
    target.mTvLikeCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_like_count, "field 'mTvLikeCount'"), R.id.tv_like_count, "field 'mTvLikeCount'");
    // One local is reused for each view that needs both a field and a listener, or only a
    // listener, so the lookup is done once per id.
    View view;
    // The description names both the field and the click method because this single lookup serves
    // both.
    view = (View) finder.findRequiredView(source, R.id.ll_ask_doctor_time, "field 'mLlAskDoctorTime' and method 'askDoctorTime'");
    target.mLlAskDoctorTime = finder.castView(view, R.id.ll_ask_doctor_time, "field 'mLlAskDoctorTime'");
    // DebouncingOnClickListener drops a second click that arrives before the first one's re-enable
    // has run, so a quick double tap calls askDoctorTime once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

      @Override
      public void doClick(View view) {
        target.askDoctorTime();
      }
    });
    // The id tv_team_intro is cast to WebView, so the layout's view under that id must really be a
    // WebView or the cast fails here.
    target.webView = finder.castView((View) finder.findRequiredView(source, R.id.tv_team_intro, "field 'webView'"), R.id.tv_team_intro, "field 'webView'");
    view = (View) finder.findRequiredView(source, R.id.ll_team_info, "field 'mLlTeamInfo' and method 'teamIntro'");
    target.mLlTeamInfo = finder.castView(view, R.id.ll_team_info, "field 'mLlTeamInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

      @Override
      public void doClick(View view) {
        target.teamIntro();
      }
    });
    target.mTvDoctorTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_doctor_time, "field 'mTvDoctorTime'"), R.id.tv_doctor_time, "field 'mTvDoctorTime'");
    // This id has no field in the fragment; the view is looked up only to attach the onTeamInstro
    // listener.
    view = (View) finder.findRequiredView(source, R.id.rl_team_instro, "method 'onTeamInstro'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

      @Override
      public void doClick(View view) {
        target.onTeamInstro();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTitleBar = null;
    target.mIvHeader = null;
    target.mRlHeader = null;
    target.mTvTeamName = null;
    target.mIvRightBack = null;
    target.mTvSignupCount = null;
    target.mTvHomeFollowupCount = null;
    target.mTvPhoneFollowupCount = null;
    target.mTvPhoneFollowupDuration = null;
    target.mTvLikeCount = null;
    target.mLlAskDoctorTime = null;
    target.webView = null;
    target.mLlTeamInfo = null;
    target.mTvDoctorTime = null;
  }
}
