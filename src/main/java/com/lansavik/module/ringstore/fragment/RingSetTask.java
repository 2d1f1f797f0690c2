/*
 * Runs RingManager.onDownloaded for a finished download task and asks NewStoreFragment to refresh
 * its downloaded rings when that call returns true. doInBackground delegates to applyRing, and
 * onPostExecute delegates to onRingResult, which takes the result as a Boolean.
 */
package com.lansavik.module.ringstore.fragment;

import com.lansavik.general.async.SimpleAsyncTask;
import com.lansavik.module.ringstore.manager.RingManager;
import com.lansavik.modules.file.model.FileEntry;

import z.hol.model.SimpleFile;
import z.hol.net.download.file.FileDownloadTask;

class RingSetTask extends SimpleAsyncTask {

    final NewStoreFragment owner;
    private FileDownloadTask downloadTask;
    private FileEntry ring;

    RingSetTask(NewStoreFragment owner, FileDownloadTask task) {
        this.owner = owner;
        this.downloadTask = task;
    }

    @Override
    protected Object doInBackground() {
        return applyRing();
    }

    protected Boolean applyRing() {
        // The task's file is wrapped as a FileEntry before RingManager handles the download.
        SimpleFile simpeFile = downloadTask.getSimpeFile();
        ring = new FileEntry(simpeFile);
        return RingManager.onDownloaded(downloadTask);
    }

    protected void onRingResult(Boolean aBolean, Exception e) {
        // The superclass post-execute step runs first with the same result and exception.
        super.onPostExecute(aBolean, e);
        // A null or false result skips the refresh.
        if (aBolean != null && aBolean) {
            owner.refreshDownloadedRings();
        }
    }

    @Override
    protected void onPostExecute(Object o, Exception e) {
        onRingResult((Boolean) o, e);
    }
}
