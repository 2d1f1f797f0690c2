/*
 * Listens to download events for the local ring list and reloads LocalRingFragment's data when a
 * download is removed or completes. Removals are batched through one reusable runnable, and every
 * other event is ignored.
 */
package com.lansavik.module.ringstore.fragment;

import z.hol.net.download.AbsDownloadManager.DownloadUIHandler;

import com.lansavik.logging.Logger;

class LocalRingDownloadHandler extends DownloadUIHandler {

    final LocalRingFragment owner;
    /**
     * A single runnable is kept so that removeCallbacks can cancel a reload that is still pending.
     */
    LocalRingReloadRunnable reloadTask;

    LocalRingDownloadHandler(LocalRingFragment owner) {
        this.owner = owner;
        this.reloadTask = new LocalRingReloadRunnable(owner);
    }

    @Override
    public void onAdd(long id) {

    }

    @Override
    public void onWait(long id) {

    }

    @Override
    public void onRemove(long id) {
        Logger.getDefaultLogger().debug("remove local ring");
        //刷新一下已经下载的铃声列表
        removeCallbacks(reloadTask);
        // Several removals within one second collapse into one reload, run one second after the
        // last removal.
        postDelayed(reloadTask, 1000);
    }

    @Override
    public void onPrepare(long id) {

    }

    @Override
    public void onStart(long id, long total, long position) {

    }

    @Override
    public void onProgress(long id, long total, long position) {

    }

    @Override
    public void onError(long id, int errorCode) {

    }

    @Override
    public void onCancel(long id) {

    }

    @Override
    public void onComplete(long id) {
        // A finished download reloads at once, without the one-second delay used for removals.
        owner.loadData(true);
    }
}
