/*
 * Runnable that scrolls a CellLayout down by an offset derived from an index.
 */
package com.lansavik.module.launcher.view;

class CellLayoutScrollRunnable implements Runnable {

    final CellLayout layout;
    final int index;

    CellLayoutScrollRunnable(CellLayout layout, int index) {
        this.layout = layout;
        this.index = index;
    }

    public void run() {
        // Example: index 2, cellBlockWidth 100, folderDividerTotal 10 gives 220, then capped at
        // getHeight().
        int dst = (index * layout.cellBlockWidth) + 2 * layout.folderDividerTotal;
        dst = Math.min(layout.getHeight(), dst);
        layout.animateScrollTo(0, layout.getScrollY() + dst);
    }
}
