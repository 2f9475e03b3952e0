/*
 * Wires ScalePhotoActivity's PhotoView field to the pv_scalephote view in bind and clears it in
 * unbind, so bind must run before the activity uses mPvScalephote.
 */
package com.community.xinyi.module.Common.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.community.xinyi.R;
import com.dodola.rocoo.Hack;

public class ScalePhotoActivity$$ViewBinder<T extends ScalePhotoActivity> implements ButterKnife.ViewBinder<T> {
    public ScalePhotoActivity$$ViewBinder() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails, citing the quoted field, if the layout lacks this id.
        target.mPvScalephote = finder.castView((View) finder.findRequiredView(source, R.id.pv_scalephote, "field 'mPvScalephote'"), R.id.pv_scalephote, "field 'mPvScalephote'");
    }


    @Override public void unbind(T target) {
        target.mPvScalephote = null;
    }
}
