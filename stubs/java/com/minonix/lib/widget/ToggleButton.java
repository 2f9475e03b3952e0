// Stand-in for the maker's shared library class com.minonix.lib.widget.ToggleButton
// (not served by any registry): an on/off slide switch drawn from a background drawable and a
// slider drawable (slider left = Close, right = Open). A tap flips it and tells the listener;
// setting the state in code does not.
package com.minonix.lib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

public class ToggleButton extends View {

    public enum ToggleState {
        Open, Close
    }

    public interface OnToggleStateChangeListener {
        void onToggleStateChange(ToggleState state);
    }

    private Drawable background;
    private Drawable slide;
    private ToggleState state = ToggleState.Close;
    private OnToggleStateChangeListener listener;

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setToggleBackgroundResource(int resId) {
        background = ContextCompat.getDrawable(getContext(), resId);
        requestLayout();
        invalidate();
    }

    public void setSlideImage(int resId) {
        slide = ContextCompat.getDrawable(getContext(), resId);
        requestLayout();
        invalidate();
    }

    public void setToggleState(ToggleState state) {
        this.state = state;
        invalidate();
    }

    public void setOnToggleStateChangeListener(OnToggleStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        state = state == ToggleState.Open ? ToggleState.Close : ToggleState.Open;
        invalidate();
        if (listener != null) {
            listener.onToggleStateChange(state);
        }
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int w = (int) (50 * density);
        int h = (int) (30 * density);
        if (background != null && background.getIntrinsicWidth() > 0) {
            w = background.getIntrinsicWidth();
            h = background.getIntrinsicHeight();
        }
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (background != null) {
            background.setBounds(0, 0, w, h);
            background.draw(canvas);
        }
        if (slide != null) {
            int sw = slide.getIntrinsicWidth() > 0 ? Math.min(slide.getIntrinsicWidth(), w) : h;
            int left = state == ToggleState.Open ? w - sw : 0;
            slide.setBounds(left, 0, left + sw, h);
            slide.draw(canvas);
        }
    }
}
