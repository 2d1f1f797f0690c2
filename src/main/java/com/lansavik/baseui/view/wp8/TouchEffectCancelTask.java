/*
 * Runnable that calls WpTouchEffectLayout.cancelEffect on its layout, so the cancel can be posted
 * or delayed.
 */
package com.lansavik.baseui.view.wp8;

class TouchEffectCancelTask implements Runnable {

    final WpTouchEffectLayout layout;

    TouchEffectCancelTask(WpTouchEffectLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        WpTouchEffectLayout.cancelEffect(layout);
    }
}
