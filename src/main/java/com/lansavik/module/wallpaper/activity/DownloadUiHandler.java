/*
 * Keeps the paper detail screen's menu in step with the download manager. Each event id passes
 * through filterId, which matches a task to the paper on screen. Nearly every callback then
 * redraws the menu, and two of them also show toasts.
 */
package com.lansavik.module.wallpaper.activity;

import com.lansavik.logging.Logger;
import com.lansavik.module.appstore.AppStoreResourceIds;
import z.hol.model.SimpleFile;
import z.hol.net.download.AbsDownloadManager;
import z.hol.net.download.file.FileDownloadTask;

/**
 * Relays download events to the detail screen. filterId picks which task ids this handler reacts
 * to, and every state change refreshes the menu.
 */
class DownloadUiHandler extends AbsDownloadManager.DownloadUIHandler {

    final PaperDetailActivity activity;

    DownloadUiHandler(PaperDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected boolean filterId(long id) {
        // With no download manager or no paper loaded, no id matches.
        if (activity.downloadManager != null && activity.paperInfo != null) {
            FileDownloadTask task = (FileDownloadTask) activity.downloadManager.getTask(id);
            // A task the manager no longer holds can still match if its id equals the taskId the
            // activity stored.
            if (task == null) return id == activity.taskId;
            SimpleFile file = task.getSimpeFile();
            Logger.getZhengzhouLogger().debug(file.getType());
            // the task must have the paper's type (123 or 122) and the same sub id
            boolean result = ((activity.isPayType() && file.getType() == 123)
                    || (!activity.isPayType() && file.getType() == 122)) &&
                    (file.getSubId() == activity.paperInfo.getSubId());
            // For example, a pay-type paper with sub id 5 matches only a task of type 123 with sub
            // id 5; a type 122 task with the same sub id is rejected.
            return result;
        }
        return false;
    }

    @Override
    public void onStart(long id, long startPosition, long endPosition) {
        activity.showMenu();
    }

    @Override
    public void onError(long id, int errorCode) {
        activity.showMenu();
    }

    @Override
    public void onCancel(long id) {
        activity.showMenu();
    }

    /**
     * Progress ticks are ignored, so the menu redraws on state changes only, not on every progress
     * update.
     */
    @Override
    public void onProgress(long id, long progress, long max) {

    }

    @Override
    public void onWait(long id) {
        activity.showMenu();
    }

    @Override
    public void onComplete(long id) {
        activity.showMenu();
        // Completion and add are the only events that show a toast as well as redrawing the menu.
        activity.showToastResId(AppStoreResourceIds.download_tip_finish_download);
    }

    @Override
    public void onAdd(long id) {
        activity.showMenu();
        activity.showToastResId(AppStoreResourceIds.download_tip_begin_download);
    }

    @Override
    public void onPrepare(long id) {
        activity.showMenu();
    }

    @Override
    public void onRemove(long id) {
        activity.showMenu();
    }
}
