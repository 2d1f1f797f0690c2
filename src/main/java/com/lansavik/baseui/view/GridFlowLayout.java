/*
 * Places children in equal-width cells, columnCount per row. Each row is as tall as its tallest
 * child. onMeasure sums those row heights, and onLayout walks the children in the same order to
 * place each one in its cell.
 */
package com.lansavik.baseui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in a grid of equal cells, columnCount to a row.
 */
public class GridFlowLayout extends ViewGroup {
    private int columnCount = 4;

    public GridFlowLayout(Context context) {
        super(context);
    }

    public GridFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColumnCount(int columnCount) {
        // Values under 1 become 1, which keeps the cell division from dividing by zero.
        this.columnCount = Math.max(1, columnCount);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Example: width 410, no padding, 4 columns gives cells of 102 pixels, and the 2 pixels
        // left over by the integer division stay empty at the right.
        int cell = (width - getPaddingLeft() - getPaddingRight()) / columnCount;
        int height = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            // A row is closed at its last column or at the last child, so a part-filled final row
            // still adds its height.
            if (i % columnCount == columnCount - 1 || i == getChildCount() - 1) {
                height += rowHeight;
                rowHeight = 0;
            }
        }
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = (r - l - getPaddingLeft() - getPaddingRight()) / columnCount;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int x = getPaddingLeft() + (i % columnCount) * cell;
            child.layout(x, y, x + cell, y + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            // Only a full row moves y down, because nothing is placed after the last child.
            if (i % columnCount == columnCount - 1) {
                y += rowHeight;
                rowHeight = 0;
            }
        }
    }
}
