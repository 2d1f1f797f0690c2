/*
 * Runnable posted after a drop that makes the controller slide the drag view from its drag
 * rectangle back onto the cell's rectangle.
 */
package com.lansavik.module.launcher.view;

class AnimateReturnTask implements Runnable {

    final DragController controller;

    AnimateReturnTask(DragController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.animateReturn(controller.dragView, controller.cellRect, controller.dragViewRect);
    }
}
