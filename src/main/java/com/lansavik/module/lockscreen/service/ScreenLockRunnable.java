/*
 * Posted unlockDelay ms after screen off. It broadcasts ACTION_CLOSE_SYSTEM_DIALOGS, re-inits the
 * lock controller and calls enableWith(service, true) on the status bar module, skipping either
 * module if it was not injected.
 */
package com.lansavik.module.lockscreen.service;

import android.content.Intent;

class ScreenLockRunnable implements Runnable {
    final LockService service;

    ScreenLockRunnable(LockService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.sendBroadcast(new Intent(
                Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        );
        if (service.lockManager != null)
            service.lockManager.init(service);
        if (service.statusBarManager != null) {
            service.statusBarManager.enableWith(service,true);
        }
    }
}
