/*
 * Main-thread half of handling one accessibility notification event. It inflates and parses the
 * notification's legacy content view into a LockNotification2, logging before and after when
 * logging is on. It then hands the result, null included, to the worker thread as an
 * AccessibilityResultTask, which reads the package name and event kept here.
 */
package com.lansavik.module.app.notification;

import android.app.Notification;
import android.view.accessibility.AccessibilityEvent;

import com.lansavik.logging.Logger;
import com.lansavik.modules.lock.notification.LockNotification2;

class AccessibilityEventTask implements Runnable {

    final NotificationServiceForJB service;
    final Notification notification;
    final CharSequence text;
    final AccessibilityEvent event;

    AccessibilityEventTask(NotificationServiceForJB service, Notification notification, CharSequence text,
        AccessibilityEvent event) {
        this.service = service;
        this.notification = notification;
        this.text = text;
        this.event = event;
    }

    @Override
    public void run() {
        if (Logger.isEnabled()) {
            Logger.getLogger().debug(notification);
        }

        LockNotification2 nmtf = service.parser.parseLegacyNotification(notification,
            service.getApplicationContext());

        if (Logger.isEnabled()) {
            Logger.getLogger().debug(nmtf);
        }

        // 交由工作线程处理
        service.worker.postToWorker(new AccessibilityResultTask(this, nmtf));
    }
}
