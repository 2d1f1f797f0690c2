/*
 * Same action as RedownloadConfirmListener but holds the DownloadedFragment directly: the task is
 * redownloaded by id, then its item is dropped from the downloaded list.
 */
package com.lansavik.module.download;

import android.content.DialogInterface;

import com.lansavik.module.download.adapter.DownloadInfo;

class RedownloadDialogListener implements DialogInterface.OnClickListener {
    final DownloadedFragment fragment;
    final long taskId;
    final DownloadInfo item;

    RedownloadDialogListener(DownloadedFragment fragment, long taskId, DownloadInfo item) {
        this.fragment = fragment;
        this.taskId = taskId;
        this.item = item;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.downloadManager.redownload(taskId);
        fragment.removeItem(item);
    }
}
