/*
 * Runnable posted after the last staggered slide; clearing the flag lets a touch restart the
 * animation.
 */
package com.lansavik.module.statusbar.view;

class ResetAnimatingTask implements Runnable {
    final StatusBarView view;

    ResetAnimatingTask(StatusBarView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.animating = false;
    }
}
