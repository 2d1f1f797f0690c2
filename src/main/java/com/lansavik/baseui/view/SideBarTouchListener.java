/*
 * Shows the side bar's index text with a grow and fade-in animation when a touch starts. It
 * shrinks and fades the text out when the touch ends or is cancelled.
 */
package com.lansavik.baseui.view;

import android.support.v4.view.ViewCompat;
import android.view.MotionEvent;
import android.view.View;

class SideBarTouchListener implements View.OnTouchListener {

    final SideBarLayout sideBar;

    SideBarTouchListener(SideBarLayout view) {
        this.sideBar = view;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Each animation lasts 400 ms. Starting a new one on the same properties cancels
                // the one still running.
                ViewCompat.animate(sideBar.indexText).alpha(1).scaleX(1).scaleY(1).setDuration(400).start();
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP: {
                ViewCompat.animate(sideBar.indexText).alpha(0).scaleX(0.1f).scaleY(0.1f).setDuration(400).start();
                break;
            }
        }

        // Returning false leaves the event unconsumed, so the side bar's own touch handling still
        // runs.
        return false;
    }

}
