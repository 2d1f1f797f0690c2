/*
 * Removes every cell in the launcher's cell layout whose item type id equals the type given at
 * construction. The background step scans the layout's children, gathers the matches, then
 * publishes each match as its own one-element progress array. Each progress update posts a
 * CellRemoveRunnable to the layout, so the actual removal happens later through the layout's
 * message queue rather than inside the scan.
 */
package com.lansavik.module.launcher;

import com.lansavik.module.launcher.view.CellLayout;
import com.lansavik.module.launcher.view.cell.CellView;

import java.util.ArrayList;
import java.util.Iterator;

class CellRemoveTask extends com.lansavik.general.async.ProgressTask {

    final LauncherItemAdder owner;
    CellLayout layout;
    private final int itemType;

    CellRemoveTask(LauncherItemAdder owner, int itemType) {
        this.owner = owner;
        this.itemType = itemType;
    }

    /**
     * Returns true even when no launcher is available, in which case nothing is published and
     * layout stays null.
     */
    protected Boolean collectCells(Void... params) {
        WpLauncher launcher = owner.getLauncher();
        if (launcher != null) {
            layout = launcher.getCellLayout();
            int total = layout.getChildCount();
            ArrayList<CellView> cells = new ArrayList<CellView>(3);
            for (int index = 0; index < total; index++) {
                CellView cellView = (CellView) layout.getChildAt(index);
                if (cellView != null) {
                    int typedId = cellView.getCellItem().getCellTypeId();
                    if (typedId == itemType) {
                        cells.add(cellView);
                    }
                }
            }

            Iterator<CellView> iterator = cells.iterator();
            while (iterator.hasNext()) {
                publishProgress(new CellView[] { iterator.next() });
            }
        }
        return true;
    }

    protected void removeCells(CellView... cells) {
        if (cells == null || cells.length <= 0) {
            return;
        }
        if (layout == null) {
            return;
        }

        // Only the first element is handled, matching the one-cell arrays that collectCells
        // publishes.
        CellView c = cells[0];
        layout.post(new CellRemoveRunnable(this, c));
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return collectCells((Void[]) params);
    }

    @Override
    protected void onProgressUpdate(Object[] params) {
        removeCells((CellView[]) params);
    }

}
