/*
 * Draws a 3x3 grid of points and records, in order, the points the finger passes over. Touch
 * events add points to path and redraw. Lifting the finger marks the pattern finished and
 * schedules a task on a shared timer one second later. updateState, called for that step, clears
 * the finished pattern.
 */
package com.lansavik.baseui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * A 3x3 pattern pad: the finger joins points; the drawn pattern stays shown for a second after
 * the finger lifts, then the pad clears.
 */
public class LocusPasswordView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Point indices in the order they were joined, each at most once.
     */
    private final List<Integer> path = new ArrayList<Integer>();
    private Timer timer;
    private boolean finished;

    public LocusPasswordView(Context context) {
        this(context, null);
    }

    public LocusPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    /** The points joined so far, 0..8 row by row. */
    public List<Integer> getPath() {
        // A copy, so callers cannot change the pattern being drawn.
        return new ArrayList<Integer>(path);
    }

    /** Timer step: a finished pattern is cleared. */
    void updateState() {
        // A new touch sets finished back to false, so a pattern being drawn when the step runs is
        // kept.
        if (finished) {
            finished = false;
            path.clear();
        }
    }

    private float cx(int i) {
        // Columns map to 1/6, 3/6 and 5/6 of the width. Example: i = 5 gives column 2, so x =
        // width * 5 / 6.
        return getWidth() * (i % 3 * 2 + 1) / 6f;
    }

    private float cy(int i) {
        // The row is i / 3, spaced the same way down the height. Example: i = 5 gives row 1, so y
        // = height / 2.
        return getHeight() * (i / 3 * 2 + 1) / 6f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Joined points are drawn at this radius and all others at a third of it.
        float r = Math.min(getWidth(), getHeight()) / 12f;
        for (int i = 0; i < 9; i++) {
            canvas.drawCircle(cx(i), cy(i), path.contains(i) ? r : r / 3, paint);
        }
        for (int i = 1; i < path.size(); i++) {
            canvas.drawLine(cx(path.get(i - 1)), cy(path.get(i - 1)), cx(path.get(i)), cy(path.get(i)), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                finished = false;
                path.clear();
                // fall through
            case MotionEvent.ACTION_MOVE:
                // The touch is scaled to a column from 0 to 2. Example: width 300 and x 250 gives
                // 750 / 300 = 2. Math.max avoids dividing by zero before the view is laid out.
                int col = (int) (event.getX() * 3 / Math.max(1, getWidth()));
                int row = (int) (event.getY() * 3 / Math.max(1, getHeight()));
                if (col >= 0 && col < 3 && row >= 0 && row < 3 && !path.contains(row * 3 + col)) {
                    path.add(row * 3 + col);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                finished = true;
                if (timer == null) {
                    // A daemon timer is made once and reused for each lift.
                    timer = new Timer(true);
                }
                timer.schedule(new LocusRepaintTask(this), 1000);
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            // The timer is dropped on detach, so a view attached again makes a new one.
            timer.cancel();
            timer = null;
        }
    }
}
