/*
 * Runs as the deferred bind for AddWidgetTask: it passes the saved item to the launcher callbacks
 * when the reference still yields one.
 */
package com.lansavik.module.launcher;

class BindWidgetAddedTask implements Runnable {
	final AddWidgetTask parent;

	BindWidgetAddedTask(AddWidgetTask parent) {
		this.parent = parent;
	}

	@Override
	public void run() {
		LauncherCallbacks cb = parent.model.callbacks.get();
		if (cb != null) {
			cb.bindWidgetAdded(parent.item);
		}
	}
}
