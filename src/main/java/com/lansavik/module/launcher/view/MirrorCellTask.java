/*
 * Runnable posted after a resize. It takes a new snapshot of the cell and sets it as the drag
 * view's mirror, replacing the old one.
 */
package com.lansavik.module.launcher.view;

import com.lansavik.module.launcher.view.cell.CellView;

class MirrorCellTask implements Runnable {

    final DragController controller;
    final CellView cell;

    MirrorCellTask(DragController controller, CellView cell) {
        this.controller = controller;
        this.cell = cell;
    }

    @Override
    public void run() {
        controller.setMirrorBitmap(controller.createViewBitmap(cell));
    }
}
