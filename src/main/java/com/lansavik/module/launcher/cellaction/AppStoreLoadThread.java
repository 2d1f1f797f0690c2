/*
 * Reads the app-store mode off the calling thread and stores it in the owner's appStoreState while
 * holding the owner's monitor.
 */
package com.lansavik.module.launcher.cellaction;

class AppStoreLoadThread extends Thread {

    final AppStoreCellAction owner;

    AppStoreLoadThread(AppStoreCellAction owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        int mode = owner.readCachedMode();

        synchronized (owner) {
            owner.appStoreState.setData(mode);
        }
    }
}
