/*
 * Binds the nine view fields of PersonalActivity to views found by id in a given source, and
 * clears them again. bind looks up each view through the ButterKnife finder and casts it to the
 * field's type. unbind sets the same nine fields back to null so the activity stops holding its
 * views.
 */
package com.community.xinyi.module.MyModule.MyInfo;

import android.view.View;

import butterknife.ButterKnife;

import com.community.xinyi.R;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.dodola.rocoo.Hack;
import com.minonix.lib.widget.LineItemView;

public class PersonalActivity$$ViewBinder<T extends PersonalActivity> implements ButterKnife.ViewBinder<T> {
    public PersonalActivity$$ViewBinder() {
        // Boolean.FALSE unboxes to false, so this branch never runs; it only makes the constructor
        // refer to the Hack class.
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Each field goes through findRequiredView, which fails with the quoted field description when
     * the id is not found in source. castView then casts the view to the field's type, so a layout
     * whose view has a different class fails here rather than later.
     */
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mTbTitle = (TitleBar) finder.castView((View) finder.findRequiredView(source, R.id.tb_title, "field 'mTbTitle'"), R.id.tb_title, "field 'mTbTitle'");
        target.mItemHeader = (LineItemView) finder.castView((View) finder.findRequiredView(source, R.id.item_header, "field 'mItemHeader'"), R.id.item_header, "field 'mItemHeader'");
        target.mItemName = (LineItemView) finder.castView((View) finder.findRequiredView(source, R.id.item_name, "field 'mItemName'"), R.id.item_name, "field 'mItemName'");
        target.mItemGender = (LineItemView) finder.castView((View) finder.findRequiredView(source, R.id.item_gender, "field 'mItemGender'"), R.id.item_gender, "field 'mItemGender'");
        target.mItemAge = (LineItemView) finder.castView((View) finder.findRequiredView(source, R.id.item_age, "field 'mItemAge'"), R.id.item_age, "field 'mItemAge'");
        target.mItemIdnumber = (LineItemView) finder.castView((View) finder.findRequiredView(source, R.id.item_idnumber, "field 'mItemIdnumber'"), R.id.item_idnumber, "field 'mItemIdnumber'");
        target.mItemPhone = (LineItemView) finder.castView((View) finder.findRequiredView(source, R.id.item_phone, "field 'mItemPhone'"), R.id.item_phone, "field 'mItemPhone'");
        target.mItemHospital = (LineItemView) finder.castView((View) finder.findRequiredView(source, R.id.item_hospital, "field 'mItemHospital'"), R.id.item_hospital, "field 'mItemHospital'");
        target.mItemJob = (LineItemView) finder.castView((View) finder.findRequiredView(source, R.id.item_job, "field 'mItemJob'"), R.id.item_job, "field 'mItemJob'");
    }

    /**
     * After this call every bound field is null, so the activity must not touch these views again.
     */
    public void unbind(T target) {
        target.mTbTitle = null;
        target.mItemHeader = null;
        target.mItemName = null;
        target.mItemGender = null;
        target.mItemAge = null;
        target.mItemIdnumber = null;
        target.mItemPhone = null;
        target.mItemHospital = null;
        target.mItemJob = null;
    }
}
