/*
 * Keeps a weakly held set of progress listeners and pushes tool state changes to them as (tool id,
 * state) pairs; it also starts FloatWindowService with the application context.
 */
package com.lansavik.module.toolbox.bridge;

import android.content.Context;
import android.content.Intent;

import com.lansavik.module.toolbox.service.FloatWindowService;
import com.lansavik.modules.plugin.api.ListenerRegistry;
import com.lansavik.modules.plugin.api.ProgressListener;

import java.util.WeakHashMap;

public class ToolboxStateNotifier implements ListenerRegistry {

    private Context context;
    /**
     * Listeners are weak keys, so one no longer referenced elsewhere can drop out without
     * removeListener; adding the same listener twice stores it once.
     */
    private final WeakHashMap<ProgressListener, Object> listeners = new WeakHashMap<>();

    public ToolboxStateNotifier(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void addListener(ProgressListener listener) {
        if (listener == null) {
            return;
        }

        synchronized (this) {
            listeners.put(listener, context);
        }
    }

    @Override
    public void removeListener(ProgressListener listener) {
        synchronized (this) {
            listeners.remove(listener);
        }
    }

    public void startFloatWindowService() {
        Intent i = new Intent(this.context, FloatWindowService.class);
        this.context.startService(i);
    }

    public void dispatchToolState(int toolId, int state) {
        synchronized (this) {
            // The lock is held for the whole loop, so add and remove calls from other threads wait
            // until the dispatch ends.
            for (ProgressListener listener : listeners.keySet()) {
                if (listener != null) listener.onProgress(toolId, state);
            }
        }
    }
}
