/*
 * Runnable that reloads the list's notifications by calling refreshNotifications with the
 * LockListView's own context.
 */
package com.lansavik.module.lockscreen.view;

class ListReloadRunnable implements Runnable {

    final LockListView view;

    ListReloadRunnable(LockListView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.refreshNotifications(view.getContext());
    }
}
