/*
 * Deferred action holding a CellLayout and one CellView; running it removes that view through the
 * layout's removeCell.
 */
package com.lansavik.module.launcher.view;

import com.lansavik.module.launcher.view.cell.CellView;

class CellViewHighlightRunnable implements Runnable {

    final CellLayout layout;
    final CellView cellView;

    CellViewHighlightRunnable(CellLayout layout, CellView cellView) {
        this.layout = layout;
        this.cellView = cellView;
    }

    public void run() {
        layout.removeCell(cellView);
    }
}
