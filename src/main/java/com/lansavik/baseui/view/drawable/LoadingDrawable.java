/*
 * Animatable drawable that draws five LoadingDot ovals with one shared Paint and animates them
 * through LoadingTicker. start records the bounds width in each dot and schedules the ticker 16 ms
 * ahead. Each tick advances every dot, reschedules itself and invalidates, giving roughly 60
 * frames per second until stop unschedules it. The running flag is set by the scheduleSelf
 * override and cleared by stop. Scheduling goes through the drawable's Callback, so ticks only
 * happen while one is set.
 */
package com.lansavik.baseui.view.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.lansavik.logging.Logger;

public class LoadingDrawable extends Drawable implements Animatable {

    private static final String TAG = LoadingDrawable.class.getSimpleName();

    LoadingDot[] bars;

    private final Paint barPaint;

    private boolean running;

    private boolean stopping = false;

    private AnimationCallback callback;

    private Interpolator interpolator;

    public LoadingDrawable(int size, float progress) {
        interpolator = new LinearInterpolator();
        this.bars = new LoadingDot[5];
        bars[0] = new LoadingDot(0, size, progress);
        bars[1] = new LoadingDot(1, size, progress);
        bars[2] = new LoadingDot(2, size, progress);
        bars[3] = new LoadingDot(3, size, progress);
        bars[4] = new LoadingDot(4, size, progress);
        this.barPaint = new Paint();
    }

    @Override
    public void draw(Canvas canvas) {
        for (LoadingDot bar : bars) {
            bar.draw(canvas, barPaint);
        }
    }

    @Override
    public void setAlpha(int i) {
        barPaint.setAlpha(i);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        barPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return 0;
    }

    public void setColor(int color) {
        barPaint.setColor(color);
    }


    @Override
    public void start() {
        // The running guard stops a second start during ticking from posting a duplicate ticker.
        if (!isRunning()) {
            if (callback != null) {
                callback.onStart();
            }
            for (LoadingDot bar : bars) {
                // Bounds must be set before start: their width becomes each dot's travel distance,
                // and empty bounds give 0, leaving only the -10 per index terms.
                bar.progress = getBounds().right - getBounds().left;
            }
            // The scheduleSelf override sets running, which is what lets isRunning and stop see
            // the animation.
            scheduleSelf(ticker, SystemClock.uptimeMillis() + 16);
            invalidateSelf();
            Logger.getZhengzhouLogger().debug();
        }
    }

    @Override
    public void stop() {
        if (isRunning()) {
            stopping = true;
            if (stopping) {
                running = false;
                if (callback != null) {
                    callback.onStep();
                }
                // Removing the pending ticker ends the chain, since each tick schedules the next
                // one itself.
                unscheduleSelf(ticker);
            }
        }
    }

    @Override
    public void scheduleSelf(Runnable what, long when) {
        // Set before delegating, so every scheduling path, including each ticker run, marks the
        // drawable as running.
        running = true;
        super.scheduleSelf(what, when);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    /**
     * A single ticker instance, so unscheduleSelf in stop removes exactly the Runnable that was
     * posted.
     */
    final Runnable ticker = new LoadingTicker(this);
}
