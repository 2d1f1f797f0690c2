/*
 * Refreshes the lock-screen style list whenever this receiver gets a broadcast, so each row is
 * rebound and the marker for the applied style is recomputed.
 */
package com.lansavik.module.configure.activity;

import android.content.Context;
import android.content.Intent;

import com.lansavik.modules.lock2.LockPackageReceiver;

class KeyGuardStyleReceiver extends LockPackageReceiver {

    final KeyGuardStyleActivity activity;

    KeyGuardStyleReceiver(KeyGuardStyleActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The adapter may not exist yet when a broadcast arrives, so the refresh is skipped until
        // it does.
        if (activity.styleAdapter != null) {
            activity.styleAdapter.notifyDataSetChanged();
        }
    }
    
}
