/*
 * Exposes the notification subsystem as a LockNotificationService. initModule creates the manager
 * with getOrCreate and starts NotificationPopService. The list, removal and observer methods then
 * go through NotificationManager2.getInstance(); the cursor comes from NotificationAccessStep and
 * per-package state from NotifyManager. registerReceiver subscribes at most one receiver to the
 * settings-changed action.
 */
package com.lansavik.module.app.registry;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;

import com.lansavik.module.app.applist.NotifyManager;
import com.lansavik.module.app.notification.NotificationAccessStep;
import com.lansavik.module.app.notification.NotificationManager2;
import com.lansavik.module.app.pop.NotificationPopService;
import com.lansavik.modules.apps.NotificationItem;
import com.lansavik.modules.lock.LockNotificationListener;
import com.lansavik.modules.lock.LockNotificationService;
import com.lansavik.modules.lock.notification.LockNotification2;
import com.lansavik.modules.lock.notification.NotificationCursor;

import java.util.List;

public class NotificationModule implements LockNotificationService {

    /**
     * Holds the first receiver passed to registerReceiver; once it is set, later receivers are
     * ignored.
     */
    private BroadcastReceiver settingsReceiver;
    
    @Override
    public boolean initModule(Context context) {
        //初始化通知管理器
        NotificationManager2.getOrCreate(context);
        //同时启动通知服务
        Intent notification = new Intent(context, NotificationPopService.class);
        context.startService(notification);
        // Always reports success.
        return true;
    }

    @Override
    @NonNull
    public NotificationCursor getNotificationCursor(Context context) {
        return NotificationAccessStep.createStep(context);
    }

    @Override
    public NotificationItem getNotificationInfo(Context context, String packageName) {
        NotifyManager checker = NotifyManager.getInstance(context);
        return checker.getNotifyState(packageName);
    }

    @Override
    public List<LockNotification2> getNotifications() {
        return NotificationManager2.getInstance().getNotifications();
    }

    @Override
    public boolean hasTimedOut(long keepTo) {
       // Passes keepTo as the id to remove and returns that call's result.
       return  NotificationManager2.getInstance().removeNotificationById(keepTo);
    }

    @Override
    public void addListener(LockNotificationListener listener) {
        // Listeners become observers of the manager, and removeListener detaches them the same
        // way.
        NotificationManager2.getInstance().addObserver(listener);
    }

    @Override
    public void removeListener(LockNotificationListener listener) {
        NotificationManager2.getInstance().removeObserver(listener);
    }

    @Override
    public void registerReceiver(Context context, BroadcastReceiver receiver) {
        // Only the first receiver is registered
        if(settingsReceiver == null){
            settingsReceiver = receiver;
            IntentFilter filer = new IntentFilter("notification_setting_changed_action");
            // Registered on the application context for the notification_setting_changed_action
            // broadcast, not on the caller's own context.
            context.getApplicationContext().registerReceiver(receiver, filer);
        }
    }
}
