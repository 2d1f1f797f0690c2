/*
 * Animation listener that removes the held view's background when its animation ends, then asks
 * for a redraw; start and repeat events do nothing.
 */
package com.lansavik.module.lockscreen.view;

import android.view.View;
import android.view.animation.Animation;

class ClearBackgroundListener implements Animation.AnimationListener {

    final NumLockView owner;
    final View view;

    ClearBackgroundListener(NumLockView numlockview, View view1) {
        owner = numlockview;
        view = view1;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Resource id 0 clears the background instead of loading a drawable.
        view.setBackgroundResource(0);
        view.invalidate();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        
    }
}
