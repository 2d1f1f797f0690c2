/*
 * Reacts to ring download events for NewStoreFragment. A finished download is handed to the
 * fragment to save, a removal refreshes the downloaded-ring list, and errors and cancels are only
 * logged. Add, wait, prepare, start and progress events do nothing.
 */
package com.lansavik.module.ringstore.fragment;

import z.hol.net.download.AbsDownloadManager.DownloadUIHandler;
import z.hol.net.download.file.FileDownloadTask;

import com.lansavik.logging.Logger;

class NewStoreDownloadHandler extends DownloadUIHandler {

    final NewStoreFragment owner;

    NewStoreDownloadHandler(NewStoreFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAdd(long id) {

    }

    @Override
    public void onWait(long id) {

    }

    @Override
    public void onRemove(long id) {
        // A removal is logged at error level and refreshes the list right away, with no delay or
        // batching.
        Logger.getDownloadLogger().error("remove ring");
        //刷新一下已经下载的铃声列表
        owner.refreshDownloadedRings();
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
        Logger.getDownloadLogger().error("download ring error ");
    }

    @Override
    public void onCancel(long id) {
        Logger.getDownloadLogger().error("download ring cancel ");
    }

    @Override
    public void onComplete(long id) {
        // If the fragment has no download manager, a completed download is not saved.
        if (owner.downloadManager != null) {
            // The task is looked up by id and cast to FileDownloadTask because saveDownloadedRing
            // takes that type. A null result skips the save.
            FileDownloadTask task = (FileDownloadTask) owner.downloadManager.getTask(id);
            if (task != null) {
                owner.saveDownloadedRing(task);
            }
        }
    }
}
