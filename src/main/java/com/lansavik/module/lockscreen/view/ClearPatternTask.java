/*
 * Runnable that wipes the drawn pattern; PatternUnlockListener posts it 500 ms after a wrong
 * pattern.
 */
package com.lansavik.module.lockscreen.view;

class ClearPatternTask implements Runnable {

    final PatternLockView view;

    ClearPatternTask(PatternLockView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.patternView.clearPattern();
    }
}
