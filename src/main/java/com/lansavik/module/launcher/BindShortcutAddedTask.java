/*
 * Runs as the deferred bind for AddShortcutTask: it passes the saved item to the launcher
 * callbacks when the reference still yields one.
 */
package com.lansavik.module.launcher;

class BindShortcutAddedTask implements Runnable {
	final AddShortcutTask parent;

	BindShortcutAddedTask(AddShortcutTask parent) {
		this.parent = parent;
	}

	@Override
	public void run() {
		LauncherCallbacks cb = parent.model.callbacks.get();
		if (cb != null) {
			cb.bindShortcutAdded(parent.item);
		}
	}
}
