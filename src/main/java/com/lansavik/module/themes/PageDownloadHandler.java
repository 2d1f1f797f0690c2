/*
 * Download callback for the theme detail page activity that makes the activity rebuild its menu
 * through showMenu on each state change. On completion it also broadcasts a local-theme update and
 * shows a finished toast, while progress ticks are ignored. filterId tells whether a task id
 * belongs to the theme the activity shows.
 */
package com.lansavik.module.themes;

import com.lansavik.module.appstore.AppStoreResourceIds;

import z.hol.model.SimpleFile;
import z.hol.net.download.AbsDownloadManager;
import z.hol.net.download.file.FileDownloadTask;

/**
 * 下载回调，在下载状态改变时更新界面显示
 */
class PageDownloadHandler extends AbsDownloadManager.DownloadUIHandler {

    final ThemeDetailPageActivity activity;

    PageDownloadHandler(ThemeDetailPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepare(long tid) {
        activity.showMenu();
    }

    @Override
    public void onAdd(long tid) {
        activity.showMenu();
    }

    @Override
    public void onWait(long tid) {
        activity.showMenu();
    }

    @Override
    public void onStart(long tid, long downloaded, long total) {
        activity.showMenu();
    }

    @Override
    public void onError(long tid, int errorCode) {
        activity.showMenu();
    }

    @Override
    public void onCancel(long tid) {
        activity.showMenu();
    }

    @Override
    public void onRemove(long tid) {
        activity.showMenu();
    }

    @Override
    protected boolean filterId(long tid) {
        // Without a download manager or a theme nothing can be matched, so every id is rejected.
        if (activity.downloadManager != null && activity.theme != null) {
            FileDownloadTask task = (FileDownloadTask) activity.downloadManager.getTask(tid);
            if (task == null) {
                // A task the manager no longer knows is accepted only if its id equals the id the
                // activity recorded in taskId.
                return tid == activity.taskId;
            }
            SimpleFile simple = task.getSimpeFile();
            // Otherwise the task matches when its file type is 121 and its sub id equals the
            // displayed theme's sub id.
            return simple.getType() == 121 && simple.getSubId() == activity.theme.getSubId();
        }
        return false;
    }

    @Override
    public void onComplete(long tid) {
        activity.showMenu();
        LocalThemeFragment.sendUpdateBroadcast(activity);
        activity.showToastResId(AppStoreResourceIds.download_tip_finish_download);
    }

    @Override
    public void onProgress(long tid, long downloaded, long total) {

    }
}
