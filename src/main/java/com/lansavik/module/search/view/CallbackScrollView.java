/*
 * A ScrollView that reports its vertical scroll position to one ScrollCallback registered through
 * setOnScrollListener.
 */
package com.lansavik.module.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class CallbackScrollView extends ScrollView {
    private ScrollCallback mScrollListener;

    public CallbackScrollView(Context context) {
        this(context, null);
    }

    public CallbackScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CallbackScrollView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only one callback is kept: a new call replaces the old one, and null stops reporting.
     */
    public void setOnScrollListener(ScrollCallback listener) {
        mScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Only the new top offset t is passed on; horizontal and previous positions are dropped.
        if (mScrollListener != null) {
            mScrollListener.onScrolled(t);
        }
    }
}
