/*
 * Download callback for ThemeDetailFragment that turns download state changes into detail-view
 * updates. Preparing shows normal info, queueing resets the progress display and progress ticks
 * update it. Completion shows the finished state and removal brings back the download info.
 * filterId tells whether a task belongs to the displayed theme.
 */
package com.lansavik.module.themes;

import com.lansavik.baseui.app.wp8.BaseWpActivity;

import z.hol.model.SimpleFile;
import z.hol.net.download.AbsDownloadManager;
import z.hol.net.download.file.FileDownloadTask;

/**
 * 下载回调，在下载状态改变时更新界面显示
 */
class ThemeDetailDownloadHandler extends AbsDownloadManager.DownloadUIHandler {

    final ThemeDetailFragment fragment;

    ThemeDetailDownloadHandler(ThemeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepare(long tid) {
        fragment.showNormalInfo();
    }

    @Override
    public void onAdd(long tid) {
        // Both added and waiting tasks show zero of zero until real progress arrives.
        fragment.updateDownloadProgress(0, 0);
    }

    @Override
    public void onWait(long tid) {
        fragment.updateDownloadProgress(0, 0);
    }

    @Override
    public void onStart(long tid, long downloaded, long total) {

    }

    @Override
    public void onError(long tid, int errorCode) {

    }

    @Override
    public void onCancel(long tid) {

    }

    @Override
    public void onRemove(long tid) {
        //重新显示下载信息
        fragment.showDownloadInfo();
    }

    @Override
    protected boolean filterId(long tid) {
        if (fragment.downloadManager != null && fragment.themeDetail != null) {
            FileDownloadTask task = (FileDownloadTask) fragment.downloadManager.getTask(tid);
            if (task == null) {
                BaseWpActivity activity = fragment.getWpActivity();
                // When the manager no longer has the task, it is matched only through the hosting
                // activity. That activity must be a ThemeDetailPageActivity whose recorded
                // download task id equals tid.
                return (activity instanceof ThemeDetailPageActivity)
                        && ((ThemeDetailPageActivity) activity).getDownloadTaskId() == tid;
            }
            SimpleFile simple = task.getSimpeFile();
            return simple.getType() == 121 && simple.getSubId() == fragment.themeDetail.getSubId();
        }
        return false;
    }

    @Override
    public void onComplete(long tid) {
        fragment.showDownloadFinished();
    }

    @Override
    public void onProgress(long tid, long downloaded, long total) {
        // Arguments go in total-then-downloaded order, the reverse of this callback's parameters.
        // For example, 300 of 1000 bytes becomes updateDownloadProgress(1000, 300).
        fragment.updateDownloadProgress(total, downloaded);
    }
}
