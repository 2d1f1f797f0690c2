/*
 * Performs one storage operation for a cell item through the model's icon helper, chosen by the
 * action code. The tasks shown call run() directly, so the write finishes before they queue any
 * bind.
 */
package com.lansavik.module.launcher;

import android.net.Uri;

import com.lansavik.modules.launcher.model.CellItem;
import com.lansavik.modules.launcher.model.FolderItem;

/**
 * Saves, updates or deletes a cell item in the database, depending on the action.
 */
class ItemDbTask implements Runnable {
	/**
	 * Action codes. A value with no case in run() makes the task do nothing.
	 */
	public static final int ACTION_DELETE = 1;
	public static final int ACTION_DELETE_ID = 2;
	public static final int ACTION_SAVE = 3;
	public static final int ACTION_CLEARALL = 4;
	public static final int ACTION_UPATE = 5;
	public static final int ACTION_UPDATE_FOLDER = 13;;
	final LauncherModel model;
	final CellItem item;
	final int action;

	ItemDbTask(LauncherModel model, CellItem item, int actionSave) {
		this.model = model;
		this.item = item;
		action = actionSave;
	}

	@Override
	public void run() {
		// A null item is accepted only for ACTION_CLEARALL, which needs no item. Any other action
		// with a null item is skipped.
		if (item != null || action == ACTION_CLEARALL) {
			// Stores the helper on the model so each case below uses model.iconHelper.
			model.iconHelper = model.getIconHelper();
			switch (action) {
			// ACTION_DELETE and ACTION_DELETE_ID behave the same: both delete by the item's cell
			// id.
			case ACTION_DELETE:
				model.iconHelper.deleteItem(item.getCellId());
				break;
			case ACTION_DELETE_ID:
				model.iconHelper.deleteItem(item.getCellId());
				break;
			case ACTION_SAVE:
				Uri uri = model.iconHelper.insertItem(item);
				if (uri != null) {
					try {
						// The new row id is the last path segment of the returned Uri, so a Uri
						// ending in /42 sets cell id 42. A null Uri or a non-numeric segment
						// leaves the id unchanged.
						int id = Integer.parseInt(uri.getLastPathSegment());
						item.setCellId(id);
					} catch (NumberFormatException e) {
						e.printStackTrace();
					}
				}
				break;
			case ACTION_CLEARALL:
				model.iconHelper.deleteAll();
				break;
			case ACTION_UPATE:
				model.iconHelper.updateItem(item);
				break;
			case ACTION_UPDATE_FOLDER:
				// The folder update applies only to FolderItem instances and is ignored for other
				// items.
				if (item instanceof FolderItem) {
					model.iconHelper.insertFolder((FolderItem) item);
				}
				break;
			}
		}
	}
}
