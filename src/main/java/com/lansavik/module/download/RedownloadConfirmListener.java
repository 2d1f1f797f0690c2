/*
 * OK handler for the file-deleted dialog in DownloadedOpenListener. It asks the download manager
 * to redownload the task by id, then removes the row from the downloaded list.
 */
package com.lansavik.module.download;

import android.content.DialogInterface;

import com.lansavik.module.download.adapter.DownloadInfo;

class RedownloadConfirmListener implements DialogInterface.OnClickListener {
    final DownloadedOpenListener owner;
    final long taskId;
    final DownloadInfo item;

    RedownloadConfirmListener(DownloadedOpenListener owner, long taskId, DownloadInfo item) {
        this.owner = owner;
        this.taskId = taskId;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The fragment is reached through the owning listener.
        owner.fragment.downloadManager.redownload(taskId);
        owner.fragment.removeItem(item);
    }
}
