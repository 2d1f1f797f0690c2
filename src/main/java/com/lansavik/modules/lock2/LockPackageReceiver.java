/*
 * Broadcast monitor keyed to one action: createFilter returns a filter matching only the lock
 * package changed action string.
 */
package com.lansavik.modules.lock2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.lansavik.shua.monitor.BroadcastMonitor;

public class LockPackageReceiver extends BroadcastMonitor {

    public LockPackageReceiver(Context context) {
        super(context);
    }

    /**
     * Builds a new filter on each call, holding that one action with no categories or data types.
     */
    @Override
    protected IntentFilter createFilter() {
        return new IntentFilter("com.lansavik.module.lockscreen.ACTION_LOCK_PACKAGE_CHANGED");
    }

    @Override
    public void onReceive(Context context, Intent intent) {

    }
}
