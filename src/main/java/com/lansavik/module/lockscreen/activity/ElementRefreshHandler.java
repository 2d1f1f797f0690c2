/*
 * Handler that calls the activity's refreshElements whenever any message arrives, ignoring what
 * the message holds.
 */
package com.lansavik.module.lockscreen.activity;

import android.os.Handler;
import android.os.Message;

class ElementRefreshHandler extends Handler {
    final KeyguardActivity activity;

    ElementRefreshHandler(KeyguardActivity keyguardActivity) {
        activity = keyguardActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.refreshElements();
    }
}
