/*
 * Clears CallStateListener's callDebounce flag when the delayed message arrives, which ends the 20
 * ms window in which idle events are ignored.
 */
package com.lansavik.module.lockscreen.service;

import android.os.Handler;
import android.os.Message;

class CallDebounceHandler extends Handler {
    final CallStateListener listener;

    CallDebounceHandler(CallStateListener callStateListener) {
        this.listener = callStateListener;
    }

    @Override
    public void handleMessage(Message msg) {
        listener.callDebounce = false;
    }
}
