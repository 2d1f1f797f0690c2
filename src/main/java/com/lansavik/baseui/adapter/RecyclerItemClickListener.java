/*
 * Touch listener for a RecyclerView that feeds each intercepted event to a gesture detector. When
 * the detector reports a tap, it passes the child view under the touch point and that child's
 * adapter position to onItemClick. It always returns false from interception, so scrolling and
 * child clicks still get their events.
 */
package com.lansavik.baseui.adapter;

import android.content.Context;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

public abstract class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    RecyclerView recyclerView;
    GestureDetectorCompat gestureDetector;

    public RecyclerItemClickListener(Context context) {
        gestureDetector = new GestureDetectorCompat(context, new GestureTapListener(this));
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // The first RecyclerView seen is kept and used for all later lookups.
        if (recyclerView == null) recyclerView = rv;

        if (gestureDetector.onTouchEvent(e)) {
            View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());

            if (childView != null && gestureDetector.onTouchEvent(e)) {
                onItemClick(childView, recyclerView.getChildAdapterPosition(childView));
            }
        }

        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public abstract void onItemClick(View child, int adapterPosition);
}
