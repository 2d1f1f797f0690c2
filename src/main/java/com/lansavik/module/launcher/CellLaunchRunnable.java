/*
 * Deferred tile launch: run calls the launcher's placeCell with the view and item captured at
 * construction. LauncherCellClickListener passes it to the layout's cell-move animation as the
 * completion step.
 */
package com.lansavik.module.launcher;

import com.lansavik.module.launcher.view.cell.CellView;
import com.lansavik.modules.launcher.model.CellItem;

class CellLaunchRunnable implements Runnable {
    final LauncherCellClickListener owner;
    final CellView view;
    final CellItem item;

    CellLaunchRunnable(LauncherCellClickListener owner, CellView view, CellItem item) {
        this.owner = owner;
        this.view = view;
        this.item = item;
    }

    @Override
    public void run() {
        owner.launcher.placeCell(view, item);
    }
}
