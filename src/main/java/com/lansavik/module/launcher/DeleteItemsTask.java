/*
 * Deletes each listed cell from storage by its cell id through the model's icon helper. Every
 * element must be a CellItem, and an empty list does nothing.
 */
package com.lansavik.module.launcher;

import com.lansavik.modules.launcher.model.CellItem;

import java.util.ArrayList;

class DeleteItemsTask implements Runnable {
	final LauncherModel model;
	final ArrayList list;

	DeleteItemsTask(LauncherModel model, ArrayList list) {
		this.model = model;
		this.list = list;
	}

	@Override
	public void run() {
		int N = list.size();
		for (int i = 0; i < N; i++) {
			model.getIconHelper().deleteItem(((CellItem) list.get(i)).getCellId());
		}
	}
}
