// Stand-in for Flyco's SlidingTabLayout (com.flyco.tablayout, not served by any registry),
// written from its callers: a small tab strip bound to a ViewPager. The tabs take their titles
// from the adapter's getPageTitle; tapping a tab switches the page, and the strip follows the
// pager (the current tab is coloured and underlined). showDot(position) shows a red dot on a tab,
// hideMsg(position) hides it.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub extends LinearLayout, so the tabs share the width equally and never scroll, unlike
 * Flyco's SlidingTabLayout, which is a HorizontalScrollView.
 */
public class SlidingTabLayout extends LinearLayout {

    private static final int SELECTED_COLOR = Color.parseColor("#1E9BF0");
    private static final int NORMAL_COLOR = Color.parseColor("#666666");

    private final List<TextView> titles = new ArrayList<>();
    private final List<View> dots = new ArrayList<>();
    private final Paint indicatorPaint = new Paint();
    private ViewPager viewPager;
    private int current;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        indicatorPaint.setColor(SELECTED_COLOR);
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        removeAllViews();
        titles.clear();
        dots.clear();
        PagerAdapter adapter = pager.getAdapter();
        // A pager without an adapter gives no tabs in this stub, unlike Flyco, which throws
        // IllegalStateException when the ViewPager or its adapter is null.
        int count = adapter == null ? 0 : adapter.getCount();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < count; i++) {
            final int position = i;
            FrameLayout tab = new FrameLayout(getContext());
            TextView title = new TextView(getContext());
            CharSequence text = adapter.getPageTitle(i);
            title.setText(text == null ? "" : text);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setGravity(Gravity.CENTER);
            tab.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            View dot = new View(getContext());
            GradientDrawable round = new GradientDrawable();
            round.setShape(GradientDrawable.OVAL);
            round.setColor(Color.RED);
            dot.setBackgroundDrawable(round);
            dot.setVisibility(GONE);
            int size = (int) (6 * density);
            FrameLayout.LayoutParams dotParams = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END);
            dotParams.topMargin = (int) (8 * density);
            dotParams.rightMargin = (int) (8 * density);
            tab.addView(dot, dotParams);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            titles.add(title);
            dots.add(dot);
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        current = position;
        for (int i = 0; i < titles.size(); i++) {
            titles.get(i).setTextColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
            titles.get(i).setSelected(i == position);
        }
        invalidate();
    }

    /** Shows the dot on the tab at this position. */
    public void showDot(int position) {
        if (position >= 0 && position < dots.size()) {
            dots.get(position).setVisibility(VISIBLE);
        }
    }

    /** Hides the dot on the tab at this position. */
    public void hideMsg(int position) {
        if (position >= 0 && position < dots.size()) {
            dots.get(position).setVisibility(GONE);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (current < 0 || current >= getChildCount()) {
            return;
        }
        View tab = getChildAt(current);
        float h = 2 * getResources().getDisplayMetrics().density;
        canvas.drawRect(tab.getLeft(), getHeight() - h, tab.getRight(), getHeight(), indicatorPaint);
    }
}
