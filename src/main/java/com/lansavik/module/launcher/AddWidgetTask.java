/*
 * Saves a widget cell synchronously through ItemDbTask, which sets its database id, then queues a
 * deferred BindWidgetAddedTask so the launcher binds the saved item.
 */
package com.lansavik.module.launcher;

import com.lansavik.modules.launcher.model.WidgetCellItem;

class AddWidgetTask implements Runnable {
	final LauncherModel model;
	final WidgetCellItem item;

	AddWidgetTask(LauncherModel model, WidgetCellItem item) {
		this.model = model;
		this.item = item;
	}

	@Override
	public void run() {
		new ItemDbTask(model, item, ItemDbTask.ACTION_SAVE).run();
		model.runDeferred(new BindWidgetAddedTask(this));
	}
}
