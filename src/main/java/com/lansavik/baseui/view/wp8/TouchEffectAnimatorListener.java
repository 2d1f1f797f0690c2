/*
 * When a view's property animation ends, animates its scale back to 1 over 100 ms, clearing the
 * listener so that the reset does not call back here again.
 */
package com.lansavik.baseui.view.wp8;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListenerAdapter;
import android.view.View;

class TouchEffectAnimatorListener extends ViewPropertyAnimatorListenerAdapter {

    final WpTouchEffectLayout layout;

    TouchEffectAnimatorListener(WpTouchEffectLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(View view) {
        super.onAnimationEnd(view);
        ViewCompat.animate(view).scaleX(1f).scaleY(1f).setDuration(100).setListener(null).start();
    }
}
