/*
 * Receives download callbacks and passes them on to the DownloadManager, casting each long id to
 * the int task key. Completion records the plugin and then drops the task. Error, cancel and
 * remove only drop it, so a later startDownload for that name can begin again.
 */
package com.lansavik.plugin;

import z.hol.net.download.AbsDownloadManager;

class DownloadListener extends AbsDownloadManager.DownloadUIHandler {
	final DownloadManager manager;

	DownloadListener(DownloadManager manager) {
		this.manager = manager;
	}

	@Override
	public void onAdd(long l) {
	}

	@Override
	public void onWait(long l) {
	}

	@Override
	public void onRemove(long l) {
		manager.removeTask((int) l);
	}

	@Override
	public void onComplete(long l) {
		int taskId = (int) l;
		DownloadManager dm = manager;
		// completeDownload reads the task entry, so it must run before removeTask deletes it.
		dm.completeDownload(taskId);
		dm.removeTask(taskId);
	}

	@Override
	public void onPrepare(long l) {
	}

	@Override
	public void onStart(long l, long l1, long l2) {
	}

	@Override
	public void onError(long l, int i) {
		manager.removeTask((int) l);
	}

	@Override
	public void onCancel(long l) {
		manager.removeTask((int) l);
	}

	@Override
	public void onProgress(long l, long l1, long l2) {
	}
}
