/*
 * Clears the gesture activity's pattern view when run, so it can be posted to that view to wipe a
 * drawn pattern later.
 */
package com.lansavik.module.lock.activity;

class GestureClearPatternRunnable implements Runnable {
    final GestureLockActivity activity;

    GestureClearPatternRunnable(GestureLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.lockPatternView.clearPattern();
    }
}
