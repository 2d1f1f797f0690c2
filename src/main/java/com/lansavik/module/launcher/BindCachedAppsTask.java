/*
 * Binds the copy of the cached app list that LoaderTask.onlyBindAllApps makes once apps are
 * already loaded. Unlike BindAllAppsTask, it logs the timing even when getCallbacksIfActive
 * rejects the bind, so the log line does not prove the apps reached the launcher.
 */
package com.lansavik.module.launcher;

import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;

class BindCachedAppsTask implements Runnable {
	final LoaderTask task;
	final LauncherCallbacks callbacks;
	final ArrayList apps;

	BindCachedAppsTask(LoaderTask task, LauncherCallbacks callbacks, ArrayList apps) {
		this.task = task;
		this.callbacks = callbacks;
		this.apps = apps;
	}

	@Override
	public void run() {
		long t = SystemClock.uptimeMillis();
		LauncherCallbacks cb = task.getCallbacksIfActive(callbacks);
		if (cb != null) {
			cb.bindAllApps(apps);
		}
		Log.d("Launcher.Model", "bound all " + apps.size() + " apps from cache in " + (SystemClock.uptimeMillis() - t) + "ms");
	}
}
