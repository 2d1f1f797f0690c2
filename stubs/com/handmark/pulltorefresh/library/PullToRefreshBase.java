/*
 * Stand-in for the pull-to-refresh library (com.handmark.pulltorefresh.library, not served): a
 * layout around one refreshable view. Dragging down while that view is scrolled to its top, by
 * more than a quarter of its height, calls the refresh listener; j() = onRefreshComplete.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    protected final T refreshableView;
    private l<T> refreshListener;
    private boolean refreshing;
    private float downY = -1;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** True when the view shows its first row at its top edge. */
    protected abstract boolean isReadyForPull();

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setOnRefreshListener(l<T> listener) {
        refreshListener = listener;
    }

    public void j() {
        refreshing = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = isReadyForPull() ? event.getY() : -1;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && downY >= 0) {
            return event.getY() - downY > 0 && isReadyForPull();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && downY >= 0) {
            boolean pulled = event.getY() - downY > getHeight() / 4f;
            downY = -1;
            if (pulled && !refreshing && refreshListener != null && action == MotionEvent.ACTION_UP) {
                refreshing = true;
                refreshListener.a(this);
            }
        }
        return true;
    }
}
