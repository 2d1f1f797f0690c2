/*
 * Keeps the status bar clock current: register() subscribes to minute ticks and to clock or
 * time-zone changes, each of which makes onReceive refresh the time view, and unregister() undoes
 * it.
 */
package com.lansavik.module.statusbar.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Refreshes the time view on each minute tick and on time or time-zone changes.
 */
class TimeReceiver extends BroadcastReceiver {
    final StatusBarTimeView view;
    private final Context context;
    /**
     * Guards against registering twice and against unregistering when not registered, which the
     * platform rejects with IllegalArgumentException.
     */
    private boolean registered;

    TimeReceiver(StatusBarTimeView view, Context context) {
        this.view = view;
        this.context = context;
    }

    void register() {
        if (!registered) {
            IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
            filter.addAction(Intent.ACTION_TIME_CHANGED);
            filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
            context.registerReceiver(this, filter);
            registered = true;
        }
    }

    void unregister() {
        if (registered) {
            context.unregisterReceiver(this);
            registered = false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent is ignored because all three actions need the same full refresh.
        view.timeUpdater.refresh();
    }
}
