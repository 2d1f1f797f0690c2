/*
 * Posted by the pattern listener 200 ms after a confirming pattern matches; when run it asks the
 * activity to save the chosen pattern.
 */
package com.lansavik.module.lock.activity;

class GestureConfirmRunnable implements Runnable {

    final GesturePatternListener patternListener;

    GestureConfirmRunnable(GesturePatternListener listener) {
        patternListener = listener;
    }

    @Override
    public void run() {
        patternListener.activity.saveChosenPattern();
    }
}
