/*
 * Saves a shortcut cell synchronously through ItemDbTask, which sets its database id, and only
 * afterwards queues a deferred BindShortcutAddedTask so the launcher binds the already saved item.
 */
package com.lansavik.module.launcher;

import com.lansavik.modules.launcher.model.ShortCutCellItem;

class AddShortcutTask implements Runnable {
	final LauncherModel model;
	final ShortCutCellItem item;

	AddShortcutTask(LauncherModel model, ShortCutCellItem item) {
		this.model = model;
		this.item = item;
	}

	@Override
	public void run() {
		new ItemDbTask(model, item, ItemDbTask.ACTION_SAVE).run();
		model.runDeferred(new BindShortcutAddedTask(this));
	}
}
