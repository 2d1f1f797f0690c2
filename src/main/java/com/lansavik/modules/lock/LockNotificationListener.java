/*
 * shouldShow decides for each LockNotification2 whether it is shown, and the other three callbacks
 * report additions, updates and removals.
 */
package com.lansavik.modules.lock;

import com.lansavik.modules.lock.notification.LockNotification2;

/**
 * 负责对锁通知信息的接收
 */
public interface LockNotificationListener {
    boolean shouldShow(LockNotification2 notification2);

    void onAdded(LockNotification2 notification);

    void onUpdated(LockNotification2 notification);

    void onRemoved(LockNotification2 notification);
}
