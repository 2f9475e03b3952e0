// Stand-in for the maker's shared library class com.minonix.lib.widget.LineItemView
// (not served by any registry): one row of a details page, built in code: the label taken from
// the layout's android:text on the left, then on the right an image (leftImage, hidden unless
// the layout gives android:src or the code makes it visible) and a value text (rightText).
package com.minonix.lib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LineItemView extends LinearLayout {

    private final TextView labelText;
    public final WebImageView leftImage;
    public final TextView rightText;

    public LineItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (15 * density);
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding(pad, (int) (12 * density), pad, (int) (12 * density));
        }

        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence label = a.getText(0);
        a.recycle();
        a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src});
        Drawable image = a.getDrawable(0);
        a.recycle();

        labelText = new TextView(context);
        labelText.setText(label);
        labelText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        labelText.setTextColor(Color.parseColor("#333333"));
        addView(labelText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        leftImage = new WebImageView(context);
        leftImage.setScaleType(WebImageView.ScaleType.CENTER_CROP);
        if (image != null) {
            leftImage.setDefaultDrawable(image);
        }
        leftImage.setVisibility(image != null ? View.VISIBLE : View.GONE);
        int size = (int) (50 * density);
        LayoutParams imageParams = new LayoutParams(size, size);
        imageParams.rightMargin = (int) (8 * density);
        addView(leftImage, imageParams);

        rightText = new TextView(context);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightText.setTextColor(Color.parseColor("#666666"));
        rightText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        addView(rightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
