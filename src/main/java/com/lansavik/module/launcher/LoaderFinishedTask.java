/*
 * Tells the launcher that loading has finished. It does so only if the loader was not stopped and
 * the callbacks are still the ones bindWorkspace captured.
 */
package com.lansavik.module.launcher;

class LoaderFinishedTask implements Runnable {
	final LoaderTask task;
	final LauncherCallbacks callbacks;

	LoaderFinishedTask(LoaderTask task, LauncherCallbacks callbacks) {
		this.task = task;
		this.callbacks = callbacks;
	}

	@Override
	public void run() {
		LauncherCallbacks cb = task.getCallbacksIfActive(callbacks);
		if (cb != null) {
			cb.onLoaderFinished();
		}
	}
}
