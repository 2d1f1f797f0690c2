/*
 * An ImageView whose height is a percentage of its width, read from the widthHeightRatio
 * attribute; 100, a square, is the default. onMeasure first works out the width from the parent's
 * spec, then measures the image again with that exact width and the derived height.
 */
package com.lansavik.module.ringstore.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.lansavik.module.appstore.StyleableAttributes;

public class SquareImageView extends ImageView {

    /**
     * This is a percentage: 100 gives a square, 50 gives half the width.
     */
    private int ratio;

    public SquareImageView(Context context) {
        super(context);
        ratio = 100;
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The attributes come from the SquareTextView styleable set, and the typed array is
        // recycled after reading.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                StyleableAttributes.SquareTextView, defStyle, 0);
        ratio = typedArray.getInt(StyleableAttributes.SquareTextView_widthHeightRatio, 100);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize with 0 takes the spec's size for AT_MOST and EXACTLY, and 0 for
        // UNSPECIFIED, so an unbounded width gives height 0.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));

        int width = getMeasuredWidth();
        // Height is ratio * width / 100 with integer division. Width 300 with ratio 75 gives 225,
        // and width 301 with ratio 50 gives 150.
        int twoHeight = View.MeasureSpec.makeMeasureSpec(ratio * width / 100,
                View.MeasureSpec.EXACTLY);
        int widthOld = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        super.onMeasure(widthOld, twoHeight);
    }
}
