/*
 * A 150 ms integer animation that moves a CellLayout's boundLeft and boundRight together by the
 * animated value. Each frame requests a layout and posts a scroll end. At start it turns off auto
 * refresh on layout for every CellView child. At end it turns that back on, clears itself as the
 * layout's currentAnimation if still current, and requests a final layout.
 */
package com.lansavik.module.launcher.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

import com.lansavik.module.launcher.view.cell.CellView;

class LayoutOffsetAnimator extends ValueAnimator implements
        Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {

    final CellLayout layout;
    private int baseX;
    private int baseY;
    private boolean reverse;

    public LayoutOffsetAnimator(CellLayout layout, int top, int pos, boolean reverse) {
        this.layout = layout;
        // Values run from top to pos; for example, 0 to 120 shifts both bounds by up to 120 from
        // where they began.
        setIntValues(top, pos);
        setDuration(150);
        addUpdateListener(this);
        addListener(this);
        baseX = layout.boundLeft;
        baseY = layout.boundRight;
        this.reverse = reverse;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // Adding to the bases captured at construction, not to the current bounds, keeps the shift
        // from accumulating across frames.
        int step = (Integer) animator.getAnimatedValue();
        layout.boundLeft = baseX + step;
        layout.boundRight = baseY + step;
        layout.requestLayout();
        layout.postScrollEnd();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        final int childCount = layout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = layout.getChildAt(i);
            if (child instanceof CellView) {
                ((CellView) child).setAutoRefreshOnLayout(false);
            }
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (layout.currentAnimation == this) {
            layout.currentAnimation = null;
        }
        final int childCount = layout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = layout.getChildAt(i);
            if (child instanceof CellView) {
                ((CellView) child).setAutoRefreshOnLayout(true);
            }
        }
        layout.requestLayout();
    }

    /**
     * ValueAnimator also calls onAnimationEnd after a cancel, so children get auto refresh back in
     * that case too.
     */
    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
