/*
 * A text view whose height is forced from its measured width by a percentage ratio, read from the
 * widthHeightRatio styled attribute with 100 as the default. onMeasure takes the width the parent
 * offers, computes the height, and measures the text view again with both sizes exact.
 */
package com.lansavik.module.fontmarket.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.lansavik.baseui.view.wp8.WpTextView;
import com.lansavik.module.appstore.StyleableAttributes;

public class SquareTextView extends WpTextView {

    private int widthHeightRatio;//百分比: height = width * widthHeightRatio / 100

    public SquareTextView(Context context) {
        // This constructor reads no attributes, so widthHeightRatio is set to its default of 100.
        super(context);
        widthHeightRatio = 100;
    }

    public SquareTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, StyleableAttributes.SquareTextView, defStyle, 0);
        widthHeightRatio = a.getInt(StyleableAttributes.SquareTextView_widthHeightRatio, 100);
        // Recycling hands the TypedArray back once the ratio has been read, and it must not be
        // used after this.
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int childWidthSize = getMeasuredWidth();
        //高度按宽度比例计算
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(widthHeightRatio * childWidthSize / 100, MeasureSpec.EXACTLY);
        super.onMeasure(MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY), heightMeasureSpec);
    }
}
