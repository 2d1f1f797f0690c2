/*
 * Draws its image inside a circle and can add a ring around it. The constructor reads border_width
 * and border_color, with white as the default colour. onDraw clips the canvas to the circle, lets
 * the ImageView draw, then strokes the ring on top.
 */
package com.lansavik.baseui.view.headsup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lansavik.baseui.Styleable;

/**
 * An image clipped to a circle, with a ring of border_width in border_color.
 */
public class CircleImageView extends ImageView {
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    private int borderWidth;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.CircleImageView, defStyle, 0);
        borderWidth = a.getDimensionPixelSize(Styleable.CircleImageView_border_width, 0);
        borderPaint.setColor(a.getColor(Styleable.CircleImageView_border_color, 0xFFFFFFFF));
        a.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is half the shorter side, so the circle fits a view that is not square.
        float r = Math.min(cx, cy);
        clip.reset();
        clip.addCircle(cx, cy, r, Path.Direction.CW);
        canvas.save();
        // The clip must be set before super.onDraw and removed by restore, or the ring would be
        // clipped as well.
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            // The stroke is centred on its path, so the ring is drawn half a width inside.
            // Example: r 50 and width 4 gives radius 48, covering 46 to 50.
            canvas.drawCircle(cx, cy, r - borderWidth / 2f, borderPaint);
        }
    }
}
