/*
 * Runnable posted by DownloadServiceUiHandler.onError. It shows a toast with the download error
 * text formatted with the file's name, on the thread of the handler that runs it.
 */
package com.lansavik.module.download;

import com.lansavik.module.appstore.AppStoreResourceIds;

import z.hol.model.SimpleFile;

class ErrorToastTask implements Runnable {
    final DownloadServiceUiHandler owner;
    final SimpleFile file;

    ErrorToastTask(DownloadServiceUiHandler owner, SimpleFile file) {
        this.owner = owner;
        this.file = file;
    }

    @Override
    public void run() {
        owner.service.showToast(owner.service.getString(AppStoreResourceIds.download_error, file.getName()));
    }
}
