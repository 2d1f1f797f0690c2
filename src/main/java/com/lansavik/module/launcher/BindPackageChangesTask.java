/*
 * Forwards package names and removed apps to the launcher through bindPackages. Like the other
 * package binds, it acts only if the model's callbacks still match those captured by
 * PackageChangeTask. bindAll carries whether the change was action 3.
 */
package com.lansavik.module.launcher;

import java.util.ArrayList;

class BindPackageChangesTask implements Runnable {
	final PackageChangeTask task;
	final LauncherCallbacks callbacks;
	final ArrayList packages;
	final ArrayList apps;
	final boolean bindAll;

	BindPackageChangesTask(PackageChangeTask task, LauncherCallbacks callbacks, ArrayList packages, ArrayList apps, boolean bindAll) {
		this.task = task;
		this.callbacks = callbacks;
		this.packages = packages;
		this.apps = apps;
		this.bindAll = bindAll;
	}

	@Override
	public void run() {
		LauncherCallbacks cb = task.model.callbacks != null ? task.model.callbacks.get() : null;
		if (callbacks == cb && cb != null) {
			callbacks.bindPackages(packages, apps, bindAll);
		}
	}
}
