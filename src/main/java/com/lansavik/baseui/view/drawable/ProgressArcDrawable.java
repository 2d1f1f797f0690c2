/*
 * Draws a circular progress ring whose arc covers progress percent of 360 degrees, colored by a
 * sweep gradient and starting at the top. setProgress clamps to 0..100 and invalidates. draw reads
 * the stored progress and lays out from the 40 dp intrinsic size rather than the bounds, so the
 * ring keeps that size at the canvas origin whatever bounds are set.
 */
package com.lansavik.baseui.view.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;

import z.hol.utils.MathUtils;

public class ProgressArcDrawable extends Drawable {

    private final float density;

    private Paint paint;

    private int width;

    private int height;

    private int progress;

    public ProgressArcDrawable(Context context) {
        density = context.getResources().getDisplayMetrics().density;

        width = (int) (40 * density);
        height = (int) (40 * density);
    }


    public void setProgress(int progress) {
        // The check compares the raw argument, so a repeated out-of-range value such as 150
        // invalidates every time, even though 100 is what is stored.
        if (this.progress != progress) {
            this.progress = MathUtils.constrain(progress, 0, 100);
            invalidateSelf();
        }
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter cf) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public void draw(Canvas canvas) {
        int progress = this.progress;
        float density = this.density;

        if (paint == null) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }

        int width = getIntrinsicWidth();
        int height = getIntrinsicHeight();

        SweepGradient sweep = new SweepGradient(
                width >> 1,
                height >> 1,
                new int[]{0xff00c997, 0xff84c672, 0xffffb74d, 0xfffb7f48, 0xffdb4e48},
                new float[]{0.0f, 0.25f, 0.5f, 0.75f, 1.0f}
        );

        paint.setShader(sweep);

        // While a shader is set it supplies the color, so only this paint color's alpha, full
        // here, affects the result.
        paint.setColor(0xffff2222);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1.5f * density);

        canvas.save();
        // Rotating -90 degrees about the center moves the 0-degree start of both drawArc and the
        // sweep gradient from 3 o'clock to 12 o'clock, so the arc grows clockwise from the top.
        canvas.rotate(-90, width >> 1, height >> 1);

        // Inset by 2 dp so the 1.5 dp stroke, which is centered on the oval's edge, is not clipped
        // at the drawable's edges.
        int offset = (int) (2 * density);
        RectF rect = new RectF(offset, offset, width - offset, height - offset);

        // Integer math, so progress 45 gives 360*45/100 = 162 degrees, and progress 0 gives a zero
        // sweep that draws nothing.
        canvas.drawArc(rect, 0, 360 * progress / 100, false, paint);
        canvas.restore();
    }
}
