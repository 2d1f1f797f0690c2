/*
 * Base of a chain of NotificationCursor steps that picks how the app gets notification access.
 * isEmpty means the step applies to this device, isClosed means access is already granted, close
 * sends the user to grant it, and copy yields the next step to try.
 */
package com.lansavik.module.app.notification;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.lansavik.logging.Logger;
import com.lansavik.modules.lock.notification.NotificationCursor;

public abstract class NotificationAccessStep implements NotificationCursor {

    Context context;

    protected NotificationAccessStep(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public static NotificationCursor createStep(Context context) {
        NotificationCursor step = new ListenerAccessStep(context);
        // Starting at ListenerAccessStep, each copy moves one step on; UnsupportedStep always
        // applies, so the loop ends there at the latest.
        while (!step.isEmpty()) {
            step = step.copy();
        }
        return step;
    }

    public void startSafely(Intent intent) {
        try {
            // A settings screen missing on the device is logged instead of thrown.
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.getLogger().logException(e);
        }
    }
}
