/*
 * Collects CellViews dropped onto a folder cell, then moves their items into that folder's
 * FolderItem in one batch. Callers queue views with addPendingCell and choose the target with
 * setFolder. Switching to a different folder first commits everything pending to the previous one.
 * commitToFolder adds each pending item, notifies the folder once and empties the set, while reset
 * discards both without writing anything.
 */
package com.lansavik.module.launcher.view;

import com.lansavik.module.launcher.view.cell.CellView;
import com.lansavik.module.launcher.view.cell.FolderCellView;
import com.lansavik.modules.launcher.model.CellItem;
import com.lansavik.modules.launcher.model.FolderItem;

import java.util.HashSet;

class FolderDropHandler {

    final CellLayout layout;
    /**
     * A set, so a view queued twice contributes its item once.
     */
    final HashSet<CellView> pendingCells;
    FolderCellView folder;

    FolderDropHandler(CellLayout layout) {
        this.layout = layout;
        this.folder = null;
        this.pendingCells = new HashSet<CellView>();
    }

    public void addPendingCell(CellView cellView) {
        if (cellView != null) {
            pendingCells.add(cellView);
        }
    }

    public void setFolder(FolderCellView folder) {
        if (this.folder != folder) {
            commitToFolder();
            this.folder = folder;
        }
    }

    public void reset() {
        folder = null;
        pendingCells.clear();
    }

    public void commitToFolder() {
        final FolderCellView folder = this.folder;
        // The folder is cleared first, so a commit with no folder or no pending cells just empties
        // the set.
        this.folder = null;
        if (folder != null && !pendingCells.isEmpty()) {
            FolderItem folderItem = (FolderItem) folder.getCellItem();
            for (CellView cellView : pendingCells) {
                CellItem cellItem = cellView.getCellItem();
                folderItem.addItem(cellItem, false);
            }
            folderItem.notifyItemsChanged();
        }
        pendingCells.clear();
    }

    public boolean hasFolder() {
        return folder != null;
    }
}
