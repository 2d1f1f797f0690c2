/*
 * Binds the snapshot of workspace items taken in LoaderTask.bindWorkspace. The bind is skipped
 * when the loader has been stopped or the launcher callbacks are no longer the ones the snapshot
 * was made for.
 */
package com.lansavik.module.launcher;

import java.util.ArrayList;

class BindWorkspaceTask implements Runnable {
	final LoaderTask task;
	final LauncherCallbacks callbacks;
	final ArrayList items;

	BindWorkspaceTask(LoaderTask task, LauncherCallbacks callbacks, ArrayList items) {
		this.task = task;
		this.callbacks = callbacks;
		this.items = items;
	}

	@Override
	public void run() {
		LauncherCallbacks cb = task.getCallbacksIfActive(callbacks);
		if (cb != null) {
			cb.bindItems(items);
		}
	}
}
