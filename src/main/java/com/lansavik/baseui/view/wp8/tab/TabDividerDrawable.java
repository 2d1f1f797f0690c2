/*
 * Draws a fixed-width gap whose width scales with screen density and whose height comes from its
 * bounds.
 */
package com.lansavik.baseui.view.wp8.tab;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * The space between two tabs of an indicator: 8dp wide, filled with the given colour (0 leaves
 * it empty).
 */
class TabDividerDrawable extends Drawable {
    private final Paint paint = new Paint();
    private final int width;

    TabDividerDrawable(View indicator, int color) {
        paint.setColor(color);
        // Density turns 8dp into pixels, truncated: density 1.5 gives 12 px and density 2.75 gives
        // 22 px.
        width = (int) (8 * indicator.getResources().getDisplayMetrics().density);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public void draw(Canvas canvas) {
        // Only colour value 0, transparent black, skips the draw; any other colour fills the whole
        // bounds.
        if (paint.getColor() != 0) {
            canvas.drawRect(getBounds(), paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the colour, or an alpha set later, may let what is
        // behind show through.
        return PixelFormat.TRANSLUCENT;
    }
}
