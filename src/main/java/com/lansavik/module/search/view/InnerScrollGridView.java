package com.lansavik.module.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A grid that lies inside a scroll view: it takes the height of all its rows and leaves the
 * scrolling to the outer view.
 */
public class InnerScrollGridView extends GridView {

    public InnerScrollGridView(Context context) {
        super(context);
    }

    public InnerScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
