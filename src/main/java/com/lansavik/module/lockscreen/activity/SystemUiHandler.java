/*
 * Handler that reapplies the activity's immersive system UI flags for any message. onDismiss posts
 * to it.
 */
package com.lansavik.module.lockscreen.activity;

import android.os.Handler;
import android.os.Message;

class SystemUiHandler extends Handler {
    final KeyguardActivity activity;

    SystemUiHandler(KeyguardActivity keyguardActivity) {
        activity = keyguardActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.updateSystemUi();
    }
}
