/*
 * Runnable that calls WpTouchEffectLayout.resetEffect on its layout, so the reset can be posted or
 * delayed.
 */
package com.lansavik.baseui.view.wp8;

class TouchEffectResetTask implements Runnable {

    final WpTouchEffectLayout layout;

    TouchEffectResetTask(WpTouchEffectLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        WpTouchEffectLayout.resetEffect(layout);
    }
}
