/*
 * Tracks one gesture from down to up or cancel in shared fields: the down point, the row under it,
 * and whether the gesture has become a sideways swipe. While it swipes, the list moves that row by
 * the finger's offset and keeps the moves to itself. On release the row snaps back, and the delete
 * listener hears of it if the drag went far enough. A release that barely moved counts as a tap.
 */
package com.lansavik.baseui.view.swipelist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

/**
 * A list whose rows follow a sideways drag; a row dragged past a third of the width is deleted,
 * a tapped row is selected.
 */
public class SwipeToDeleteListView extends ListView {
    /**
     * Distance in pixels a finger may move before it counts as a drag; it also bounds how far a
     * tap may wander.
     */
    private final int touchSlop;
    private OnItemDeletedListener deletedListener;
    private OnItemIntentListener intentListener;
    private float downX;
    private float downY;
    /**
     * Adapter position under the finger at down, or INVALID_POSITION when the down fell outside
     * every row.
     */
    private int position = INVALID_POSITION;
    private View row;
    private boolean swiping;

    public SwipeToDeleteListView(Context context) {
        this(context, null);
    }

    public SwipeToDeleteListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public SwipeToDeleteListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnItemDeletedListener(OnItemDeletedListener listener) {
        deletedListener = listener;
    }

    public void setOnItemIntentListener(OnItemIntentListener listener) {
        intentListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                swiping = false;
                position = pointToPosition((int) downX, (int) downY);
                // getChildAt counts only visible children, hence the offset: with first visible 10
                // and position 12, the row is child 2.
                row = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // A swipe starts once the sideways move passes the slop and outweighs the vertical
                // one: with slop 16, dx 20 and dy 5 swipe, while dx 20 and dy 30 stay a scroll.
                if (row != null && !swiping && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    swiping = true;
                    // Keeps parent views from taking over the rest of the gesture once a swipe has
                    // begun.
                    requestDisallowInterceptTouchEvent(true);
                }
                if (swiping) {
                    row.setTranslationX(dx);
                    // Returning without calling the list means it does not scroll while a row is
                    // dragged.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (swiping) {
                    // The threshold is a third of the list width: at 900 px wide, a release 320 px
                    // from the down point deletes, and one 250 px away does not.
                    boolean delete = Math.abs(ev.getX() - downX) > getWidth() / 3f;
                    // The row snaps back in both cases; taking the item out of the adapter is the
                    // listener's job.
                    row.setTranslationX(0);
                    swiping = false;
                    if (delete && deletedListener != null) {
                        deletedListener.onItemDeleted(this, position);
                    }
                    return true;
                }
                // A tap needs a row under the down point and a release within the slop on both
                // axes.
                if (row != null && intentListener != null
                        && Math.abs(ev.getX() - downX) <= touchSlop && Math.abs(ev.getY() - downY) <= touchSlop) {
                    intentListener.selectItem(position);
                }
                break;
            // A cancelled gesture puts the row back and ends any swipe, and nothing is reported.
            case MotionEvent.ACTION_CANCEL:
                if (row != null) {
                    row.setTranslationX(0);
                }
                swiping = false;
                break;
        }
        // Downs, non-swipe moves and non-swipe releases still reach ListView, so scrolling and its
        // own item clicks keep working.
        return super.onTouchEvent(ev);
    }
}
