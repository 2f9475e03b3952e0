/*
 * Wires the feedback screen's views into its activity for ButterKnife. bind finds four required
 * views in the source by id and casts each into the matching target field. It gives the contact
 * and submit buttons debouncing listeners that call the target's contactService and submit. unbind
 * sets the same four fields back to null.
 */
package com.community.xinyi.module.MyModule.YiJianFanKui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.community.xinyi.R;

public class FeedbackActivity$$ViewBinder<T extends com.community.xinyi.module.MyModule.YiJianFanKui.FeedbackActivity> implements ButterKnife.ViewBinder<T> {
    @Override  public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tb_titlebar, "field 'mTbTitlebar'");
        target.mTbTitlebar = finder.castView(view, R.id.tb_titlebar, "field 'mTbTitlebar'");
        view = finder.findRequiredView(source, R.id.btn_contact_service, "field 'mBtnContactService' and method 'contactService'");
        target.mBtnContactService = finder.castView(view, R.id.btn_contact_service, "field 'mBtnContactService'");
        // The debouncing listener drops further clicks until the current one has been handled, so
        // a quick double tap does not call contactService twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.contactService();
            }
        });
        view = finder.findRequiredView(source, R.id.et_content, "field 'mEtContent'");
        target.mEtContent = finder.castView(view, R.id.et_content, "field 'mEtContent'");
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'submit'");
        target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.submit();
            }
        });
    }

    /**
     * Must null every field that bind assigns; a field added to bind needs a matching line here.
     */
    @Override  public void unbind(T target) {
        target.mTbTitlebar = null;
        target.mBtnContactService = null;
        target.mEtContent = null;
        target.mBtnSubmit = null;
    }
}
