/*
 * Applies a prepared LayoutAnimationController to a DesktopMenuPanel's grid when run. The panel
 * posts it with a 64 ms delay from bindViews, so the grid gets its layout animation after that
 * delay rather than while the view is being created.
 */
package com.lansavik.module.launcher.bottommenu;

import android.view.animation.LayoutAnimationController;

class LayoutAnimationRunnable implements Runnable {
    final DesktopMenuPanel panel;
    final LayoutAnimationController controller;

    LayoutAnimationRunnable(DesktopMenuPanel panel, LayoutAnimationController controller) {
        this.panel = panel;
        this.controller = controller;
    }

    @Override
    public void run() {
        panel.gridView.setLayoutAnimation(controller);
    }
}
