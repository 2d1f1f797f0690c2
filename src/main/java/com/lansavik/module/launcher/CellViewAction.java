/*
 * Callback that receives a single CellView to act on.
 */
package com.lansavik.module.launcher;

import com.lansavik.module.launcher.view.cell.CellView;

public interface CellViewAction {
    public void handleCellView(CellView v);
}
