/*
 * Spaces grid items in a RecyclerView by splitting a fixed horizontal gap between each item's left
 * and right insets according to its column, and adds a fixed gap below every item.
 */
package com.lansavik.launcher.image.selector;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lansavik.general.utils.LocalDisplay;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int horizontalSpacing;
    private int verticalSpacing;
    private int spanCount = 3;

    public GridSpacingItemDecoration(int sc) {
        this.spanCount = sc;
        horizontalSpacing = LocalDisplay.dp2px(14);
        verticalSpacing = LocalDisplay.dp2px(12);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        // With spanCount 3 and horizontalSpacing 42 px, the columns get left/right insets of 0/28,
        // 14/14 and 28/0, so every item loses 28 px and every gap between columns is 42 px.
        float right = 1.0f * (spanCount - 1 - column) * horizontalSpacing / spanCount;
        outRect.set((int) (column * horizontalSpacing * 1.0f / spanCount), 0, (int) right, verticalSpacing);
    }
}
