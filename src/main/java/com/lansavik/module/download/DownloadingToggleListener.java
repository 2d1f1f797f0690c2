/*
 * Pauses or resumes the tapped download. A task in state 2 is started; any other state is
 * cancelled through the adapter's download manager.
 */
package com.lansavik.module.download;

import android.view.View;

import com.lansavik.baseui.adapter.ClickPositionListener;
import com.lansavik.module.download.adapter.DownloadInfo;

import z.hol.net.download.file.FileDownloadTask;

/**
 * 切换下载项状态(暂停/开始)
 */
class DownloadingToggleListener extends ClickPositionListener {
    final DownloadingFragment fragment;

    DownloadingToggleListener(DownloadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position) {
        DownloadInfo item = fragment.adapter.items.get(position);
        FileDownloadTask task = item.getTask();
        if(task != null) {
            long taskId = task.getTaskId();
            // The state is read from the manager at tap time, not cached on the row. Rows without
            // a task are ignored.
            int state = fragment.adapter.downloadManager.getTaskState(taskId);
            if(state == 2) {
                fragment.adapter.downloadManager.startTask(taskId);
            } else {
                fragment.adapter.downloadManager.cancelTask(taskId);
            }
        }
    }
}
