/*
 * Runnable that only asks the activity to refresh its menu when run.
 */
package com.lansavik.module.launcher.celledit;

class ReloadRunnable implements Runnable {

    final CustomIconSelectActivity activity;

    ReloadRunnable(CustomIconSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshMenu();
    }

}
