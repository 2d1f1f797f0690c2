/*
 * Receives download-manager callbacks and mirrors them onto a DownloadingFragment, reaching
 * directly into its downloadManager, itemsByType, displayedItems and adapter fields. Added and
 * prepared tasks are handed to fragment.onTaskAdded. Completion removes the task's row and adjusts
 * its category header. Start, progress, error and cancel only trigger a full adapter refresh, so
 * rows rebind from live task state. onAdd, onPrepare, onRemove and onComplete end with
 * updateEmptyView so the empty placeholder follows the list.
 */
package com.lansavik.module.download;

import java.util.concurrent.CopyOnWriteArrayList;

import com.lansavik.logging.Logger;
import com.lansavik.module.download.adapter.DownloadInfo;
import z.hol.net.download.AbsDownloadManager;
import z.hol.net.download.file.FileDownloadTask;

class DownloadUiHandler extends AbsDownloadManager.DownloadUIHandler {

    final DownloadingFragment fragment;

    DownloadUiHandler(DownloadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdd(long taskId) {
        Logger.getDefaultLogger().info("download add");
        fragment.onTaskAdded(taskId);
        fragment.updateEmptyView();
    }

    @Override
    public void onWait(long taskId) {
        Logger.getDefaultLogger().info("download onWait");
    }

    @Override
    public void onRemove(long taskId) {
        fragment.updateEmptyView();
    }

    @Override
    public void onComplete(long taskId) {
        Logger.getDefaultLogger().info("download complete");
        // The category comes from the task's file type, so a task the manager no longer returns
        // (null) leaves every list untouched and also skips the empty-view update.
        FileDownloadTask task = (FileDownloadTask) fragment.downloadManager
                .getTask(taskId);
        if (task != null) {
            int category = task.getSimpeFile().getType();
            CopyOnWriteArrayList<DownloadInfo> tasks = fragment.itemsByType
                    .get(category);
            if (tasks != null) {
                // tasks is a CopyOnWriteArrayList, so removing inside the loop iterates a
                // snapshot; there is no break, so every entry with this task id is dropped and
                // adapter.removeTask runs once per match.
                for (DownloadInfo info : tasks) {
                    if (info.getTask().getTaskId() == taskId) {
                        tasks.remove(info);
                        fragment.adapter.removeTask(taskId);
                    }
                }
            }

            // Decrement the header count of the finished task's category, dropping the header when empty
            if (fragment.displayedItems != null) {
                for (DownloadInfo info : fragment.displayedItems) {
                    if (info.getCategory() == category) {
                        info.setCount(info.getCount() - 1);
                        if (info.getCount() == 0) {
                            fragment.displayedItems.remove(info);
                            fragment.adapter.removeCategory(category);
                        }
                        break;
                    }
                }
            }
            fragment.updateEmptyView();
        }
    }

    @Override
    public void onPrepare(long taskId) {
        Logger.getDefaultLogger().info("download onPrepare");
        fragment.onTaskAdded(taskId);
        fragment.updateEmptyView();
    }

    @Override
    public void onStart(long taskId, long curPos, long total) {
        Logger.getDefaultLogger().info("download onStart");
        // A full refresh makes onBindViewHolder reread position, speed and state for every row;
        // the error, cancel and progress callbacks below rely on the same rebind.
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(long taskId, int errCode) {
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void onCancel(long taskId) {
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void onProgress(long taskId, long curPos, long total) {
        fragment.adapter.notifyDataSetChanged();
    }
}
