/*
 * Watches the location-providers setting for FloatWindowService; on each change it re-reads GPS
 * state, stores it in the model and dispatches id 9 as 1 or 0.
 */
package com.lansavik.module.toolbox.service;

import android.database.ContentObserver;
import android.os.Handler;

class LocationObserver extends ContentObserver {
    final FloatWindowService service;

    LocationObserver(FloatWindowService service, Handler handler) {
        super(handler);
        this.service = service;
    }

    @Override
    public void onChange(boolean selfChange) {
        final boolean isEnabled = service.toolStatus.isGpsEnabled();
        service.toolStates.setGpsOpen(isEnabled);
        service.notifier.dispatchToolState(9, isEnabled?1:0);
    }
}
