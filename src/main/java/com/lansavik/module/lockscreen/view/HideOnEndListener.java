/*
 * Animation listener that chains a second animation: when the first ends, it asks the owning
 * NumLockView to run its background zoom-out on the same view. Start and repeat events do nothing.
 */
package com.lansavik.module.lockscreen.view;

import android.view.View;
import android.view.animation.Animation;

class HideOnEndListener implements Animation.AnimationListener {

    final NumLockView owner;
    final View view;

    HideOnEndListener(NumLockView numlockview, View view1) {
        owner = numlockview;
        view = view1;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.animateZoomBackgroundOut(view);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        
    }
}
