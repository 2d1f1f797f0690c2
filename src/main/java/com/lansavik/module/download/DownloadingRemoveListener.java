/*
 * Confirm handler that removes a download in progress. The task is dropped from the adapter's
 * download manager by id, then the item is removed from the fragment's lists. There is no
 * file-deletion checkbox on this path.
 */
package com.lansavik.module.download;

import android.content.DialogInterface;

import com.lansavik.module.download.adapter.DownloadInfo;

import z.hol.net.download.file.FileDownloadTask;

class DownloadingRemoveListener implements DialogInterface.OnClickListener {
    final DownloadingFragment fragment;
    final FileDownloadTask task;
    final DownloadInfo item;

    DownloadingRemoveListener(DownloadingFragment fragment, FileDownloadTask task, DownloadInfo item) {
        this.fragment = fragment;
        this.task = task;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.adapter.downloadManager.removeTask(task.getTaskId());
        fragment.removeDownloadItem(item);
    }
}
