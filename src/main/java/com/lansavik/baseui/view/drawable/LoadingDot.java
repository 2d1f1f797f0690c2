/*
 * One oval of the loading animation, sliding horizontally through a repeating three-phase cycle.
 * LoadingDrawable creates five of them and sets progress to its bounds width on start.
 * LoadingTicker then calls advance on each dot about every 16 ms, and draw paints the oval shifted
 * by the computed offset.
 */
package com.lansavik.baseui.view.drawable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.shapes.OvalShape;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public class LoadingDot extends OvalShape {

    private static final String TAG = LoadingDot.class.getSimpleName();

    /**
     * Track width in pixels, written by LoadingDrawable.start and 0 until then; every phase
     * distance scales with it.
     */
    float progress;

    private int index;

    private float position;

    private int phase = 0;

    private Interpolator linearInterpolator;
    private Interpolator decelerateInterpolator;
    private Interpolator accelerateInterpolator;

    private float offset;

    private float startOffset;

    /**
     * How much the phase position grows per tick: phases 0 and 2 take about 25 ticks each, and the
     * slow middle phase about 143.
     */
    private final float[] phaseDeltas = {0.04F, 0.007F, 0.04F};


    public LoadingDot(int step, int size, float progress) {
        linearInterpolator = new LinearInterpolator();
        decelerateInterpolator = new DecelerateInterpolator();
        accelerateInterpolator = new AccelerateInterpolator();


        this.index = step;
        // A negative start delays the dot, because the clamp below holds position at 0 until the
        // offset climbs back; for example, step 2 with progress 1 starts at -2 and waits 50 ticks.
        startOffset = -(step * progress);
        resize(size, size);
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        canvas.save();
        canvas.translate(offset, 0);
        canvas.drawOval(rect(), paint);
        canvas.restore();
    }


    void advance() {
        float fromX = 0;
        // Reaching the end of a phase moves to the next one, wrapping 2 back to 0, and restarts at
        // position 0 on this same tick.
        if (this.position >= 1.0f) {
            if (phase == 2) {
                phase = 0;
            } else {
                phase += 1;
            }
            startOffset = 0;
        } else {
            startOffset += phaseDeltas[phase];
        }
        position = startOffset;
        // Clamped to 0..1 for the interpolators, while startOffset itself stays negative during
        // the start delay.
        position = Math.max(Math.min(position, 1.0f), 0f);

        Interpolator interpolator = null;
        float translateXDelta = 0f;
        if (phase == 0) {
            interpolator = decelerateInterpolator;
            // The offset runs from 0 to 0.4w - 10i in phase 0, from there to 0.6w - 10i in phase
            // 1, and on to w in phase 2. For w = 300 and i = 1 that is 0 to 110, 110 to 170, then
            // 170 to 300, before jumping back to 0.
            translateXDelta = progress * 0.4f - index * 10;
        } else if (phase == 1) {
            interpolator = linearInterpolator;
            fromX = progress * 0.4f - index * 10;
            translateXDelta = progress * 0.2f;
        } else if (phase == 2) {
            interpolator = accelerateInterpolator;
            fromX = progress * 0.6f - index * 10;
            translateXDelta = progress * 0.4f + index * 10;
        }
        if (interpolator != null) {
            offset = fromX + translateXDelta * interpolator.getInterpolation(position);
        }
    }
}
