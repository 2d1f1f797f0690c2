/*
 * Callbacks for taps on cells and folder cells, long presses on cells, and the full list of cell
 * items once loaded; each tap callback receives both the view and its model item.
 */
package com.lansavik.module.launcher.view;

import com.lansavik.module.launcher.view.cell.CellView;
import com.lansavik.module.launcher.view.cell.FolderCellView;
import com.lansavik.modules.launcher.model.CellItem;
import com.lansavik.modules.launcher.model.FolderItem;

import java.util.List;

public interface CellEventListener {

	public void onCellClick(CellView cellView, CellItem cell);

	public void onFolderClick(FolderCellView folderCellView,
			FolderItem folderCell);

	public void onCellLongClick(CellView child, CellItem cell);

	public void onCellsLoaded(List<CellItem> configs);
}
