/*
 * Draws progress as one filled rectangle inside the padded area, whose width is getProgress over
 * getMax of that area. onBackgroundColor sets the fill paint color, and init and
 * setProgressDrawable each pass this view to ColorHelper.dispatchSecondaryColor. onMeasure
 * recomputes the padded bounds that onDraw clips to and fills from the left.
 */
package com.lansavik.module.fontmarket.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.baseui.view.drawable.ColorListener;
import com.lansavik.baseui.view.wp8.WpProgressBar;

public class FontProgressBar extends WpProgressBar {

    private Paint paint;
    private Rect bounds;

    public FontProgressBar(Context context) {
        super(context);

        init();
    }

    public FontProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public FontProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    @Override
    public void setProgressDrawable(Drawable d) {
        super.setProgressDrawable(d);
        ColorHelper.dispatchSecondaryColor((ColorListener) this);
    }

    private void init() {
        ColorHelper.dispatchSecondaryColor((ColorListener) this);
        bounds = new Rect();
    }

    @Override
    public void onBackgroundColor(int color) {
        if (paint == null) {
            paint = new Paint();
        }

        paint.setColor(color);
        // postInvalidate lets a color change schedule a redraw even when the call comes from
        // outside the UI thread.
        postInvalidate();
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        bounds.left = getPaddingLeft();
        bounds.right = getMeasuredWidth() - getPaddingRight();
        bounds.top = getPaddingTop();
        bounds.bottom = getMeasuredHeight() - getPaddingBottom();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // The parent's drawing is not called, so the fill rectangle is the only thing drawn.
        drawProgress2(canvas);
    }

    void drawProgress2(final Canvas canvas) {
        // Saving and restoring to the count keeps the clip from affecting later drawing on the
        // same canvas.
        int count = canvas.save();
        canvas.clipRect(bounds);
        canvas.drawColor(Color.TRANSPARENT);
        Rect dst = new Rect(bounds);

        // The 1.0F factor makes the product a float before the division. Example: a padded width
        // of 200 px with progress 30 and max 100 gives a fill that ends 60 px right of the left
        // padding.
        dst.right = dst.left + (int) (bounds.width() * 1.0F * getProgress() / getMax());
        canvas.drawRect(dst, paint);
        canvas.restoreToCount(count);
    }
}
