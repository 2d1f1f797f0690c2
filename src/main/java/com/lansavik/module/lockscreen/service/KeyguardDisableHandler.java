/*
 * Calls LockService.disableKeyguard when a delayed message arrives. LockScreenReceiver sends that
 * message 20 ms after a screen-off broadcast.
 */
package com.lansavik.module.lockscreen.service;

import android.os.Handler;
import android.os.Message;

class KeyguardDisableHandler extends Handler {
    final LockService service;

    KeyguardDisableHandler(LockService lockService) {
        this.service = lockService;
    }

    @Override
    public void handleMessage(Message msg) {
        service.disableKeyguard();
    }
}
