/*
 * Reloads LocalRingFragment's data when run. LocalRingDownloadHandler posts it with a delay.
 */
package com.lansavik.module.ringstore.fragment;

class LocalRingReloadRunnable implements Runnable {
    final LocalRingFragment owner;

    LocalRingReloadRunnable(LocalRingFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.loadData(true);
    }
}
