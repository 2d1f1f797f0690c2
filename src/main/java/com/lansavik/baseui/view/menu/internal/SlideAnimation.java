/*
 * Animates the menu panel's top between bar-only and fully open over 200 ms with an accelerating
 * curve, moving the view directly on each frame.
 */
package com.lansavik.baseui.view.menu.internal;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

class SlideAnimation extends Animation {
    final BottomMenuLayout layout;
    private int startTop;
    private int endTop;

    SlideAnimation(BottomMenuLayout layout,  boolean expand) {
        this.layout = layout;
        // The expanded flag flips when the animation is built, before any frame runs.
        layout.expanded = expand;
        if (expand) {
            startTop = layout.getHeight() - layout.barHeight;
            endTop =  layout.getHeight() - layout.expandedHeight;
        } else {
            startTop = layout.getHeight() - layout.expandedHeight;
            endTop = layout.getHeight() - layout.barHeight;
        }
        setDuration(200);
        setInterpolator(new AccelerateInterpolator());
    }

    @SuppressLint("NewApi")
    private void setViewTop(View view, int top) {
        if (Build.VERSION.SDK_INT >= 11) {
            view.setTop(top);
        } else {
            // Before API 11 there is no setTop, so the view is laid out again with its height kept
            // at expandedHeight.
            view.layout(view.getLeft(), top, view.getRight(), top + layout.expandedHeight);
        }
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // Linear between the two ends: start 752, end 400 and time 0.5 give 576.
        int offsetY = (int) (startTop + (endTop - startTop) * interpolatedTime);
        setViewTop(layout.menuView, offsetY);
        if (startTop <= endTop) {
            float fadeFactor = 1 - interpolatedTime;
        }
    }
}
