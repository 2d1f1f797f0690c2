/*
 * Runnable the controller posts with a delay, to leave edit mode after an idle period.
 */
package com.lansavik.module.launcher.view;

class FinishEditTask implements Runnable {

    final DragController controller;

    FinishEditTask(DragController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.finishEdit();
    }
}
