/*
 * Delivers the freshly loaded visible app list to the launcher and logs how long the bind took.
 * getCallbacksIfActive returns null when the loader was stopped or the launcher callbacks changed,
 * and in that case nothing is bound.
 */
package com.lansavik.module.launcher;

import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;

class BindAllAppsTask implements Runnable {
	final LoaderTask task;
	final LauncherCallbacks callbacks;
	final ArrayList apps;

	BindAllAppsTask(LoaderTask task, LauncherCallbacks callbacks, ArrayList added) {
		this.task = task;
		this.callbacks = callbacks;
		apps = added;
	}

	@Override
	public void run() {
		long t = SystemClock.uptimeMillis();
		LauncherCallbacks cb = task.getCallbacksIfActive(callbacks);
		if (cb != null) {
			cb.bindAllApps(apps);
			Log.d("Launcher.Model", "bound " + apps.size() + " apps in " + (SystemClock.uptimeMillis() - t) + "ms");
		} else {
			Log.i("Launcher.Model", "not binding apps: no Launcher activity");
		}
	}
}
