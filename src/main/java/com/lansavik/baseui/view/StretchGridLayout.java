/*
 * Lets GridLayout measure normally, then measures every visible TextView child again with an exact
 * width of one column's share of the space inside the padding. Other children keep the sizes
 * GridLayout gave them.
 */
package com.lansavik.baseui.view;

import android.content.Context;
import android.support.v7.widget.GridLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * TextView自动拉伸填满宽度的GridLayout
 */
public class StretchGridLayout extends GridLayout {
    public StretchGridLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public StretchGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StretchGridLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int paddingHorizontal = getPaddingLeft() + getPaddingRight();
        final int paddingVertical = getPaddingTop() + getPaddingBottom();

        // Uses the spec passed in, not the measured width, minus padding: a width of 1000 with 20
        // padding on each side leaves 960.
        widthMeasureSpec = adjustMeasureSpec(widthMeasureSpec, -paddingHorizontal);
        heightMeasureSpec = adjustMeasureSpec(heightMeasureSpec, -paddingVertical);

        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                if (TextView.class.isInstance(child)) {
                    // With 4 columns, 960 / 4 gives 240 per TextView; any remainder from the
                    // integer division is dropped.
                    int subWidth = MeasureSpec.getSize(widthMeasureSpec) / getColumnCount();
                    int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(subWidth,
                            MeasureSpec.EXACTLY);
                    child.measure(childWidthMeasureSpec, heightMeasureSpec);
                }
            }
        }
    }

    /**
     * Keeps the mode and shifts only the size; a negative toAdd shrinks it.
     */
    static int adjustMeasureSpec(int spec, int toAdd) {
        return MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec) + toAdd, MeasureSpec
                .getMode(spec));
    }

}
