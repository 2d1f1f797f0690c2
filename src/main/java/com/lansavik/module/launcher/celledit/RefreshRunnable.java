/*
 * Runnable that refreshes the fragment's list adapter, so that the refresh can be posted to run
 * later.
 */
package com.lansavik.module.launcher.celledit;

/**
 * Refresh
 */
class RefreshRunnable implements Runnable {

    final CellCommonEditFragment fragment;

    RefreshRunnable(CellCommonEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.refreshListAdapter();
    }
}
