/*
 * Registers an app in the model's in-memory data store under its package name, then persists the
 * same AppInfo through the model's database.
 */
package com.lansavik.module.launcher;

import com.lansavik.modules.launcher.model.AppInfo;

class AddAppTask implements Runnable {
	final LauncherModel model;
	final AppInfo info;

	AddAppTask(LauncherModel model, AppInfo info) {
		this.model = model;
		this.info = info;
	}

	@Override
	public void run() {
		model.dataStore.putApp(info.packageName, info);
		model.database.saveApp(info);
	}
}
