/*
 * Gesture callbacks for RecyclerItemClickListener's detector; only onSingleTapUp returns true, so
 * the detector's onTouchEvent reports true for the up event that completes a tap.
 */
package com.lansavik.baseui.adapter;

import android.view.GestureDetector;
import android.view.MotionEvent;

class GestureTapListener extends GestureDetector.SimpleOnGestureListener {

    final RecyclerItemClickListener owner;

    GestureTapListener(RecyclerItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }
}
