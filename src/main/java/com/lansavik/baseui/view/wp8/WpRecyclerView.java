/*
 * Adds overscroll handling to RecyclerView through an OverScroller. onTouchEvent records the touch
 * point on down. Each move becomes an overScrollBy call with the vertical delta divided by four
 * and a vertical overscroll limit of 100. On up or cancel, the scroller springs from the current
 * scroll offsets back to 0,0. computeScroll steps that animation through overScrollBy, and
 * onOverScrolled passes each reported offset to scrollBy as a difference from the current offset.
 * Every event is still handed to RecyclerView's own touch handling afterwards.
 */
package com.lansavik.baseui.view.wp8;

import android.content.Context;
import android.graphics.PointF;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.OverScroller;

import com.lansavik.baseui.view.interpolator.ScrollInterpolator;
import com.lansavik.log.base.LogHelper;

/**
 * 继承自Android V7包的RecyclerView,增加了回弹式的越界滚动.
 */
public class WpRecyclerView extends RecyclerView {
    public WpRecyclerView(Context context) {
        super(context);
        scroller = new OverScroller(context, new ScrollInterpolator());
        setOverScrollMode(RecyclerView.OVER_SCROLL_ALWAYS);
    }

    public WpRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context, new ScrollInterpolator());
        setOverScrollMode(RecyclerView.OVER_SCROLL_ALWAYS);
    }

    public WpRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new OverScroller(context, new ScrollInterpolator());
        setOverScrollMode(RecyclerView.OVER_SCROLL_ALWAYS);
    }

    /**
     * The last touch position, updated after each move so that each delta is measured from the
     * previous event.
     */
    private PointF lastTouch = new PointF();
    /**
     * The id of the pointer from the last down event; moves are read only for this pointer.
     */
    private int activePointerId = 0;
    OverScroller scroller;

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (MotionEventCompat.getActionMasked(e)){
            case MotionEvent.ACTION_DOWN:
                // A new touch stops a running spring-back, so the finger takes over from the
                // current position.
                if (!scroller.isFinished()){
                    scroller.abortAnimation();
                }

                final float x = e.getX();
                final float y = e.getY();
                lastTouch.set(x, y); // 记住初始位置
                activePointerId = e.getPointerId(0);// 记住手指,本View不支持多触点控制.
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // On release or cancel, springs the view's own scroll offset back to 0,0 and
                // redraws if an animation started.
                if (scroller.springBack(getScrollX(), getScrollY(), 0, 0, 0, 0)) {
                    invalidate();
                }
                activePointerId=0;
                break;
            case MotionEvent.ACTION_MOVE:
                // If the tracked pointer is not in this event, the index is negative and the move
                // is ignored.
                final int activePointerIndex = e.findPointerIndex(activePointerId);
                if(activePointerIndex < 0){
                    break;
                }

                final float x1 = e.getX(activePointerIndex);
                final float y1 = e.getY(activePointerIndex);
                // The delta is the previous position minus the current one, so dragging the finger
                // down gives a negative dy.
                final float dx = lastTouch.x - x1;
                final float dy = lastTouch.y - y1;

                // (int) dy is divided by four with integer division, so a 41.7 px drag becomes 41
                // and then 10. The scroll ranges are 0, the horizontal overscroll limit is 0, and
                // the vertical limit is 100.
                overScrollBy((int) dx, (int) dy/4,
                        getScrollX(), getScrollY(), 0, 0, 0, 100, true);
                lastTouch.set(x1,y1);
                invalidate();
                break;
            default:
                break;
        }

        return super.onTouchEvent(e);
    }

    @Override
    public void computeScroll() {
        // scroller is assigned only after the superclass constructor returns, so it can still be
        // null if computeScroll runs earlier.
        if (scroller==null){
            return ;
        }
        // computeScrollOffset advances the animation and returns false once it has finished, which
        // ends the redraw loop below.
        if (scroller.computeScrollOffset()){
            final int oldX = getScrollX();
            final int oldY = getScrollY();
            final int newX = scroller.getCurrX();
            final int newY = scroller.getCurrY();

            // A position is applied only when it has changed, with isTouchEvent false and the same
            // vertical limit of 100.
            if(oldX!=newX || oldY!=newY) {
                // 调用该方法会导致onOverScrolled被调用
                overScrollBy(newX - oldX, newY - oldY, oldX, oldY,
                        0, 0, 0, 100, false);
            }

            // Asks for another frame so computeScroll runs again until the animation is done.
            postInvalidate();
        }
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        LogHelper.getLogger().debug(scrollX+"."+scrollY);
        // While the scroller is running, an offset clamped at the limit starts a new spring-back
        // toward 0,0. In both branches scrollBy gets the difference: a current scrollY of -30 and
        // a reported -40 give scrollBy(0, -10).
        if(!scroller.isFinished()) {
            super.scrollBy(scrollX - getScrollX(), scrollY - getScrollY());
            if (clampedX || clampedY) {
                scroller.springBack(getScrollX(), getScrollY(), 0, 0, 0, 0);
            }
        }else {
            super.scrollBy(scrollX - getScrollX(), scrollY - getScrollY());
        }
    }
}
