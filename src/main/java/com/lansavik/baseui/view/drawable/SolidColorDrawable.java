/*
 * Drawable that fills its bounds with one ARGB color kept in a ColorState, which holds both the
 * base color and the color actually drawn. setColor replaces both. setAlpha rescales only the
 * drawn color from the base, so repeated alpha changes do not compound. draw skips fully
 * transparent colors, and getOpacity reports from the drawn color's alpha.
 */
package com.lansavik.baseui.view.drawable;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SolidColorDrawable extends Drawable {

    private final Paint paint;

    private ColorState state;

    private SolidColorDrawable(ColorState colorState){
        this.paint = new Paint();
        // Each drawable gets its own ColorState built from the argument, which the public
        // constructors pass as null.
        state = new ColorState(colorState);
    }

    public SolidColorDrawable() {
        this(null);
    }

    public SolidColorDrawable(int color) {
        this(null);
        setColor(color);
    }

    @Override
    public int getChangingConfigurations() {
        return super.getChangingConfigurations() | state.changingConfigurations;
    }

    @Override
    public void draw(Canvas canvas) {
        if(state.color >>> 24 !=0){
            paint.setColor(state.color);
            canvas.drawRect(getBounds(), paint);
        }
    }

    /**
     * Sets the color (including its alpha) that {@link Drawable#draw(Canvas)}
     * fills the bounds with; it also becomes the base color for
     * {@link #setAlpha(int)}.
     *
     * @param color The ARGB color to draw.
     */
    public void setColor(int color) {
        // Invalidation is requested before the fields change. The call is skipped only when both
        // fields already equal the color, so setColor also clears any earlier setAlpha scaling.
        if(this.state.baseColor != color || this.state.color != color){
            invalidateSelf();
            state.baseColor = state.color = color;
        }
    }

    @Override
    public int getAlpha() {
        return state.color >>> 24;
    }

    @Override
    public void setAlpha(int alpha) {
        // Maps 0..255 onto 0..256 so the >> 8 below divides by 256 without losing full alpha: 255
        // becomes 256 and base alpha 200 stays 200, while 128 becomes 129 and gives 200*129 >> 8 =
        // 100.
        alpha += alpha >> 7;
        final int baseAlpha = state.baseColor >>> 24;
        final int useAlpha = baseAlpha * alpha >> 8;
        final int oldColor = state.color;
        // The shift pair keeps the base RGB and clears its alpha, then the scaled alpha goes into
        // the top byte.
        state.color = (state.baseColor << 8 >>> 8) | (useAlpha << 24);
        if(oldColor != state.color){
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter cf) {

    }

    @Override
    public int getOpacity() {
        int opacity;
        // Based on the drawn alpha, so a setAlpha call can turn an opaque color into TRANSLUCENT
        // or TRANSPARENT.
        switch (state.color >>> 24){
            case 255:
                opacity = PixelFormat.OPAQUE;
                break;
            case 0:
                opacity = PixelFormat.TRANSPARENT;
                break;
            default :
                opacity = PixelFormat.TRANSLUCENT;
                break;
        }
        return opacity;
    }

    @Override
    public void inflate(Resources r, XmlPullParser parser, AttributeSet attrs) throws IOException, XmlPullParserException {
        super.inflate(r, parser, attrs);
    }


    @Override
    public ConstantState getConstantState() {
        // Refreshes the stored configuration mask before handing out the shared state;
        // getChangingConfigurations already ORs in the state's previous mask.
        state.changingConfigurations = getChangingConfigurations();
        return state;
    }
}
