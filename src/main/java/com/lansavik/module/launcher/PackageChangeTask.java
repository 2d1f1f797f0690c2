/*
 * Applies package install, update or removal events to the model's app data store. It then drains
 * the store's visibleApps, updatedApps and hiddenApps lists and posts a bind task on the main
 * executor for each non-empty result. Draining copies each list and then clears it, so each change
 * is reported once. When no launcher callbacks are available, the store is still updated but the
 * drained changes are not delivered.
 */
package com.lansavik.module.launcher;

import android.content.Context;
import android.util.Log;

import com.lansavik.modules.launcher.model.AppInfo;

import java.util.ArrayList;
import java.util.Arrays;

class PackageChangeTask implements Runnable {
	final LauncherModel model;
	int action;
	String[] packages;

	public PackageChangeTask(LauncherModel launcherModel, int op, String[] packages) {
		model = launcherModel;
		action = op;
		this.packages = packages;
	}

	@Override
	public void run() {
		LauncherCallbacks modelCallbacks = null;
		LauncherAppState app = model.launcherApp;
		Context context = LauncherAppState.getAppContext();
		final int action = this.action;
		final String[] packages = this.packages;
		// packages must be non-null. An empty array changes nothing in the store but still drains
		// the pending lists below.
		final int N = packages.length;
		// 1 adds, 2 updates, 3 and 4 remove the packages
		switch (action) {
		case 1:
			for (int i = 0; i < N; i++) {
				Log.d("Launcher.Model", "mAllAppsList.addPackage " + packages[i]);
				model.dataStore.loadPackageApps(context, packages[i]);
			}
			break;
		case 2:
			for (int i = 0; i < N; i++) {
				Log.d("Launcher.Model", "mAllAppsList.updatePackage " + packages[i]);
				model.dataStore.updatePackageApps(context, packages[i]);
			}
			break;
		case 3:
		case 4:
			for (int i = 0; i < N; i++) {
				Log.d("Launcher.Model", "mAllAppsList.removePackage " + packages[i]);
				model.dataStore.removePackageApps(packages[i]);
			}
			break;
		}

		ArrayList<AppInfo> added = null;
		ArrayList<AppInfo> modified = null;
		final ArrayList<AppInfo> removedApps = new ArrayList<AppInfo>();

		// Copies are taken before clearing because the bind tasks run later on the main executor
		// and must not see the shared lists being emptied.
		if (model.dataStore.visibleApps.size() > 0) {
			added = new ArrayList<AppInfo>(model.dataStore.visibleApps);
			model.dataStore.visibleApps.clear();
		}
		if (model.dataStore.updatedApps.size() > 0) {
			modified = new ArrayList<AppInfo>(model.dataStore.updatedApps);
			model.dataStore.updatedApps.clear();
		}
		if (model.dataStore.hiddenApps.size() > 0) {
			removedApps.addAll(model.dataStore.hiddenApps);
			model.dataStore.hiddenApps.clear();
		}

		if (model.callbacks != null) {
			modelCallbacks = model.callbacks.get();
		}
		// Returning here discards the drained changes, since their lists have already been
		// cleared.
		if (modelCallbacks == null) {
			Log.w("Launcher.Model", "Nobody to tell about the new app.  Launcher is probably loading.");
			return;
		}

		if (added != null) {
			final ArrayList<AppInfo> addedFinal = new ArrayList<AppInfo>(added);
			model.mainExecutor.execute(new BindAddedAppsTask(this, modelCallbacks, addedFinal));
		}
		if (modified != null) {
			model.mainExecutor.execute(new BindUpdatedAppsTask(this, modelCallbacks, modified));
		}

		// Action 3 always reaches bindPackages with bindAll true, even when no apps were hidden.
		// Any other action does so only when apps were hidden, and then passes this event's
		// package names with bindAll false.
		if (this.action == 3 || !removedApps.isEmpty()) {
			final boolean isRemovedPackage = this.action == 3;
			final ArrayList<String> removedPackageNames = new ArrayList<String>(Arrays.asList(packages));
			model.mainExecutor.execute(new BindPackageChangesTask(this, modelCallbacks, removedPackageNames, removedApps, isRemovedPackage));
		}
	}
}
