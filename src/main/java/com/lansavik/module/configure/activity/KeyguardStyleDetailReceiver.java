/*
 * Finishes the lock-screen style detail screen when a broadcast arrives: it dismisses any progress
 * dialog, shows the apply-success toast and closes the activity.
 */
package com.lansavik.module.configure.activity;

import android.content.Context;
import android.content.Intent;

import com.lansavik.module.configure.Strings;
import com.lansavik.modules.lock2.LockPackageReceiver;

class KeyguardStyleDetailReceiver extends LockPackageReceiver {

    final KeyguardStyleDetailActivity activity;

    KeyguardStyleDetailReceiver(KeyguardStyleDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The dialog may never have been shown, so it is dismissed only if it exists.
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        activity.showToastResId(Strings.configure_keyguard_apply_success);
        activity.finish();
    }
}
