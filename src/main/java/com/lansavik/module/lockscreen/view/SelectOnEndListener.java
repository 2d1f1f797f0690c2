/*
 * Animation listener that marks the held view as selected when its animation ends, so a state-list
 * drawable on it shows its selected look; start and repeat events do nothing.
 */
package com.lansavik.module.lockscreen.view;

import android.view.View;
import android.view.animation.Animation;

class SelectOnEndListener implements Animation.AnimationListener {

    final NumLockView owner;
    final View view;

    SelectOnEndListener(NumLockView numlockview, View view1) {
        owner = numlockview;
        view = view1;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.setSelected(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        
    }
}
