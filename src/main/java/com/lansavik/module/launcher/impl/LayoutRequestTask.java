/*
 * Runnable posted after an off-screen capture that asks the cell layout for a new layout pass.
 */
package com.lansavik.module.launcher.impl;

import com.lansavik.module.launcher.view.CellLayout;

class LayoutRequestTask implements Runnable {
    final LauncherServiceImpl owner;
    final CellLayout layout;
    LayoutRequestTask(LauncherServiceImpl owner, CellLayout cellLayout) {
        this.owner = owner;
        this.layout = cellLayout;
    }

    @Override
    public void run() {
        layout.requestLayout();
    }
}
