package com.lansavik.module.launcher;

import com.lansavik.modules.launcher.model.CellItem;

import java.util.List;

/**
 * Saves each item of a list as a new row, on the loader thread.
 */
class InsertItemsTask implements Runnable {
	private final LauncherModel model;
	private final List<CellItem> items;

	InsertItemsTask(LauncherModel model, List<CellItem> items) {
		this.model = model;
		this.items = items;
	}

	@Override
	public void run() {
		for (CellItem item : items) {
			new ItemDbTask(model, item, ItemDbTask.ACTION_SAVE).run();
		}
	}
}
