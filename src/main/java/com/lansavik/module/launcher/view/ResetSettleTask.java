/*
 * Runnable that clears the controller's settling flag; it is posted 120 ms after a grid relayout.
 */
package com.lansavik.module.launcher.view;

class ResetSettleTask implements Runnable {

    final DragController controller;

    ResetSettleTask(DragController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.settling = false;
    }
}
