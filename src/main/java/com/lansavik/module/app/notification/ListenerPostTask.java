/*
 * Main-thread step of the listener route: it parses one posted StatusBarNotification and posts the
 * result, possibly null, to the worker thread as a ListenerAddTask.
 */
package com.lansavik.module.app.notification;

import android.service.notification.StatusBarNotification;

import com.lansavik.modules.lock.notification.LockNotification2;

class ListenerPostTask implements Runnable {

    final NotificationServiceForJBMR2 service;
    final StatusBarNotification statusBarNotification;

    ListenerPostTask(NotificationServiceForJBMR2 service, StatusBarNotification statusBarNotification) {
        this.service = service;
        this.statusBarNotification = statusBarNotification;
    }

    @Override
    public void run() {
        // The static service instance serves as the context, which only the pre-API-19 legacy
        // parse uses to inflate views; it is null once the service is unbound.
        LockNotification2 notification = service.parser.parseStatusBarNotification(
            statusBarNotification, NotificationServiceForJBMR2.instance);

        ListenerAddTask worker = new ListenerAddTask(this, notification);
        service.worker.postToWorker(worker);
    }
}
