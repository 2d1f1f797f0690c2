/*
 * Relays minute ticks and changes of clock, date and time zone to every added Refreshable by
 * calling its refresh(). register() and unregister() tie the receiver to the constructor's
 * context, and the registered flag keeps them paired, so a second register() or an unregister()
 * without a prior register() does nothing.
 */
package com.lansavik.module.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.lansavik.modules.launcher.LauncherListener;
import com.lansavik.modules.launcher.Refreshable;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the clock tiles (Refreshable listeners) when the minute, time, date or time zone changes,
 * while registered.
 */
public class TimeChangeReceiver extends BroadcastReceiver implements LauncherListener {
    private final Context context;
    private final List<Refreshable> listeners = new ArrayList<Refreshable>();
    /**
     * True between register() and unregister(); it keeps registerReceiver and unregisterReceiver
     * from being called twice in a row.
     */
    private boolean registered;

    public TimeChangeReceiver(Context context) {
        this.context = context;
    }

    public void register() {
        if (!registered) {
            IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
            filter.addAction(Intent.ACTION_TIME_CHANGED);
            filter.addAction(Intent.ACTION_DATE_CHANGED);
            filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
            context.registerReceiver(this, filter);
            registered = true;
        }
    }

    public void unregister() {
        if (registered) {
            context.unregisterReceiver(this);
            registered = false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Iterating a copy lets a listener add or remove listeners inside refresh() without
        // breaking the loop over the live list.
        for (Refreshable listener : new ArrayList<Refreshable>(listeners)) {
            listener.refresh();
        }
    }

    @Override
    public synchronized void addListener(Refreshable listener) {
        // Duplicates are skipped, so a listener added twice is refreshed once per broadcast and
        // one removeListener call drops it.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public synchronized void removeListener(Refreshable listener) {
        listeners.remove(listener);
    }
}
