/*
 * Draws a hue ring with a thumb, a center disc filled with the resulting color and a label under
 * it, and turns touches on the ring into colors. The touch angle picks a hue by interpolating
 * SWEEP_COLORS, colorForSaturation then applies the saturation field, and the listener receives
 * that opaque color. setSaturation and setAlphaValue rebuild the same color through computeColor
 * and return it with the stored alpha. setColor works backwards from a full color to angle, ring
 * hue and saturation. angle, currentColor (the pure ring hue), saturation and alphaValue are the
 * state every path reads.
 */
package com.lansavik.module.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.baseui.view.font.FontManager;
import com.lansavik.general.utils.LocalDisplay;
import com.lansavik.logging.Logger;
import com.lansavik.module.R;

class ColorPickerView extends View {
    /**
     * Runs clockwise from the positive x axis: red, magenta, blue, cyan, green, yellow and back to
     * red. That makes six equal segments, with hue falling as the screen angle grows.
     */
    private static int SWEEP_COLORS[] = new int[] { 0xffff0000, 0xffff00ff, 0xff0000ff, 0xff00ffff, 0xff00ff00, 0xffffff00, 0xffff0000 };
    private int viewHeight;
    private int viewWidth;
    private Paint ringPaint;
    Point thumbPosition;
    RectF ringBounds;
    private float ringRadius;
    private Drawable thumbDrawable;
    private float angle;
    private int currentColor;
    private Paint indicatorPaint;
    private float indicatorRadius;
    private float saturation = 0.5f;

    private int alphaValue;
    private OnColorSelectedListener listener;
    private Paint labelPaint;
    private String currentLabel;
    private int strokeWidth;
    private int maxSize;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        SweepGradient sweepGradient = new SweepGradient(0.0f, 0.0f, SWEEP_COLORS, null);
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setShader(sweepGradient);
        ringPaint.setStyle(Paint.Style.STROKE);
        strokeWidth = getResources().getDimensionPixelSize(R.dimen.color_stroke);
        ringPaint.setStrokeWidth(strokeWidth);

        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indicatorPaint.setColor(0xff1ba0e1);
        indicatorPaint.setStrokeWidth(5);

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(ColorHelper.getInstance().getBackgroundColor());
        labelPaint.setTextSize(LocalDisplay.dp2px(15.0f));
        labelPaint.setTypeface(FontManager.getInstance().getDefaultTypeface());

        thumbDrawable = getResources().getDrawable(R.drawable.ic_color_button);
        int size = getResources().getDimensionPixelSize(R.dimen.button_size);
        maxSize = getResources().getDimensionPixelSize(R.dimen.picker_view_max_size);
        thumbDrawable.setBounds(0, 0, size, size);
        thumbPosition = new Point();

