package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SuiFang.SuiFangSelect;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.community.xinyi.R;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.dodola.rocoo.Hack;

public class SuiFangSelectActivity$$ViewBinder<T extends SuiFangSelectActivity> implements ButterKnife.ViewBinder<T> {
    public SuiFangSelectActivity$$ViewBinder() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mTitleBar = (TitleBar) finder.castView((View) finder.findRequiredView(source, R.id.tb_title, "field 'mTitleBar'"), R.id.tb_title, "field 'mTitleBar'");
        target.mLstView = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_suifang_select, "field 'mLstView'"), R.id.lv_suifang_select, "field 'mLstView'");
    }

    @Override
    public void unbind(T target) {
        target.mTitleBar = null;
        target.mLstView = null;
    }
}
