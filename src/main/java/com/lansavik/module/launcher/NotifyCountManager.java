package com.lansavik.module.launcher;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the tiles that show the notification count of a package (CellView adds itself while
 * attached). The first commit holds no count source, so nothing hands counts on yet.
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
}
