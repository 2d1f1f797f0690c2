package com.lansavik.module.launcher;

import com.lansavik.module.launcher.view.CellEventListener;
import com.lansavik.module.launcher.view.cell.CellView;
import com.lansavik.module.launcher.view.cell.FolderCellView;
import com.lansavik.modules.launcher.model.CellItem;
import com.lansavik.modules.launcher.model.FolderItem;

import java.util.List;

/**
 * Saves the cell layout's changes: CellLayout reports a removed cell through onCellLongClick, a
 * cell put into an existing folder through onCellClick, moved cells through onCellsLoaded and a
 * new folder through onFolderClick.
 */
public class CellActionListener implements CellEventListener {
    private final LauncherModel model;

    public CellActionListener(LauncherModel model) {
        this.model = model;
    }

    @Override
    public void onCellLongClick(CellView child, CellItem cell) {
        model.deleteItem(cell);
    }

    @Override
    public void onCellClick(CellView cellView, CellItem cell) {
        model.updateItem(cell);
    }

    @Override
    public void onCellsLoaded(List<CellItem> configs) {
        model.updateItems(configs);
    }

    @Override
    public void onFolderClick(FolderCellView folderCellView, FolderItem folderCell) {
        model.runDeferred(new ItemDbTask(model, folderCell, ItemDbTask.ACTION_UPDATE_FOLDER));
    }
}
