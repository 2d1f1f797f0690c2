package com.lansavik.module.launcher;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the notification count of a package to the tiles listening for that package.
 */
public class NotifyCountManager {
    private static NotifyCountManager instance;
    private final List<NotifyCountListener> listeners = new ArrayList<NotifyCountListener>();

    private NotifyCountManager() {
    }

    public static synchronized NotifyCountManager getInstance(Context context) {
        if (instance == null) {
            instance = new NotifyCountManager();
        }
        return instance;
    }

    public synchronized void addListener(NotifyCountListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeListener(NotifyCountListener listener) {
        listeners.remove(listener);
    }

    /** Called by the count source: tells every listener filtering on packageName. */
    public synchronized void updateCount(String packageName, int count) {
        for (NotifyCountListener listener : new ArrayList<NotifyCountListener>(listeners)) {
            if (packageName != null && packageName.equals(listener.getFilterPackage())) {
                listener.onCountChanged(packageName, count);
            }
        }
    }
}
