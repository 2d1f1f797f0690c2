/*
 * Process-wide store of captured notifications and the hub that tells registered listeners about
 * changes. Parsed notifications arrive through addNotification from the worker threads and through
 * removeNotification from the listener service. Those two, removeNotificationById and
 * getNotifications all synchronize on the manager, so set changes and observer calls keep one
 * order. getOrCreate must run before any getInstance call. removeNotificationById also dismisses
 * the matching system notification through the bound listener service.
 */
package com.lansavik.module.app.notification;

import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.service.notification.NotificationListenerService;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lansavik.logging.Logger;
import com.lansavik.modules.lock.notification.LockNotification2;
import com.lansavik.modules.lock.LockNotificationListener;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class NotificationManager2 {

    private Context mContext;
    private NotificationObserverList observerList;
    private ReentrantReadWriteLock guardLock;

    static NotificationManager2 instance;

    private NotificationManager2(Context context) {
        mContext = context.getApplicationContext();
        ArrayList<LockNotificationListener> observers = new ArrayList<>(5);
        observerList = new NotificationObserverList(observers);
        guardLock = new ReentrantReadWriteLock();
    }

    public static NotificationManager2 getOrCreate(Context context) {
        // Creates the instance on the first call only; later calls ignore their context and return
        // the same instance.
        if (instance == null) {
            instance = new NotificationManager2(context);
        }
        return instance;
    }

    public static @NonNull
    NotificationManager2 getInstance() {
        // Throws until getOrCreate has run, so the service callbacks that reach the manager rely
        // on the app having created it first.
        if (instance == null) {
            throw new IllegalStateException("NotificationManager have not init !!");
        }
        return instance;
    }

    public void addObserver(LockNotificationListener observer) {
        observerList.addObserver(observer);
    }

    public void removeObserver(LockNotificationListener observer) {
        observerList.removeObserver(observer);
    }

    private ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();

    /**
     * Insertion order doubles as recency, because a re-posted notification is moved to the end.
     * Membership uses LockNotification2's equals and hashCode.
     */
    LinkedHashSet<LockNotification2> notifications = new LinkedHashSet<>(5);

    void addNotification(LockNotification2 notification) {
        if (notification == null) {
            // A null here means the parse failed; it is logged and dropped.
            Logger.getLogger().logException((Exception) null);
            return;
        }

        // The priority field holds the raw Notification flags copied by NotificationParser, so
        // this bit test finds ongoing notifications.
        if ((notification.getPriority() & Notification.FLAG_ONGOING_EVENT) > 0) {
            // ignore ongoing notification
            return;
        }

        // Dropped only when both are empty; a title alone or a message alone is kept.
        if (TextUtils.isEmpty(notification.getTitle()) && TextUtils.isEmpty(notification.getMessage())) {
            // ignore empty notification
            return;
        }

        synchronized(this) {
            // Remove then add is what moves the entry to the end, because add alone would keep the
            // old object in its old place. A known entry then reaches listeners as onUpdated via
            // notifyRemoved, and a new one as onAdded via notifyPosted, both while the manager's
            // lock is held.
            if (notifications.contains(notification)) {
                notifications.remove(notification);
                notifications.add(notification);
                observerList.notifyRemoved(notification);
            } else {
                notifications.add(notification);
                observerList.notifyPosted(notification);
            }
        }
    }

    synchronized void removeNotification(LockNotification2 notification) {
        // Listeners hear about it, via onRemoved, only if an equal entry was stored; a null or
        // unknown notification changes nothing.
        if (notifications.remove(notification)) {
            observerList.notifyUpdated(notification);
        }
    }

    public boolean removeNotificationById(long id) {
        synchronized(this) {
            LockNotification2 target = null;
            // Scans the whole set without stopping, so if several entries share the id, the last
            // one in order is removed.
            for (LockNotification2 notification : notifications) {
                if (notification.getId() == id) {
                    target = notification;
                }
            }

            boolean removed = target != null;
            if (removed) {
                notifications.remove(target);
                observerList.notifyUpdated(target);
                cancelSystemNotification(target);
            }

            return removed;
        }
    }

    public synchronized List<LockNotification2> getNotifications() {
        // Returns a copy in insertion order, so callers can iterate without the lock while the set
        // keeps changing.
        ArrayList<LockNotification2> all = new ArrayList<>(notifications.size());
        all.addAll(notifications);
        return all;
    }

    void cancelSystemNotification(LockNotification2 notification) {
        // Does nothing below API 18; from 18 on it needs the listener service to be bound,
        // otherwise only an error is logged.
        if (Build.VERSION.SDK_INT >= 18) {
            NotificationListenerService service = NotificationServiceForJBMR2.instance;
            if (service != null) {
                if (Build.VERSION.SDK_INT >= 21) {
                    // From API 21 the status bar key identifies the notification; only entries
                    // parsed from a StatusBarNotification carry one.
                    String key = notification.getStatusBarNotification().getKey();
                    service.cancelNotification(key);
                } else if (Build.VERSION.SDK_INT >= 18) {
                    Logger.getLogger().trace();
                    @SuppressWarnings("deprecation")
                    String pkg = notification.getPackageName();
                    @SuppressWarnings("deprecation")
                    String labe = notification.getTag();
                    @SuppressWarnings("deprecation")
                    int id = notification.getId();
                    // API 18 to 20 cancel by package, tag and id instead, which the parser copied
                    // from the StatusBarNotification.
                    service.cancelNotification(pkg, labe, id);
                }
            } else {
                Logger.getLogger()
                    .error("Failed to dismiss notification because notification service is offline.");
            }

        }
    }
}
