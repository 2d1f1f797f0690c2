package com.lansavik.module.launcher;

import com.lansavik.modules.launcher.model.CellItem;

import java.util.List;

/**
 * Writes the changed fields of each item of a list, on the loader thread.
 */
class AddItemsTask implements Runnable {
	private final LauncherModel model;
	private final List<CellItem> items;

	AddItemsTask(LauncherModel model, List<CellItem> items) {
		this.model = model;
		this.items = items;
	}

	@Override
	public void run() {
		for (CellItem item : items) {
			new ItemDbTask(model, item, ItemDbTask.ACTION_UPATE).run();
		}
	}
}
