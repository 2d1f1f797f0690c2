/*
 * Worker-thread step of the listener route: it stores one parsed notification in
 * NotificationManager2, which drops null, ongoing and empty ones, and then logs it.
 */
package com.lansavik.module.app.notification;

import com.lansavik.logging.Logger;
import com.lansavik.modules.lock.notification.LockNotification2;

class ListenerAddTask implements Runnable {

    final ListenerPostTask task;
    final LockNotification2 notification;

    ListenerAddTask(ListenerPostTask task, LockNotification2 notification) {
        this.task = task;
        this.notification = notification;
    }

    @Override
    public void run() {
        NotificationManager2.getInstance().addNotification(notification);

        Logger.getLogger().debug(notification);
    }
}
