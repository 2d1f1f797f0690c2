/*
 * Draws a ripple over its content from the point of each touch. ACTION_DOWN stores the point and
 * restarts the frame count. Each onDraw paints one frame and posts the next invalidate about 16 ms
 * later, until FRAMES frames have been drawn. Touches also go to two gesture detectors, and the
 * tap detector decides whether the event is consumed.
 */
package com.lansavik.baseui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A frame that draws a growing, fading circle from where it is touched.
 */
public class RippleView extends FrameLayout {
    /**
     * Number of frames in one ripple; frame equal to FRAMES means no ripple is running.
     */
    private static final int FRAMES = 12;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector downDetector;
    private final GestureDetector tapDetector;
    private final Runnable invalidateTask = new RippleInvalidateTask(this);
    private float x;
    private float y;
    private int frame = FRAMES;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without this, a FrameLayout skips onDraw and no ripple is drawn.
        setWillNotDraw(false);
        paint.setColor(0x40FFFFFF);
        downDetector = new GestureDetector(context, new RippleDownGestureListener(this));
        tapDetector = new GestureDetector(context, new RippleTapGestureListener(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        downDetector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            x = event.getX();
            y = event.getY();
            frame = 0;
            invalidate();
        }
        // The event counts as handled if the tap detector or the frame's own handling takes it.
        return tapDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frame < FRAMES) {
            // The radius grows to the larger side. Example: width 300 gives 25 at frame 0 and 300
            // at frame 11.
            float radius = Math.max(getWidth(), getHeight()) * (frame + 1) / FRAMES;
            // Alpha fades from 0x40 at frame 0 down to 0x40 * 1 / 12 = 5 at frame 11.
            paint.setAlpha(0x40 * (FRAMES - frame) / FRAMES);
            canvas.drawCircle(x, y, radius, paint);
            frame++;
            // Drawing a frame schedules the next one, so the animation ends by itself once frame
            // reaches FRAMES.
            postDelayed(invalidateTask, 16);
        }
    }
}
