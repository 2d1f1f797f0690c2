package com.lansavik.module.launcher.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

import z.hol.utils.MathUtils;

/**
 * Drags the highlight within the grid of the size selector.
 */
class CellSizeTouchListener extends GestureDetector.SimpleOnGestureListener {

    int[] touchPoint = new int[2];
    boolean touchInside = false;
    final CellSizeSelectorView selector;

    CellSizeTouchListener(CellSizeSelectorView selector) {
        this.selector = selector;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        selector.downX = e.getX();
        selector.downY = e.getY();
        selector.moveX = selector.downX;
        selector.moveY = selector.downY;
        // Only gestures starting inside the highlight are tracked.
        touchInside = selector.highlightSize.contains((int) selector.downX,
                (int) selector.downY);
        return touchInside;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (touchInside) {
            // The raw position is stored, and only the highlight uses the clamped one.
            selector.moveX = e2.getX();
            selector.moveY = e2.getY();
            int x = (int) selector.moveX;
            int y = (int) selector.moveY;
            // Example: x past gridRect.right is clamped to gridRect.right.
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
