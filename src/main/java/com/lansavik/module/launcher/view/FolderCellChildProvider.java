/*
 * Serves views from a CellLayout's folderCells list by index, returning null for negative or
 * too-large indexes instead of throwing.
 */
package com.lansavik.module.launcher.view;

import android.view.View;

/** package */
class FolderCellChildProvider implements ChildViewProvider {

    final CellLayout layout;

    FolderCellChildProvider(CellLayout layout) {
        this.layout = layout;
    }

    @Override
    public View getChildView(int top) {
        return top >= 0 && top < layout.folderCells.size() ? (View) layout.folderCells.get(top) : null;
    }
}
