/*
 * Accessibility service that captures notifications for the pre-API-18 route. Once connected, it
 * asks only for notification-state-change events and starts its own WorkerThread. Each event that
 * carries a Notification goes to the main thread as an AccessibilityEventTask, which parses it and
 * passes the result to the worker for storage in NotificationManager2. Unbinding stops and drops
 * the worker.
 */
package com.lansavik.module.app.notification;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Notification;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.view.accessibility.AccessibilityEvent;

import com.lansavik.logging.Logger;

public class NotificationServiceForJB extends AccessibilityService {

    NotificationParser parser;
    WorkerThread worker;

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        if (event.getEventType() == AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED) {
            CharSequence packageName = event.getPackageName();

            if (Logger.isEnabled()) {
                Logger.getLogger().debug("event: " + event.getText());
                Logger.getLogger().debug("event: " + event.getEventTime());
            }

            event.getEventType();
            Parcelable parcelable = event.getParcelableData();

            // Events without a package name, or whose data is not a Notification, such as toasts,
            // are ignored.
            if (packageName != null && parcelable instanceof Notification) {
                Notification notification = (Notification) parcelable;
                AccessibilityEventTask task = new AccessibilityEventTask(this, notification, packageName, event);
                worker.postToMain(task);
            }
        }
    }

    @Override
    public void onInterrupt() {

    }

    @Override
    protected void onServiceConnected() {
        // Created only when missing, so a reconnect reuses the existing parser and a still-running
        // worker.
        if (parser == null) {
            parser = new NotificationParser();
        }

        if (worker == null) {
            worker = new WorkerThread("NotificationServiceForJB:work");
            worker.start();
        }

        AccessibilityServiceInfo config = new AccessibilityServiceInfo();
        config.eventTypes = AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED;
        config.feedbackType = AccessibilityServiceInfo.FEEDBACK_GENERIC;
        // The system delivers at most one event of this type per 100 ms window.
        config.notificationTimeout = 100;
        setServiceInfo(config);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        if (worker != null) {
            // quitSafely exists only from API 18 and lets tasks already queued finish; older
            // versions quit at once and drop them.
            if (Build.VERSION.SDK_INT >= 18) {
                worker.quitSafely();
            } else {
                worker.quit();
            }
            worker.interrupt();
        }
        worker = null;
        return super.onUnbind(intent);
    }
}
