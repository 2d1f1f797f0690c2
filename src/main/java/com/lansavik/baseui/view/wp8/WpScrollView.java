/*
 * Keeps a reference to its content child and, on a fling, drives its own OverScroller bounded by
 * how far the content overflows the view, leaving the scrolling to a posted task. Returning to the
 * top is likewise posted as a task, and only when there is content.
 */
package com.lansavik.baseui.view.wp8;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.OverScroller;
import android.widget.ScrollView;

/**
 * A scroll view that can be sent back to the top of its content (past the content's top
 * padding) and flung by its own scroller.
 */
public class WpScrollView extends ScrollView {
    OverScroller scroller;
    View contentView;

    public WpScrollView(Context context) {
        this(context, null);
    }

    public WpScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.scrollViewStyle);
    }

    public WpScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new OverScroller(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Inflation takes the first child as content, after onViewAdded has run for each inflated
        // child.
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Any child added later becomes the content.
        contentView = child;
    }

    public void scrollToTop() {
        if (contentView != null) {
            post(new ScrollResetTask(this));
        }
    }

    @Override
    public void fling(int velocityY) {
        // Stops any fling still running so the new one starts from the current scroll position.
        scroller.forceFinished(true);
        // The range is the content's overflow: 1500 px of content in a 600 px view gives 900, and
        // content shorter than the view gives 0.
        int range = contentView == null ? 0 : Math.max(0, contentView.getHeight() - getHeight());
        scroller.fling(0, getScrollY(), 0, velocityY, 0, 0, 0, range);
        post(new ScrollFlingTask(this));
    }
}
