/*
 * A wrap-content popup menu with three options. Each tap closes it and passes a fixed key to the
 * listener: "jiancha", "yingxiang" or "fuwu", one per option view. toggle opens the menu below an
 * anchor, or closes it when it is already showing.
 */
package com.community.xinyi.utils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.community.xinyi.R;
import com.dodola.rocoo.Hack;

/**
 * 开单菜单：检查开单、影像开单、服务开单
 */
public class ServiceMenuPopup extends PopupWindow implements View.OnClickListener {

    private OnOptionSelectedListener mListener;

    public ServiceMenuPopup(Activity activity, OnOptionSelectedListener listener) {
        super(View.inflate(activity, R.layout.popup_service_menu, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
        mListener = listener;
        setOutsideTouchable(true);
        // The transparent background lets a touch outside the menu dismiss it.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        getContentView().findViewById(R.id.tv_service_menu_jiancha).setOnClickListener(this);
        getContentView().findViewById(R.id.tv_service_menu_yingxiang).setOnClickListener(this);
        getContentView().findViewById(R.id.tv_service_menu_fuwu).setOnClickListener(this);
    }

    /**
     * 显示时关闭，关闭时显示在 anchor 下方
     */
    public void toggle(View anchor) {
        if (isShowing()) {
            dismiss();
        } else {
            showAsDropDown(anchor);
        }
    }

    @Override
    public void onClick(View v) {
        // The menu closes first, so it goes away even with no listener. The view id then picks the
        // key, and an id other than the three bound views sends nothing.
        dismiss();
        if (mListener == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_service_menu_jiancha:
                mListener.onSelected("jiancha");
                break;
            case R.id.tv_service_menu_yingxiang:
                mListener.onSelected("yingxiang");
                break;
            case R.id.tv_service_menu_fuwu:
                mListener.onSelected("fuwu");
                break;
        }
    }

    public interface OnOptionSelectedListener {
        void onSelected(String value);
    }
}
