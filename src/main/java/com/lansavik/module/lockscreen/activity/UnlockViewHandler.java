/*
 * Chooses the unlock view after each resume. When the lock policy is enabled and the lock service
 * reports active, style 11 or 13 shows a freshly reset numeric view, 12 a reset pattern view, and
 * any other style hides both.
 */
package com.lansavik.module.lockscreen.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class UnlockViewHandler extends Handler {
    final KeyguardActivity activity;

    UnlockViewHandler(KeyguardActivity keyguardActivity) {
        activity = keyguardActivity;
    }

    @Override
    public void handleMessage(android.os.Message msg) {
        boolean canTestLock = false;
        // The style is read before the policy check, so a non-numeric preference throws even when
        // no unlock view would be shown.
        int style = activity.getPasswordStyle();
        if (activity.lockManager != null && activity.settingsManager != null) {
            canTestLock = activity.settingsManager.getLockPolicy().isEnabled() &&
                    activity.lockManager.getService(activity).isActive();
        }
        // If the check fails nothing changes, leaving both views hidden as onResume left them.
        if (canTestLock) {
            if (style == 11 || style == 13) {
                activity.patternLockView.setVisibility(View.INVISIBLE);
                activity.numLockView.reset();
                activity.numLockView.setVisibility(View.VISIBLE);
            } else if (style == 12) {
                activity.numLockView.setVisibility(View.INVISIBLE);
                activity.patternLockView.reset();
                activity.patternLockView.setVisibility(View.VISIBLE);
            } else {
                activity.patternLockView.setVisibility(View.INVISIBLE);
                activity.numLockView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
