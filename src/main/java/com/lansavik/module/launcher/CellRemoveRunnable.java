/*
 * Deferred step that removes one cell view from the layout held by the owning CellRemoveTask when
 * run.
 */
package com.lansavik.module.launcher;

import com.lansavik.module.launcher.view.cell.CellView;

class CellRemoveRunnable implements Runnable {
    final CellRemoveTask task;
    final CellView view;

    CellRemoveRunnable(CellRemoveTask task1, CellView cellview) {
        task = task1;
        view = cellview;
    }

    @Override
    public void run() {
        task.layout.removeCell(view);
    }
}
