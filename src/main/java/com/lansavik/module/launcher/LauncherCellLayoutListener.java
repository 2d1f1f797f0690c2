/*
 * On every cell layout change, whatever the rotation or cell count, it closes any opened folder.
 * If a drag is in progress, the drag is ended first, so the folder closes after the drag state is
 * cleared.
 */
package com.lansavik.module.launcher;

import com.lansavik.module.launcher.view.CellLayout;
import com.lansavik.module.launcher.view.CellLayoutChangeListener;

class LauncherCellLayoutListener implements CellLayoutChangeListener {

    final WpLauncher launcher;

    LauncherCellLayoutListener(WpLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onCellLayoutChanged(CellLayout cellLayout, int newRotation, int cellNumber) {
        if (!launcher.dragController.isEditing()) {
            launcher.cellLayout.closeOpenedFolder();
        } else {
            launcher.dragController.endDrag();
            launcher.cellLayout.closeOpenedFolder();
        }
    }

}
