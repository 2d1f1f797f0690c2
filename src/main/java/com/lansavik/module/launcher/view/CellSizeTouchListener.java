/*
 * Gesture listener that lets a drag that starts inside a CellSizeSelectorView's highlight move
 * that highlight, kept within the grid rectangle. onDown writes the touch point into the
 * selector's fields and decides whether the gesture counts. onScroll acts only when it does, and
 * then redraws the selector.
 */
package com.lansavik.module.launcher.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

import z.hol.utils.MathUtils;

class CellSizeTouchListener extends GestureDetector.SimpleOnGestureListener {

    int[] touchPoint = new int[2];
    boolean touchInside = false;
    final CellSizeSelectorView selector;

    CellSizeTouchListener(CellSizeSelectorView selector) {
        this.selector = selector;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        selector.touchDownX = e.getX();
        selector.touchDownY = e.getY();
        selector.lastTouchX = selector.touchDownX;
        selector.lastTouchY = selector.touchDownY;
        // touchInside is kept so that later onScroll calls in the same gesture do nothing when the
        // press began outside the highlight.
        touchInside = selector.highlightSize.contains((int) selector.touchDownX,
                (int) selector.touchDownY);
        return touchInside;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (touchInside) {
            selector.lastTouchX = e2.getX();
            selector.lastTouchY = e2.getY();
            int x = (int) selector.lastTouchX;
            int y = (int) selector.lastTouchY;
            // Clamping holds the highlight on the grid when the finger leaves it: x 500 with right
            // 400 becomes 400.
            x = MathUtils.constrain(x, selector.gridRect.left,
                    selector.gridRect.right);
            y = MathUtils.constrain(y, selector.gridRect.top,
                    selector.gridRect.bottom);
            selector.moveHighlight(x, y);
            selector.invalidate();
        }
        return touchInside;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return super.onSingleTapUp(e);
    }
}
