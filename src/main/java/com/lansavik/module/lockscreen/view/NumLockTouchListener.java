/*
 * Touch listener that passes every event to the owner's handleTouch and returns false, so the
 * event is not consumed and other handling still runs.
 */
package com.lansavik.module.lockscreen.view;

import android.view.MotionEvent;
import android.view.View;

class NumLockTouchListener implements View.OnTouchListener {

    final NumLockView owner;

    NumLockTouchListener(NumLockView numlockview) {
        owner = numlockview;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent) {
        owner.handleTouch(view, motionevent);
        return false;
    }
}
