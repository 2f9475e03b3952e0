// Stand-in for the maker's shared library class com.minonix.lib.widget.PressedImageView
// (not served by any registry): an ImageView that a tap switches between selected and not
// selected (a state-list drawable shows which); getSelectStatus() reads that state.
package com.minonix.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PressedImageView extends ImageView {

    public PressedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    @Override
    public boolean performClick() {
        setSelected(!isSelected());
        return super.performClick();
    }

    public boolean getSelectStatus() {
        return isSelected();
    }
}
