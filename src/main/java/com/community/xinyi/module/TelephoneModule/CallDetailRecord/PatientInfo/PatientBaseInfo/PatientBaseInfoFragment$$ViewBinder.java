/*
 * Fills the ten LineItemView fields of PatientBaseInfoFragment from its inflated layout and clears
 * them again. bind looks each row up by its id in source and assigns it to the matching field, and
 * unbind sets all ten back to null. The fragment writes into these fields in
 * onGetPatientBaseInfoSuccess, so that work is only valid between bind and unbind.
 */
package com.community.xinyi.module.TelephoneModule.CallDetailRecord.PatientInfo.PatientBaseInfo;

import android.view.View;

import butterknife.ButterKnife;

import com.community.xinyi.R;
import com.dodola.rocoo.Hack;
import com.minonix.lib.widget.LineItemView;

public class PatientBaseInfoFragment$$ViewBinder<T extends PatientBaseInfoFragment> implements ButterKnife.ViewBinder<T> {
  public PatientBaseInfoFragment$$ViewBinder() {
      if(Boolean.FALSE){
          System.out.println(Hack.class);
      }
  }

  /**
   * Each row is required: findRequiredView throws when the id is not in the layout, and castView
   * throws when the view found is not a LineItemView, with the quoted field name in the message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mItemHeader = (LineItemView) finder.castView((View) finder.findRequiredView(source, R.id.item_header, "field 'mItemHeader'"), R.id.item_header, "field 'mItemHeader'");
    target.mItemName = (LineItemView) finder.castView((View) finder.findRequiredView(source, R.id.item_name, "field 'mItemName'"), R.id.item_name, "field 'mItemName'");
    target.mItemGender = (LineItemView) finder.castView((View) finder.findRequiredView(source, R.id.item_gender, "field 'mItemGender'"), R.id.item_gender, "field 'mItemGender'");
    target.mItemAge = (LineItemView) finder.castView((View) finder.findRequiredView(source, R.id.item_age, "field 'mItemAge'"), R.id.item_age, "field 'mItemAge'");
    target.mItemIdcard = (LineItemView) finder.castView((View) finder.findRequiredView(source, R.id.item_idcard, "field 'mItemIdcard'"), R.id.item_idcard, "field 'mItemIdcard'");
    target.mItemAddress = (LineItemView) finder.castView((View) finder.findRequiredView(source, R.id.item_address, "field 'mItemAddress'"), R.id.item_address, "field 'mItemAddress'");
    target.mItemQrcode = (LineItemView) finder.castView((View) finder.findRequiredView(source, R.id.item_qrcode, "field 'mItemQrcode'"), R.id.item_qrcode, "field 'mItemQrcode'");
    target.mItemMarry = (LineItemView) finder.castView((View) finder.findRequiredView(source, R.id.item_marry, "field 'mItemMarry'"), R.id.item_marry, "field 'mItemMarry'");
    target.mItemJob = (LineItemView) finder.castView((View) finder.findRequiredView(source, R.id.item_job, "field 'mItemJob'"), R.id.item_job, "field 'mItemJob'");
    target.mItemComparyAddress = (LineItemView) finder.castView((View) finder.findRequiredView(source, R.id.item_compary_address, "field 'mItemComparyAddress'"), R.id.item_compary_address, "field 'mItemComparyAddress'");
  }

  /**
   * Drops the references to the views so the fragment no longer holds them; adding a row means
   * adding its line both here and in bind.
   */
  @Override public void unbind(T target) {
    target.mItemHeader = null;
    target.mItemName = null;
    target.mItemGender = null;
    target.mItemAge = null;
    target.mItemIdcard = null;
    target.mItemAddress = null;
    target.mItemQrcode = null;
    target.mItemMarry = null;
    target.mItemJob = null;
    target.mItemComparyAddress = null;
  }
}
