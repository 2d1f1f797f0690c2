/*
 * Source of lock-screen notifications. It returns the current LockNotification2 list, a
 * NotificationCursor marked @NonNull, NotificationItem info per package, and a timeout check by
 * index. It also registers a BroadcastReceiver against a context and keeps
 * LockNotificationListener instances through addListener and removeListener.
 */
package com.lansavik.modules.lock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.support.annotation.NonNull;

import com.lansavik.module.Initializable;
import com.lansavik.module.Module;
import com.lansavik.modules.apps.NotificationItem;
import com.lansavik.modules.lock.notification.LockNotification2;
import com.lansavik.modules.lock.notification.NotificationCursor;

import java.util.List;

public interface LockNotificationService extends Initializable, Module {

    List<LockNotification2> getNotifications();

    @NonNull
    NotificationCursor getNotificationCursor(Context context);

    void registerReceiver(Context context, BroadcastReceiver receiver);

    NotificationItem getNotificationInfo(Context context, String pkg);

    boolean hasTimedOut(long idx);

    void addListener(LockNotificationListener listener);

    void removeListener(LockNotificationListener listener);
}
