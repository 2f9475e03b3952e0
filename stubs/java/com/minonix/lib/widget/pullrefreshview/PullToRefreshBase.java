// Stand-in for the maker's shared library class
// com.minonix.lib.widget.pullrefreshview.PullToRefreshBase (not served by any registry):
// a vertical container around a scrolling view (made by the subclass) with a header line and a
// footer line, built in code. Dragging down while the view is at its top starts a refresh
// (onPullDownToRefresh); dragging up while it is at its end starts loading more
// (onPullUpToRefresh); each only when enabled and not already running. The owner ends them
// with onPullDownRefreshComplete() / onPullUpRefreshComplete().
package com.minonix.lib.widget.pullrefreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public interface OnRefreshListener<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final TextView headerText;
    private final TextView footerText;
    private final int touchSlop;
    private final int pullDistance;
    private OnRefreshListener<T> listener;
    private boolean pullRefreshEnabled = true;
    private boolean pullLoadEnabled = false;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    private int pulling; // 1 down, -1 up, 0 none

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = (int) (50 * context.getResources().getDisplayMetrics().density);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);

        headerText = new TextView(context);
        headerText.setGravity(Gravity.CENTER);
        headerText.setPadding(pad, pad, pad, pad);
        headerText.setVisibility(GONE);
        addView(headerText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        footerText = new TextView(context);
        footerText.setGravity(Gravity.CENTER);
        footerText.setPadding(pad, pad, pad, pad);
        footerText.setVisibility(GONE);
        addView(footerText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** True when the view shows its first row from the top. */
    protected abstract boolean isReadyForPullDown();

    /** True when the view shows its last row to the bottom. */
    protected abstract boolean isReadyForPullUp();

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setPullLoadEnabled(boolean enabled) {
        pullLoadEnabled = enabled;
    }

    protected boolean isPullLoadEnabled() {
        return pullLoadEnabled;
    }

    public void onPullDownRefreshComplete() {
        refreshing = false;
        headerText.setVisibility(GONE);
    }

    public void onPullUpRefreshComplete() {
        loading = false;
        footerText.setVisibility(GONE);
    }

    /** Starts a pull-down refresh as if the user had pulled. */
    protected void startRefreshing() {
        if (refreshing || !pullRefreshEnabled) {
            return;
        }
        refreshing = true;
        headerText.setText("正在刷新...");
        headerText.setVisibility(VISIBLE);
        if (listener != null) {
            listener.onPullDownToRefresh(this);
        }
    }

    /** Starts loading more as if the user had pulled up. */
    protected void startLoading() {
        if (loading || !pullLoadEnabled) {
            return;
        }
        loading = true;
        footerText.setText("正在加载...");
        footerText.setVisibility(VISIBLE);
        if (listener != null) {
            listener.onPullUpToRefresh(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && pullRefreshEnabled && !refreshing && isReadyForPullDown()) {
                    pulling = 1;
                    return true;
                }
                if (dy < -touchSlop && pullLoadEnabled && !loading && isReadyForPullUp()) {
                    pulling = -1;
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (pulling == 0) {
            return super.onTouchEvent(ev);
        }
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (pulling > 0) {
                    headerText.setText(dy >= pullDistance ? "松开刷新" : "下拉刷新");
                    headerText.setVisibility(VISIBLE);
                } else {
                    footerText.setText(-dy >= pullDistance ? "松开加载更多" : "上拉加载更多");
                    footerText.setVisibility(VISIBLE);
                }
                return true;
            case MotionEvent.ACTION_UP:
                int dir = pulling;
                pulling = 0;
                if (dir > 0) {
                    if (dy >= pullDistance) {
                        startRefreshing();
                    } else {
                        headerText.setVisibility(GONE);
                    }
                } else {
                    if (-dy >= pullDistance) {
                        startLoading();
                    } else {
                        footerText.setVisibility(GONE);
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (pulling > 0 && !refreshing) {
                    headerText.setVisibility(GONE);
                } else if (pulling < 0 && !loading) {
                    footerText.setVisibility(GONE);
                }
                pulling = 0;
                return true;
            default:
                return true;
        }
    }
}
