/*
 * Hands apps whose packages were updated to the launcher on the main executor. It skips the bind
 * when the model's callbacks are no longer the object PackageChangeTask captured.
 */
package com.lansavik.module.launcher;

import java.util.ArrayList;

class BindUpdatedAppsTask implements Runnable {
	final PackageChangeTask task;
	final LauncherCallbacks callbacks;
	final ArrayList items;

	BindUpdatedAppsTask(PackageChangeTask task, LauncherCallbacks callbacks, ArrayList items) {
		this.task = task;
		this.callbacks = callbacks;
		this.items = items;
	}

	@Override
	public void run() {
		LauncherCallbacks cb = task.model.callbacks != null ? task.model.callbacks.get() : null;
		if (callbacks == cb && cb != null) {
			callbacks.bindUpdatedApps(items);
		}
	}
}
