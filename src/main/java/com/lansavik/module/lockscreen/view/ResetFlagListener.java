/*
 * Animation listener that sets the owner's inputLocked flag back to false once its animation ends;
 * start and repeat events leave the flag alone.
 */
package com.lansavik.module.lockscreen.view;

import android.view.animation.Animation;

class ResetFlagListener implements Animation.AnimationListener {

    final NumLockView owner;

    ResetFlagListener(NumLockView numlockview) {
        owner = numlockview;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.inputLocked = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        
    }
}
