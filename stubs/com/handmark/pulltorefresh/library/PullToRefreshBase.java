/*
 * Pull-to-refresh library (the app's fork of Android-PullToRefresh; small replacement, no registry
 * serves the fork): a vertical frame with a header, the refreshable view and a footer. Pulling
 * down at the top (or up at the bottom) past the header's height starts a refresh in that mode
 * and calls the refresh listener; the fork adds a footer shown while the next page loads
 * (setFootRefreshing) and the obfuscated i() isRefreshing, j() onRefreshComplete and k() (ends
 * the footer's loading state before a fresh first page).
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout implements ILoadingLayout {

    /** The modes under the upstream name; the constants are the obfuscated i's. */
    public static final class Mode {
        public static final i DISABLED = i.DISABLED;
        public static final i PULL_FROM_START = i.PULL_FROM_START;
        public static final i PULL_FROM_END = i.PULL_FROM_END;
        public static final i BOTH = i.BOTH;

        private Mode() {
        }
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnLastItemVisibleListener {
        void onLastItemVisible();
    }

    private final T refreshableView;
    private final TextView header;
    private final TextView footer;
    private final int touchSlop;
    private i mode = i.PULL_FROM_START;
    private i currentMode = i.PULL_FROM_START;
    private OnRefreshListener<T> refreshListener;
    OnLastItemVisibleListener lastItemVisibleListener;
    private boolean refreshing;
    private boolean dragging;
    private float downY;
    private CharSequence lastUpdated;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setPadding(pad, pad, pad, pad);
        header.setVisibility(GONE);
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(pad, pad, pad, pad);
        footer.setVisibility(GONE);
        refreshableView = createRefreshableView(context, attrs);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** True when the refreshable view shows its first row at the top. */
    protected boolean isReadyForPullStart() {
        return !refreshableView.canScrollVertically(-1);
    }

    /** True when the refreshable view shows its last row at the bottom. */
    protected boolean isReadyForPullEnd() {
        return !refreshableView.canScrollVertically(1);
    }

    /** The subclass's scroll listener reports that the last item came into view. */
    protected void onLastItemVisible() {
        if (lastItemVisibleListener != null) {
            lastItemVisibleListener.onLastItemVisible();
        }
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(i mode) {
        this.mode = mode;
    }

    public i getMode() {
        return mode;
    }

    public i getCurrentMode() {
        return currentMode;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        refreshListener = listener;
    }

    public void setOnLastItemVisibleListener(OnLastItemVisibleListener listener) {
        lastItemVisibleListener = listener;
    }

    public ILoadingLayout getLoadingLayoutProxy() {
        return this;
    }

    @Override
    public void setLastUpdatedLabel(CharSequence label) {
        lastUpdated = label;
    }

    /** isRefreshing */
    public boolean i() {
        return refreshing;
    }

    /** onRefreshComplete */
    public void j() {
        refreshing = false;
        header.setVisibility(GONE);
        footer.setVisibility(GONE);
    }

    /** onRefreshComplete under its upstream name and the app's other name. */
    public void onRefreshComplete() {
        j();
    }

    public void stopRefreshing() {
        j();
    }

    /** Ends the footer's loading state (before a fresh first page). */
    public void k() {
        setFootRefreshing(false);
    }

    /** Shows or hides the footer that tells the next page is loading. */
    public void setFootRefreshing(boolean footRefreshing) {
        if (footRefreshing) {
            footer.setText("…");
            footer.setVisibility(VISIBLE);
        } else {
            footer.setVisibility(GONE);
        }
    }

    private void startRefresh(i which) {
        refreshing = true;
        currentMode = which;
        TextView bar = which == i.PULL_FROM_END ? footer : header;
        bar.setText(lastUpdated != null ? lastUpdated : "…");
        bar.setVisibility(VISIBLE);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mode == i.DISABLED || refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if ((dy > touchSlop && mode.permitsStart() && isReadyForPullStart())
                        || (-dy > touchSlop && mode.permitsEnd() && isReadyForPullEnd())) {
                    dragging = true;
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return false;
        }
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                setTranslationY(dy / 2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setTranslationY(0);
                dragging = false;
                float threshold = 48 * getResources().getDisplayMetrics().density;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy) / 2 > threshold) {
                    startRefresh(dy > 0 ? i.PULL_FROM_START : i.PULL_FROM_END);
                }
                return true;
        }
        return true;
    }
}
