/*
 * First step of the access chain, for the notification-listener route on API 18 and up. It checks
 * whether NotificationServiceForJBMR2 is in the system's enabled listener list, and its close
 * opens the listener settings screen. Below API 18, createStep moves on to
 * AccessibilityAccessStep.
 */
package com.lansavik.module.app.notification;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import com.lansavik.modules.lock.notification.NotificationCursor;

class ListenerAccessStep extends NotificationAccessStep {

    protected ListenerAccessStep(Context context) {
        super(context);
    }

    @Override
    public NotificationCursor copy() {
        return new AccessibilityAccessStep(getContext());
    }

    @Override
    public boolean isEmpty() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    @Override
    public boolean isClosed() {
        ComponentName cn = new ComponentName(getContext(), NotificationServiceForJBMR2.class);
        String flat = cn.flattenToString();
        String list = Settings.Secure.getString(getContext().getContentResolver(), "enabled_notification_listeners");
        // A null setting means no listener has been enabled and counts as not granted; otherwise a
        // plain substring test on the flattened name decides.
        return list != null && list.contains(flat);
    }

    @Override
    public void close() {
        Intent accessibilitySettingsIntent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
        accessibilitySettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startSafely(accessibilitySettingsIntent);
    }
}
