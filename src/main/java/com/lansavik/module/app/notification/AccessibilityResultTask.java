/*
 * Worker-thread step that stamps a parsed accessibility notification with its source package and
 * event time, then stores it in NotificationManager2; a null parse result is dropped.
 */
package com.lansavik.module.app.notification;

import com.lansavik.modules.lock.notification.LockNotification2;

class AccessibilityResultTask implements Runnable {

    final AccessibilityEventTask task;
    final LockNotification2 notification;

    AccessibilityResultTask(AccessibilityEventTask task, LockNotification2 notification) {
        this.task = task;
        this.notification = notification;
    }

    @Override
    public void run() {

        if (notification != null) {
            notification.setPackageName(task.text.toString());
            // Converts the event's uptime-based timestamp to wall-clock time, replacing the
            // notification's own when value: now 1,000,000 ms, uptime 60,000 ms and event time
            // 59,700 ms give 999,700 ms.
            notification.setTime(System.currentTimeMillis() - android.os.SystemClock.uptimeMillis() + task.event.getEventTime());

            NotificationManager2.getInstance().addNotification(notification);
        }
    }
}
