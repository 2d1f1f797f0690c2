/*
 * Listens for the LOCK_SCREEN broadcast action. For each non-null intent it shows the lock UI of
 * the owning KeyguardActivity and then resets that activity's lock layout.
 */
package com.lansavik.module.lockscreen.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.lansavik.logging.Logger;
import com.lansavik.shua.monitor.BroadcastMonitor;

/**
 * 接收外部发送的锁屏广播。
 */
class LockScreenReceiver extends BroadcastMonitor {

    final KeyguardActivity keyguardActivity;

    public LockScreenReceiver(KeyguardActivity keyguardActivity, Context context) {
        super(context);
        this.keyguardActivity = keyguardActivity;
    }

    @Override
    protected IntentFilter createFilter() {
        // Only this one action is matched, so no other broadcast reaches onReceive.
        return new IntentFilter("com.lansavik.wp8.launcher.LOCK_SCREEN");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.getDefaultLogger().debug("lock, receive");
        if (intent != null) {
            // showLock runs before reset(false), so the layout is reset after the lock has been
            // brought up.
            keyguardActivity.showLock();
            keyguardActivity.lockLayout.reset(false);
        }
    }
}
