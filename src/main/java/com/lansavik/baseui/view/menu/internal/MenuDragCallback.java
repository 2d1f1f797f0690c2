/*
 * Drag rules for BottomMenuLayout's ViewDragHelper: only the menu panel can be grabbed, its top is
 * clamped between fully open and bar-only, and each move is written back to the layout's offsetY.
 */
package com.lansavik.baseui.view.menu.internal;

import android.support.v4.widget.ViewDragHelper;
import android.view.View;

class MenuDragCallback extends ViewDragHelper.Callback {
    final BottomMenuLayout layout;

    public MenuDragCallback(BottomMenuLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        return child == layout.menuView;
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        // E.g. frame 800, expanded 400 and bar 48 keep the top within 400..752.
        int min = layout.getHeight() - layout.expandedHeight;
        int max = layout.getHeight() - layout.barHeight;

        return Math.min(Math.max(top, min), max);
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        super.onViewPositionChanged(changedView, left, top, dx, dy);
        // Storing the top keeps the requested layout from snapping the panel back.
        layout.offsetY = top;
        layout.requestLayout();
        float v = (layout.getHeight() - top) * 1.0f / (layout.expandedHeight - layout.barHeight);
        float fadeFactor = Math.min(v, 1.0f);
    }
}
