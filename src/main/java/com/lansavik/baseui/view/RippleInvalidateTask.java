/*
 * Runnable that invalidates its RippleView. It must run on the UI thread, because invalidate
 * requires that thread.
 */
package com.lansavik.baseui.view;

class RippleInvalidateTask implements Runnable {

    final RippleView rippleView;

    RippleInvalidateTask(RippleView view) {
        this.rippleView = view;
    }

    @Override
    public void run() {
        rippleView.invalidate();
    }

}
