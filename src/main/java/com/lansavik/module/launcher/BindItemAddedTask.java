/*
 * Runs as the deferred second half of AppCenterEntryTask: it passes the saved entry or folder to
 * the current launcher callbacks when the reference still yields one.
 */
package com.lansavik.module.launcher;

import com.lansavik.modules.launcher.model.CellItem;

class BindItemAddedTask implements Runnable {
	final AppCenterEntryTask parent;
	final CellItem item;

	BindItemAddedTask(AppCenterEntryTask parent, CellItem item) {
		this.parent = parent;
		this.item = item;
	}

	@Override
	public void run() {
		LauncherCallbacks cb = parent.model.callbacks.get();
		if (cb != null) {
			cb.bindItemAdded(item);
		}
	}
}
