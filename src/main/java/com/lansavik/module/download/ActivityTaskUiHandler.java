/*
 * Keeps the host DownloadManagerActivity's task list in step with download-manager events for each
 * task id. Wait and prepare events add the task if it is absent, and add events put the manager's
 * task back among the waiting tasks. Completion moves the task from waiting to running, and
 * removal drops it from either list. Start, error, cancel and progress events change nothing.
 */
package com.lansavik.module.download;

import z.hol.net.download.AbsDownloadManager;
import z.hol.net.download.file.FileDownloadTask;

class ActivityTaskUiHandler extends AbsDownloadManager.DownloadUIHandler {
    final DownloadManagerActivity activity;

    ActivityTaskUiHandler(DownloadManagerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onStart(long id, long len, long totalLen) {

    }

    @Override
    public void onError(long id, int error) {

    }

    @Override
    public void onCancel(long id) {

    }

    @Override
    public void onWait(long id) {
        activity.addTaskIfAbsent(id);
    }

    @Override
    public void onRemove(long id) {
        activity.taskList.removeTask(id);
    }

    @Override
    public void onAdd(long id) {
        FileDownloadTask task = (FileDownloadTask) activity.downloadManager.getTask(id);
        // The manager may no longer hold the id, so a null lookup is skipped rather than stored in
        // the list.
        if (task != null) activity.taskList.restoreWaitingTask(task);
    }

    @Override
    public void onComplete(long id) {
        // If no waiting task has this id, startWaitingTask leaves both lists unchanged.
        activity.taskList.startWaitingTask(id);
    }

    @Override
    public void onPrepare(long id) {
        activity.addTaskIfAbsent(id);
    }

    @Override
    public void onProgress(long id, long speed, long size) {

    }
}
