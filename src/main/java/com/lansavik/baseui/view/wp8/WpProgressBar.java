/*
 * A horizontal progress bar painted directly on the canvas. onMeasure stores the padded content
 * rectangle. onDraw fills that rectangle with the progress_bg color, then draws a bar whose width
 * is proportional to progress over max, in the color received through onBackgroundColor. Setting a
 * progress drawable dispatches the secondary color again. onDraw does not call super, so inherited
 * drawables are not painted.
 */
package com.lansavik.baseui.view.wp8;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.lansavik.baseui.ResColor;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.baseui.view.drawable.ColorListener;

public class WpProgressBar extends ProgressBar implements ColorListener {

    public WpProgressBar(Context context) {
        this(context, null);
    }

    public WpProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WpProgressBar(Context context, AttributeSet attrs,int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    public void setProgressDrawable(Drawable d) {
        super.setProgressDrawable(d);
        ColorHelper.dispatchSecondaryColor(this);
    }

    private void init() {
        ColorHelper.dispatchSecondaryColor(this);
        // bounds must exist before the first onMeasure, which writes into it rather than creating
        // it.
        bounds = new Rect();
    }

    @Override
    public void onBackgroundColor(int color) {
        // Created on the first color callback and reused for later colors.
        if (paint == null) {
            paint = new Paint();
        }
        paint.setColor(color);
        // postInvalidate queues a redraw and may be called from any thread.
        postInvalidate();
    }

    private Paint paint;
    private Rect bounds;

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // bounds is the measured size with the padding removed on each side.
        bounds.left = getPaddingLeft();
        bounds.right = getMeasuredWidth() - getPaddingRight();
        bounds.top = getPaddingTop();
        bounds.bottom = getMeasuredHeight() - getPaddingBottom();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        drawProgress(canvas);
    }

    /**
     * 在背景色上按进度比例绘制进度条.
     */
    void drawProgress(Canvas canvas) {
        // Saving first lets restoreToCount at the end undo the clip.
        final int saveCount = canvas.save();
        // 限制显示区域
        canvas.clipRect(bounds);
        // 启用背景
        canvas.drawColor(getResources().getColor(ResColor.progress_bg));
        // A copy, so moving the bar's right edge leaves bounds unchanged for the next draw.
        final Rect bar = new Rect(bounds);
        // Scales the content width by progress/max. With bounds.left 0, bounds.right 200 and progress 30 of max 100,
        // bar.right is 60.
        bar.right = bar.left + (int) (1f * bounds.width() * getProgress() / getMax());
        canvas.drawRect(bar, paint);

        canvas.restoreToCount(saveCount);
    }
}
