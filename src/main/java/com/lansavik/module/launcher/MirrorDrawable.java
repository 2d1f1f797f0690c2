/*
 * Wraps one bitmap as a Drawable. draw scales the whole bitmap into the current bounds through one
 * shared paint, and setAlpha and setColorFilter change that paint and request a redraw.
 */
package com.lansavik.module.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Draws a bitmap (the image of a tile) stretched over its bounds.
 */
public class MirrorDrawable extends Drawable {
    private final Bitmap bitmap;
    /**
     * Filtering smooths the bitmap when its size differs from the bounds.
     */
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public MirrorDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public void draw(Canvas canvas) {
        // A null or recycled bitmap draws nothing instead of throwing.
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, null, getBounds(), paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever the bitmap holds, so views behind it are still drawn.
        return PixelFormat.TRANSLUCENT;
    }
}
