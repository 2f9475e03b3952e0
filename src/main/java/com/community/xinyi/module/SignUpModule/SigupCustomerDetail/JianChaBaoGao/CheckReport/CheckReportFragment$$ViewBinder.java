/*
 * Wires the fragment's pull-to-refresh list field to the view with id lv_resfresh when bound, and
 * drops that reference on unbind so the fragment no longer holds the view.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.JianChaBaoGao.CheckReport;

import android.view.View;

import butterknife.ButterKnife;

import com.community.xinyi.R;
import com.dodola.rocoo.Hack;

public class CheckReportFragment$$ViewBinder<T extends CheckReportFragment> implements ButterKnife.ViewBinder<T> {
    public CheckReportFragment$$ViewBinder() {
        // Never runs; only keeps a reference to the Hack class
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with an error naming the field if the layout lacks lv_resfresh;
        // castView then turns the found View into the field's PullToRefreshListView type.
        target.mRefreshListView = finder.castView((View) finder.findRequiredView(source, R.id.lv_resfresh, "field 'mRefreshListView'"), R.id.lv_resfresh, "field 'mRefreshListView'");
    }

    @Override
    public void unbind(T target) {
        target.mRefreshListView = null;
    }
}
