/*
 * Download callbacks for the downloaded-list fragment. A completed task is added to the fragment
 * and the empty view is refreshed, while removal only refreshes the empty view. Prepare, start,
 * error, cancel and progress just redraw the adapter; add and wait are ignored.
 */
package com.lansavik.module.download;

import z.hol.net.download.AbsDownloadManager;

/**
 * 下载管理(下载完成)UI回调
 */
class DownloadedUiHandler extends AbsDownloadManager.DownloadUIHandler {

    final DownloadedFragment fragment;
    DownloadedUiHandler(DownloadedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdd(long taskId) {

    }

    @Override
    public void onWait(long taskId) {

    }

    @Override
    public void onRemove(long taskId) {
        fragment.updateEmptyView();
    }

    @Override
    public void onComplete(long taskId) {
        // The task is added before updateEmptyView so the empty check sees the new item.
        fragment.addTask(taskId);
        fragment.updateEmptyView();
    }

    @Override
    public void onPrepare(long taskId) {
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void onStart(long taskId, long oneTimeDownloaded, long downloaded) {
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(long taskId, int errorCode) {
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void onCancel(long taskId) {
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void onProgress(long taskId, long oneTimeDownloaded, long downloaded) {
        fragment.adapter.notifyDataSetChanged();
    }
}
