/*
 * Calls LockService.enableKeyguard(false) when a delayed message arrives, 20 ms after a screen-off
 * broadcast while the config is not editable.
 */
package com.lansavik.module.lockscreen.service;

import android.os.Handler;
import android.os.Message;

class KeyguardEnableHandler extends Handler {
    final LockService service;

    KeyguardEnableHandler(LockService lockService) {
        this.service = lockService;
    }

    @Override
    public void handleMessage(Message msg) {
        service.enableKeyguard(false);
    }
}
