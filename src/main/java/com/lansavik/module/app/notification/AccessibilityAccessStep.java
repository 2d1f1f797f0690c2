/*
 * Access step for the accessibility-service route to reading notifications. It applies only below
 * API 18, and it reports whether NotificationServiceForJB is switched on in the system
 * accessibility settings. Its close opens that settings screen so the user can enable it. In the
 * chain built by NotificationAccessStep.createStep, it comes after ListenerAccessStep and before
 * UnsupportedStep.
 */
package com.lansavik.module.app.notification;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import com.lansavik.logging.Logger;
import com.lansavik.modules.lock.notification.NotificationCursor;

class AccessibilityAccessStep extends NotificationAccessStep {
    protected AccessibilityAccessStep(Context context) {
        super(context);
    }

    @Override
    public NotificationCursor copy() {
        return new UnsupportedStep(getContext());
    }

    @Override
    public boolean isEmpty() {
        // True means this step applies, which ends the createStep loop here; JELLY_BEAN_MR2 is API
        // 18.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    @Override
    public boolean isClosed() {
        ContentResolver resolver = getContext().getContentResolver();
        try {
            // Any value other than 1 means accessibility is off as a whole, so access counts as
            // not granted. If the setting is missing, a warning is logged and the service list
            // below still decides.
            int e = Settings.Secure.getInt(resolver, "accessibility_enabled");
            if (e != 1) {
                return false;
            }
        } catch (Settings.SettingNotFoundException e) {
            Logger.getLogger().warn("Accessibility enabled setting not found!");
        }

        ComponentName cn = new ComponentName(getContext(), NotificationServiceForJB.class);
        String flat = cn.flattenToString();
        String list = Settings.Secure.getString(resolver, "enabled_accessibility_services");
        // The service counts as enabled only if its flattened component name appears in the
        // setting; a null setting counts as not granted.
        return list != null && list.contains(flat);
    }

    @Override
    public void close() {
        Intent accessibilitySettingsIntent = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
        accessibilitySettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startSafely(accessibilitySettingsIntent);
    }
}
