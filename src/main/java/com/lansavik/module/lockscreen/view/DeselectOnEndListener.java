/*
 * Animation listener that clears the selected state of the held view when its animation ends, so a
 * state-list drawable on it falls back to its unselected look; start and repeat events do nothing.
 */
package com.lansavik.module.lockscreen.view;

import android.view.View;
import android.view.animation.Animation;

class DeselectOnEndListener implements Animation.AnimationListener {

    final NumLockView owner;
    final View view;

    DeselectOnEndListener(NumLockView numlockview, View view1) {
        owner = numlockview;
        view = view1;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.setSelected(false);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        
    }
}
