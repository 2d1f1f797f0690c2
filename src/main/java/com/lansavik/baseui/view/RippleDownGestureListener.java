/*
 * Gesture listener that claims each down event by returning true, so the gesture detector reports
 * the touch as handled.
 */
package com.lansavik.baseui.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

class RippleDownGestureListener extends GestureDetector.SimpleOnGestureListener {

    final RippleView rippleView;

    RippleDownGestureListener(RippleView view) {
        this.rippleView = view;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return true;
    }

}
