/*
 * Listener registry guarded by a read-write lock. Adding and removing take the write lock, while
 * each notify method takes the read lock and calls only listeners whose shouldShow accepts the
 * notification. Several notify calls can therefore run at once, but none overlaps a change to the
 * list.
 */
package com.lansavik.module.app.notification;

import android.support.annotation.NonNull;

import com.lansavik.modules.lock.notification.LockNotification2;
import com.lansavik.modules.lock.LockNotificationListener;

import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

class NotificationObserverList {

    private ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    List<LockNotificationListener> observers;

    /**
     * The given list is used as is, not copied; NotificationManager2 passes in a fresh ArrayList.
     */
    public NotificationObserverList(@NonNull List<LockNotificationListener> observers) {
        this.observers = observers;
    }

    public void addObserver(LockNotificationListener observer) {
        if (observer == null) {
            throw new NullPointerException("observer == null");
        }

        lock.writeLock().lock();
        try {
            // A duplicate registration, judged by the listener's equals, is ignored.
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } finally {
            lock.writeLock().unlock();
        }
    }

    public void removeObserver(LockNotificationListener observer) {
        if (observer == null) {
            throw new NullPointerException("observer == null");
        }

        lock.writeLock().lock();
        try {
            observers.remove(observer);
        } finally {
            lock.writeLock().unlock();
        }
    }

    public void notifyPosted(@NonNull LockNotification2 notification) {
        lock.readLock().lock();
        try {
            // A listener must not add or remove observers from inside these callbacks. The thread
            // already holds the read lock, and a ReentrantReadWriteLock cannot upgrade it to the
            // write lock, so the thread would block forever.
            for (LockNotificationListener listener : observers) {
                if (listener.shouldShow(notification)) {
                    listener.onAdded(notification);
                }
            }
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * Called when a notification leaves the store; each accepting listener gets onRemoved.
     */
    public void notifyUpdated(@NonNull LockNotification2 notification) {
        lock.readLock().lock();
        try {
            for (LockNotificationListener listener : observers) {
                if (listener.shouldShow(notification)) {
                    listener.onRemoved(notification);
                }
            }
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * Called when a notification that is already stored is posted again; each accepting listener
     * gets onUpdated.
     */
    public void notifyRemoved(@NonNull LockNotification2 notification) {
        lock.readLock().lock();
        try {
            for (LockNotificationListener listener : observers) {
                if (listener.shouldShow(notification)) {
                    listener.onUpdated(notification);
                }
            }
        } finally {
            lock.readLock().unlock();
        }
    }

}
