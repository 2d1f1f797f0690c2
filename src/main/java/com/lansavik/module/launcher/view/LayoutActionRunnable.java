/*
 * Runs the optional action, skipping a null one, then clears the layout's animating flag, so the
 * flag resets even without an action.
 */
package com.lansavik.module.launcher.view;

/** package */
class LayoutActionRunnable implements Runnable {

    final CellLayout layout;
    private final Runnable action;

    public LayoutActionRunnable(CellLayout layout, Runnable action) {
        this.layout = layout;
        this.action = action;
    }

    public void run() {
        if (action != null)
            action.run();
        layout.animating = false;
    }
}
