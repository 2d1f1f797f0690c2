/*
 * Animates one child view from its current position to a destination by laying it out at
 * successive scroller positions, using an accelerating interpolator. startScrolling records the
 * target, starts the scroller and asks the host for an animation frame. computeScroll must then
 * run on each frame: every call moves the target and requests the next frame, until the scroller
 * finishes and the target is dropped.
 */
package com.lansavik.module.lockscreen.view;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ScrollerCompat;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

public class ScrollHelper {

    private Context context;
    private ScrollerCompat scroller;
    private View hostView;
    private View scrollTarget;

    public ScrollHelper(Context context, View hostView) {
        this.context = context;
        this.hostView = hostView;
        scroller = ScrollerCompat.create(this.context,
                new AccelerateInterpolator());
    }

    /**
     * Starts from the view's current left and top, so moving a view at (0, 100) to (0, 0) scrolls
     * with dx 0 and dy -100 over the scroller's default duration. A new call replaces any target
     * still moving.
     */
    public void startScrolling(View view, int destX, int destY) {
        scrollTarget = view;
        int width = view.getWidth();
        int height = view.getHeight();
        int startX = view.getLeft();
        int startY = view.getTop();
        int dx = destX - startX;
        int dy = destY - startY;
        scroller.startScroll(startX, startY, dx, dy);
        ViewCompat.postInvalidateOnAnimation(hostView);
    }

    /**
     * Returns true while movement continues and false once the scroller finishes or no scroll is
     * active. Each true result has already requested the next frame.
     */
    public boolean computeScroll() {
        if (scrollTarget != null) {
            if (scroller.computeScrollOffset()) {
                int scrollX = scroller.getCurrX();
                int scrollY = scroller.getCurrY();
                layoutView(scrollTarget, scrollX, scrollY);
                return true;
            } else {
                scrollTarget = null;
                return false;
            }
        }
        return false;
    }

    /**
     * Moves the view with a direct layout call that keeps its width and height; a later layout
     * pass of the parent can reposition it.
     */
    public void layoutView(View view, int left, int top) {
        view.layout(left, top, left + view.getWidth(), top + view.getHeight());
        ViewCompat.postInvalidateOnAnimation(hostView);
    }

}
