/*
 * Delays click and long click behind a short press animation: the view scales to 70% over 200 ms,
 * and the real click runs 300 ms later from a posted task. performClick and performLongClick
 * return true at once, before any listener has run.
 */
package com.lansavik.baseui.view.wp8;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 触摸效果
 *
 */
public class WpTouchEffectLayout extends FrameLayout {
    public WpTouchEffectLayout(Context context) {
        super(context);
    }

    public WpTouchEffectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WpTouchEffectLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean performClick() {
        // Returns before the click listener has run; the base click happens later from the posted
        // task.
        animatePress(new TouchEffectResetTask(this));
        return true;
    }

    @Override
    public boolean performLongClick() {
        animatePress(new TouchEffectCancelTask(this));
        return true;
    }

    /** After the press animation: the click itself. */
    static void resetEffect(WpTouchEffectLayout layout) {
        layout.clickNow();
    }

    /** After the press animation: the long click itself. */
    static void cancelEffect(WpTouchEffectLayout layout) {
        layout.longClickNow();
    }

    private void clickNow() {
        super.performClick();
    }

    private void longClickNow() {
        super.performLongClick();
    }

    private void animatePress(Runnable endAction) {
        // Cancels any earlier animation first, so a repeated press starts from the current scale.
        clearAnimation();

        ViewCompat.animate(this).cancel();

        ViewCompat.animate(this).scaleX(0.7F).scaleY(0.7F).setDuration(200)
                .setListener(new TouchEffectAnimatorListener(this))
                .start();

        // The delay is 10 × 30 = 300 ms, which is 100 ms after the 200 ms scale ends.
        postDelayed(endAction, 10 * 30);
    }
}
