/*
 * Compound title bar. It inflates its own layout into itself and exposes the back area, title,
 * right text and two extra buttons as public fields that screens use directly. The title, the
 * right text and whether back shows come from XML attributes. Back is shown unless barShowBack
 * says otherwise, and it finishes the host when the host is an Activity.
 */
package com.community.xinyi.module.HuanXin.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.community.xinyi.R;
import com.dodola.rocoo.Hack;

/**
 * 页面标题栏：左边返回，中间标题，右边文字按钮（开单页另有打印、确认两个按钮）
 */
public class TitleBar extends RelativeLayout {

    public View backView;
    public TextView titleText;
    public TextView rightText;
    public TextView printButton;
    public TextView confirmButton;

    public TitleBar(Context context) {
        // With null attrs the styled lookups return defaults: no title, no right text, and back
        // shown.
        this(context, null);
    }

    public TitleBar(final Context context, AttributeSet attrs) {
        super(context, attrs);
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
        // Attaching to this RelativeLayout makes the inflated views its children, so the
        // findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.widget_title_bar, this, true);
        backView = findViewById(R.id.ll_leftback);
        titleText = (TextView) findViewById(R.id.tv_title_bar_title);
        rightText = (TextView) findViewById(R.id.tv_title_bar_right);
        printButton = (TextView) findViewById(R.id.tv_title_bar_print);
        confirmButton = (TextView) findViewById(R.id.tv_title_bar_confirm);

        // The TypedArray is read in full and then recycled, so it must not be used afterwards.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        titleText.setText(a.getString(R.styleable.TitleBar_barTitle));
        rightText.setText(a.getString(R.styleable.TitleBar_barRightText));
        backView.setVisibility(a.getBoolean(R.styleable.TitleBar_barShowBack, true) ? VISIBLE : GONE);
        a.recycle();

        backView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens when the view sits in a non-Activity context. Screens may
                // replace this listener, as EditInfoActivity does.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
    }

    public void setRightText(String text) {
        rightText.setText(text);
    }

    public void setRightTextColor(int color) {
        rightText.setTextColor(color);
    }
}
