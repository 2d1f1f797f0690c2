/*
 * Handler that answers every message, whatever its code, with one full
 * FloatWindowService.broadcastStates call.
 */
package com.lansavik.module.toolbox.service;

import android.os.Handler;
import android.os.Message;

class StatusRefreshHandler extends Handler {
    final FloatWindowService service;

    StatusRefreshHandler(FloatWindowService service) {
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        service.broadcastStates();
    }
}
