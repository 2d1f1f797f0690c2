/*
 * Notification listener service for the API 18 and later route. Binding stores the service in the
 * static instance, which ListenerPostTask and NotificationManager2.cancelSystemNotification rely
 * on, and starts a WorkerThread. Unbinding clears the instance and stops the worker. Posted
 * notifications go to the main thread as a ListenerPostTask for parsing, then to the worker for
 * storage; removals are parsed and applied directly on the callback thread.
 */
package com.lansavik.module.app.notification;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.lansavik.logging.Logger;
import com.lansavik.modules.lock.notification.LockNotification2;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class NotificationServiceForJBMR2 extends NotificationListenerService {

    static NotificationServiceForJBMR2 instance;
    NotificationParser parser;
    WorkerThread worker = null;

    @Override
    public void onNotificationPosted(final StatusBarNotification sbn) {
        if (Logger.isEnabled()) {
            Logger.getLogger().trace();
        }

        final ListenerPostTask task = new ListenerPostTask(this, sbn);
        worker.postToMain(task);
    }

    @Override
    public void onNotificationRankingUpdate(RankingMap rankingMap) {
        if (Logger.isEnabled()) {
            Logger.getLogger().trace();
        }
        super.onNotificationRankingUpdate(rankingMap);
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        if (Logger.isEnabled()) {
            Logger.getLogger().trace();
        }

        // The stored entry is matched by LockNotification2 equality with this freshly parsed copy;
        // a null result removes nothing because the store never holds null.
        LockNotification2 notification = parser.parseStatusBarNotification(sbn, this);

        if (Logger.isEnabled()) {
            Logger.getLogger().debug(notification);
        }

        NotificationManager2.getInstance().removeNotification(notification);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Logger.isEnabled()) {
            Logger.getLogger().trace();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (Logger.isEnabled()) {
            Logger.getLogger().trace();
        }

        // Set first so that cancelSystemNotification and ListenerPostTask can reach the service as
        // soon as it is bound.
        instance = this;
        if (parser == null) {
            parser = new NotificationParser();
        }

        if (worker == null) {
            worker = new WorkerThread("NotificationServiceForJBMR2:work");
        }
        worker.start();

        return super.onBind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        if (Logger.isEnabled()) {
            Logger.getLogger().trace();
        }

        instance = null;
        if (worker != null) {
            if (Build.VERSION.SDK_INT >= 18) {
                // Queued tasks are allowed to finish before the looper stops where the API
                // supports it.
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