        currentLabel = getContext().getString(R.string.colorpicker_current);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both dimensions are measured against the width spec, then each is capped at maxSize.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);

        viewWidth = Math.min(maxSize, getMeasuredWidth());
        viewHeight = Math.min(maxSize, getMeasuredHeight());
        // The ring's centerline sits inside the padding, pulled in half a stroke so the stroke
        // stays in the view. Width 400, no padding and stroke 20 give 200 − 10 = 190, and an
        // indicator radius of (190 − 10) × 0.35 = 63.
        ringRadius = (viewWidth - getPaddingLeft() - getPaddingRight()) / 2 - strokeWidth * 0.5f;
        indicatorRadius = (ringRadius - strokeWidth / 2) * 0.35f;
        // Centered on the origin because onDraw translates the canvas to the view center first.
        ringBounds = new RectF(-ringRadius, -ringRadius, ringRadius, ringRadius);

        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updateThumb(angle);
        canvas.save();
        canvas.translate(viewWidth / 2, viewHeight / 2);
        canvas.drawCircle(0, 0, indicatorRadius, indicatorPaint);
        float len = labelPaint.measureText(currentLabel) / 2f;
        canvas.drawText(currentLabel, -len, indicatorRadius + LocalDisplay.dp2px(25.0f), labelPaint);
        canvas.drawOval(ringBounds, ringPaint);
        // Moves from the center to the thumb point, then back by half the thumb size to center the
        // drawable on the ring; the bounds start at 0, so right equals the size.
        canvas.translate(thumbPosition.x - thumbDrawable.getBounds().right / 2, thumbPosition.y - thumbDrawable.getBounds().right / 2);
        thumbDrawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {

        // Coordinates are made relative to the view center, the same frame as ringBounds and
        // atan2.
        float x = event.getX() - viewWidth / 2;
        float y = event.getY() - viewHeight / 2;

        // Touches count between half the ring radius and the radius plus two stroke widths, a
        // wider band than the drawn stroke.
        boolean inColorRing = isInRing(x, y, ringRadius + strokeWidth * 2, ringRadius * 0.5f);
        // 禁止父View拦截触摸事件
        getParent().requestDisallowInterceptTouchEvent(true);
        switch (event.getAction()) {

        case MotionEvent.ACTION_DOWN:
            // There is no break here: a down inside the band falls into the move case and selects
            // a color at once. A down outside sets touching false, and the gesture is ignored
            // until the next down.
            touching = inColorRing;

        case MotionEvent.ACTION_MOVE:
            if (touching && inColorRing) {
                // With y pointing down, atan2 grows clockwise like the sweep gradient; negative
                // results are wrapped into 0–1 below.
                angle = (float) Math.atan2(y, x);
                float unit = (float) (angle / (2 * Math.PI));
                if (unit < 0)
                    unit += 1;
                currentColor = interpolateColor(SWEEP_COLORS, unit);
                int color = colorForSaturation(saturation);
                indicatorPaint.setColor(color);

                if (listener != null)
                    listener.onColorSelected(color);
            }
            invalidate();
            break;

        case MotionEvent.ACTION_UP:
            touching = false;
            invalidate();
            break;
        }

        // Always consumes the event, so move and up events keep arriving.
        return true;
    }

    /**
     * Starts true, so moves that arrive before any down are still handled.
     */
    private boolean touching = true;

    /**
     * Compares areas, so π cancels and this is a squared-distance test. The ringRadius parameter
     * shadows the field and is the inner bound. With a field radius of 100 and a stroke of 10,
     * outer is 120 and inner is 50, so a touch 80 px from the center passes.
     */
    private boolean isInRing(float x, float y, float r, float ringRadius) {
        double sqrt = (x * x + y * y) * Math.PI;
        return sqrt < r * Math.PI * r && sqrt > ringRadius * Math.PI * ringRadius;
    }

    /**
     * Spreads 0–1 over the map's segments and blends each channel linearly. With seven colors,
     * unit 0.25 gives p = 1.5, half way from magenta to blue: red is 255 + round(−127.5) = 128,
     * giving 0xff8000ff.
     */
    private int interpolateColor(int[] map, float unit) {
        if (unit <= 0) {
            return map[0];
        }
        if (unit >= 1) {
            return map[map.length - 1];
        }
        float p = unit * (map.length - 1);
        int i = (int) p;
        p -= i;
        int c0 = map[i];
        int c1 = map[i + 1];
        int a = lerp(Color.alpha(c0), Color.alpha(c1), p);
        int r = lerp(Color.red(c0), Color.red(c1), p);
        int g = lerp(Color.green(c0), Color.green(c1), p);
        int b = lerp(Color.blue(c0), Color.blue(c1), p);
        return Color.argb(a, r, g, b);
    }

    private int lerp(int a, int b, float p) {
        return a + Math.round(p * (b - a));
    }

    /**
     * The HSV hue is negated because the ring's hue decreases clockwise. Magenta (300°) becomes
     * −300° in radians, which colorAtAngle wraps to unit 1/6, exactly the magenta stop.
     */
    private float hueToAngle(int color) {
        float hsv[] = new float[3];
        Color.colorToHSV(color, hsv);
        float rotation = -hsv[0];
        float radians = (float) Math.toRadians(rotation);
        return radians;
    }

    /**
     * The same interpolation as interpolateColor over SWEEP_COLORS, but it also stores the result
     * in currentColor.
     */
    private int colorAtAngle(float angle) {
        float unit = (float) (angle / (2 * Math.PI));
        if (unit < 0)
            unit += 1;
        if (unit <= 0) {
            currentColor = SWEEP_COLORS[0];
            return SWEEP_COLORS[0];
        }
        if (unit >= 1) {
            currentColor = SWEEP_COLORS[SWEEP_COLORS.length - 1];
            return SWEEP_COLORS[SWEEP_COLORS.length - 1];
        }
        float p = unit * (SWEEP_COLORS.length - 1);
        int i = (int) p;
        p -= i;
        int c0 = SWEEP_COLORS[i];
        int c1 = SWEEP_COLORS[i + 1];
        int a = lerp(Color.alpha(c0), Color.alpha(c1), p);
        int r = lerp(Color.red(c0), Color.red(c1), p);
        int g = lerp(Color.green(c0), Color.green(c1), p);
        int b = lerp(Color.blue(c0), Color.blue(c1), p);
        currentColor = Color.argb(a, r, g, b);
        return Color.argb(a, r, g, b);
    }

    /**
     * The thumb point lies on the ring's centerline, relative to the view center.
     */
    private void updateThumb(float angle) {
        float x = (float) (ringRadius * Math.cos(angle));
        float y = (float) (ringRadius * Math.sin(angle));
        thumbPosition.set((int) x, (int) y);
    }

    /***
     * 对色环上选中的颜色进行饱和度/亮度的变换。
     * 0-0.5 时 HSV 的S从0逐渐增加到1
     * 0.5-1 时 HSV 的V从1逐渐降低到0
     * @param saturation
     * @return 变换后的颜色
     */
    private int colorForSaturation(float saturation) {
        float hsv[] = new float[3];
        Color.colorToHSV(currentColor, hsv);
        // Ring colors always have S and V at 1, so 0.5 leaves them unchanged. 0.75 gives V = 1 −
        // 0.25 × 2 = 0.5, and 0.25 gives S = 0.5.
        if (saturation > 0.5f)
            hsv[2] = 1 - (saturation - 0.5f) * 2;
        else
            hsv[1] = saturation * 2;
        return Color.HSVToColor(hsv);
    }

    public void setColor(int color) {
        // The angle comes first and currentColor becomes the pure ring hue there, while saturation
        // is recovered on its own. A later setSaturation therefore rebuilds from hue plus slider,
        // not from the passed color.
        angle = hueToAngle(color);
        currentColor = colorAtAngle(angle);
        saturation = saturationPercent(color) * 1.0f / 100;

        alphaValue = Color.alpha(color);
        indicatorPaint.setColor(color);

        invalidate();
    }

    public int setSaturation(float progress) {
        saturation = progress;
        return computeColor();
    }

    public int setAlphaValue(int alpha) {
        alphaValue = alpha;
        return computeColor();
    }

    private int computeColor() {
        int color = colorForSaturation(saturation);
        indicatorPaint.setColor(color);
        // The alpha byte of the HSV result is dropped and alphaValue (0–255) is ORed in: alpha
        // 0x80 with 0xff336699 gives 0x80336699.
        color = color << 8 >>> 8 | alphaValue << 24;
        indicatorPaint.setColor(color);
        invalidate();
        return color;
    }

    /**
     * The inverse of colorForSaturation as a 0–100 slider value. S below V means a tint on the
     * first half (S 0.5, V 1 gives 25); otherwise it is the second half (S 1, V 0.5 gives 75). A
     * pure hue gives 50.
     */
    public static int saturationPercent(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        Logger.getInstance().debug(hsv[1] + "," + hsv[2]);
        if (hsv[1] < hsv[2]) {
            return (int) (50.0f * hsv[1]);
        } else {
            return (int) (100.0f - hsv[2] * 50.0f);
        }
    }

    public void setListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

}
