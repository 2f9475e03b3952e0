/*
 * Fills and clears the four view fields of PrintSetActivity for ButterKnife. bind looks up each
 * required view by its id in source and casts it into the matching field; the quoted text names
 * that field in the error raised when the view is missing. unbind sets the same fields back to
 * null.
 */
package com.community.xinyi.bluetooth;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.community.xinyi.R;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.dodola.rocoo.Hack;

public class PrintSetActivity$$ViewBinder<T extends com.community.xinyi.bluetooth.PrintSetActivity> implements ButterKnife.ViewBinder<T> {
	 public PrintSetActivity$$ViewBinder() {
        // Boolean.FALSE unboxes to false, so the print never runs; the block only references the
        // Hack class.
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tb_title, "field 'mTitleBar'");
      target.mTitleBar = finder.castView(view, R.id.tb_title, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.btGetConnectStatus, "field 'mBtGetConnectStatus'");
      target.mBtGetConnectStatus = finder.castView(view, R.id.btGetConnectStatus, "field 'mBtGetConnectStatus'");
    view = finder.findRequiredView(source, R.id.btOpenDialogue, "field 'mBtOpenDialogue'");
      target.mBtOpenDialogue = finder.castView(view, R.id.btOpenDialogue, "field 'mBtOpenDialogue'");
    view = finder.findRequiredView(source, R.id.btPrintLabel, "field 'mBtPrintLabel'");
      target.mBtPrintLabel = finder.castView(view, R.id.btPrintLabel, "field 'mBtPrintLabel'");
    }

    @Override public void unbind(T target) {
      // unbind clears exactly the four fields that bind sets, so the activity keeps no view
      // references after unbinding.
      target.mTitleBar = null;
      target.mBtGetConnectStatus = null;
      target.mBtOpenDialogue = null;
      target.mBtPrintLabel = null;
    }
}
