/*
 * Runs a background HandlerThread for DownloadService. Before its loop starts, the thread creates
 * the service's DownloadServiceUiHandler and registers it with the download manager, so
 * service.downloadManager must be set before start() is called.
 */
package com.lansavik.module.download;

import android.os.HandlerThread;

class ServiceLooperThread extends HandlerThread {
    final DownloadService service;

    ServiceLooperThread(DownloadService service, String name) {
        super(name);
        this.service = service;
    }

    @Override
    protected void onLooperPrepared() {
        service.uiHandler = new DownloadServiceUiHandler(service);
        service.downloadManager.registUIHandler(service.uiHandler);
    }
}
