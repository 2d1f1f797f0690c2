/*
 * Posted 200 ms after a valid first pattern is stored; when run it moves the activity to
 * NeedToConfirm so the user draws the pattern again.
 */
package com.lansavik.module.lock.activity;

class GestureShowConfirmRunnable implements Runnable {

    final GesturePatternListener patternListener;

    GestureShowConfirmRunnable(GesturePatternListener listener) {
        patternListener = listener;
    }

    @Override
    public void run() {
        patternListener.activity.updateStage(GestureStage.NeedToConfirm);
    }
}
