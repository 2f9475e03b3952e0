/*
 * Binds the views of KaidanInfoActivity's layout to the activity's fields, and clears them again.
 * bind looks up each id in source through the Finder, casts the view to the field's type and
 * assigns it. Every lookup is required, so ButterKnife throws if any of these views is missing.
 * The rl_beizhu row also gets a click listener that forwards to the activity's onClick. unbind
 * nulls the same fourteen fields that bind sets, so it belongs after bind, once the views are no
 * longer needed.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.KaiDan;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.community.xinyi.R;

public class KaidanInfoActivity$$ViewBinder<T extends KaidanInfoActivity> implements ButterKnife.ViewBinder<T> {
    public KaidanInfoActivity$$ViewBinder() {
        // Boolean.FALSE unboxes to false, so the print never runs and the constructor has no other
        // effect.
        if (java.lang.Boolean.FALSE) System.out.println(com.dodola.rocoo.Hack.class);
    }

    @java.lang.Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The description string is the text ButterKnife puts in its error when the view is
        // missing or has the wrong type.
        target.mTbTitle = finder.castView((View) finder.findRequiredView(source, R.id.tb_title, "field 'mTbTitle'"), R.id.tb_title, "field 'mTbTitle'");
        target.mTvDoctorName = finder.castView((View) finder.findRequiredView(source, R.id.tv_doctor_name, "field 'mTvDoctorName'"), R.id.tv_doctor_name, "field 'mTvDoctorName'");
        target.mTvDate = finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'"), R.id.tv_date, "field 'mTvDate'");
        target.mTvItemNeedprint = finder.castView((View) finder.findRequiredView(source, R.id.tv_item_needprint, "field 'mTvItemNeedprint'"), R.id.tv_item_needprint, "field 'mTvItemNeedprint'");
        target.mLvItemList = finder.castView((View) finder.findRequiredView(source, R.id.lv_item_list, "field 'mLvItemList'"), R.id.lv_item_list, "field 'mLvItemList'");
        target.mRlKaidanItemList = finder.castView((View) finder.findRequiredView(source, R.id.rl_kaidan_item_list, "field 'mRlKaidanItemList'"), R.id.rl_kaidan_item_list, "field 'mRlKaidanItemList'");
        target.mTvKaidanBeizhu = finder.castView((View) finder.findRequiredView(source, R.id.tv_kaidan_beizhu, "field 'mTvKaidanBeizhu'"), R.id.tv_kaidan_beizhu, "field 'mTvKaidanBeizhu'");
        target.mIvKaidanBeizhuOpen = finder.castView((View) finder.findRequiredView(source, R.id.iv_kaidan_beizhu_open, "field 'mIvKaidanBeizhuOpen'"), R.id.iv_kaidan_beizhu_open, "field 'mIvKaidanBeizhuOpen'");
        View view;
        // The view is kept in a local because it serves both the field and the click listener, and
        // the description names both uses.
        view = finder.findRequiredView(source, R.id.rl_beizhu, "field 'mRlBeizhu' and method 'onClick'");
        target.mRlBeizhu = finder.castView(view, R.id.rl_beizhu, "field 'mRlBeizhu'");
        // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not open
        // and then close the remarks box.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mEtBeizhu = finder.castView((View) finder.findRequiredView(source, R.id.et_beizhu, "field 'mEtBeizhu'"), R.id.et_beizhu, "field 'mEtBeizhu'");
        target.mRgTapy = finder.castView((View) finder.findRequiredView(source, R.id.rg_kaidan_type, "field 'mRgTapy'"), R.id.rg_kaidan_type, "field 'mRgTapy'");
        target.mRbZhuYuan = finder.castView((View) finder.findRequiredView(source, R.id.rb_kaidan_zhuyuan, "field 'mRbZhuYuan'"), R.id.rb_kaidan_zhuyuan, "field 'mRbZhuYuan'");
        target.mRbMenZhen = finder.castView((View) finder.findRequiredView(source, R.id.rb_kaidan_menzhen, "field 'mRbMenZhen'"), R.id.rb_kaidan_menzhen, "field 'mRbMenZhen'");
        target.mRbJianCha = finder.castView((View) finder.findRequiredView(source, R.id.rb_kaidan_jiancha, "field 'mRbJianCha'"), R.id.rb_kaidan_jiancha, "field 'mRbJianCha'");
    }

    @java.lang.Override
    public void unbind(T target) {
        // After these assignments the activity no longer holds its views, and any use of these
        // fields meets null.
        target.mTbTitle = null;
        target.mTvDoctorName = null;
        target.mTvDate = null;
        target.mTvItemNeedprint = null;
        target.mLvItemList = null;
        target.mRlKaidanItemList = null;
        target.mTvKaidanBeizhu = null;
        target.mIvKaidanBeizhuOpen = null;
        target.mRlBeizhu = null;
        target.mEtBeizhu = null;
        target.mRgTapy = null;
        target.mRbZhuYuan = null;
        target.mRbMenZhen = null;
        target.mRbJianCha = null;
    }
}
