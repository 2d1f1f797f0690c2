package com.lansavik.baseui.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gesture listener that reports single taps as consumed, both when the finger lifts and once the
 * detector confirms that no double tap follows.
 */
class RippleTapGestureListener extends GestureDetector.SimpleOnGestureListener {

    final RippleView rippleView;

    RippleTapGestureListener(RippleView view) {
        this.rippleView = view;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        return true;
    }

}
