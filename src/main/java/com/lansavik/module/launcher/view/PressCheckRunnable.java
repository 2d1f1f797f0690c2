/*
 * Triggers the layout's handleItemLongClick only while the layout is still pressed, has a parent
 * and keeps the window attach count saved earlier by recordAttachCount.
 */
package com.lansavik.module.launcher.view;

/**
 * 处理CellLayout的按压事件分发.
 */
class PressCheckRunnable implements Runnable {

    final CellLayout layout;

    private int attachCount;

    PressCheckRunnable(CellLayout layout) {
        this.layout = layout;
    }

    public void run() {
        if (layout.isPressed() && layout.getParent() != null
                && attachCount == layout.windowAttachCount()) {
            layout.handleItemLongClick();
        }
    }

    public void recordAttachCount() {
        attachCount = layout.windowAttachCount();
    }
}
