/*
 * Binds the search activity's views by resource id: it finds each required view, casts three of
 * them into the target's list, search-box and clear-label fields, and sends clicks on the clear
 * label and the search label through debounced listeners to the activity's single onClick.
 */
package com.community.xinyi.module.SignUpModule.SignupCustomerTab.SignupSeach;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.community.xinyi.R;

public class SignUpSearchActivity$$ViewBinder<T extends SignUpSearchActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lv_signup_search, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.lv_signup_search, "field 'mListView'");
        view = finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'");
        target.mEtSearch = finder.castView(view, R.id.et_search, "field 'mEtSearch'");
        // One lookup serves both the mTvClear field and its click handler, so the listener below
        // is attached to that same view.
        view = finder.findRequiredView(source, R.id.tv_signup_search_clear, "field 'mTvClear' and method 'onClick'");
        target.mTvClear = finder.castView(view, R.id.tv_signup_search_clear, "field 'mTvClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View v
            ) {
                target.onClick(v);
            }
        });
        // The search label gets a click handler only and is not stored in a field.
        view = finder.findRequiredView(source, R.id.tv_search, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View v
            ) {
                target.onClick(v);
            }
        });
    }

    /**
     * Only the three stored fields are nulled here; the click listeners set in bind are not
     * removed.
     */
    @Override public void unbind(T target) {
        target.mListView = null;
        target.mEtSearch = null;
        target.mTvClear = null;
    }
}
