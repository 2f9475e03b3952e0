// Stand-in for the maker's shared library class com.minonix.lib.widget.XinGridView
// (not served by any registry): a GridView that takes the full height of all its rows, for
// use inside a ScrollView.
package com.minonix.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class XinGridView extends GridView {

    public XinGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
