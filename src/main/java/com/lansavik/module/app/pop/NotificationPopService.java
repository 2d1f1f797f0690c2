/*
 * Turns lock-screen notification events into heads-up popups from a service that clients cannot
 * bind to. onCreate first injects the "appList" module's LockNotificationService into
 * appListManager and then registers this service as its listener; onDestroy unregisters it. Added
 * and updated notifications both go through showPopup, which builds a popup only for packages
 * whose notification info has the popup flag set. It then shows the popup and stores it in
 * HeadsUpController under the notification id. onRemoved asks the controller to drop the entry for
 * that id.
 */
package com.lansavik.module.app.pop;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.lansavik.baseui.view.headsup.HeadsUpController;
import com.lansavik.baseui.view.headsup.HeadsUpNotification;
import com.lansavik.baseui.view.headsup.HeadsUpNotificationBuilder;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.logging.Logger;
import com.lansavik.modules.lock.LockNotificationListener;
import com.lansavik.modules.lock.LockNotificationService;
import com.lansavik.modules.lock.notification.LockNotification2;

public class NotificationPopService extends Service implements LockNotificationListener {

    /**
     * Filled by ModuleOperator.injectFields in onCreate and null before that, so every listener
     * callback depends on onCreate having run.
     */
    @Inject(moduleName = "appList")
    private LockNotificationService appListManager;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, never bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.getZhengzhouLogger().debug();
        // Injection must come before the next line, otherwise appListManager is still null and
        // addListener throws a NullPointerException.
        ModuleOperator.injectFields(this);
        appListManager.addListener(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate, so callbacks stop reaching a destroyed
        // service.
        appListManager.removeListener(this);
    }

    @Override
    public boolean shouldShow(LockNotification2 notification) {
        // Accepts every notification; the per-package popup flag checked in showPopup is the only
        // filter here.
        return true;
    }

    @Override
    public void onAdded(LockNotification2 notification) {
        Logger.getZhengzhouLogger().debug();
        showPopup(notification);
    }

    /**
     * Reads the package's notification info again on every call, so a flag change applies to the
     * next added or updated notification.
     */
    private void showPopup(LockNotification2 notification) {
        // No heads-up popup unless the app's popup flag is on
        if(appListManager.getNotificationInfo(
                this, notification.getPackageName()).isShowInPopup()) {
            // Looked up with the application object, the same argument onRemoved uses, so put and
            // remove go through the same getInstance call.
            HeadsUpController controller = HeadsUpController.getInstance(getApplication());
            // 创建插屏信息，包括运行意图
            HeadsUpNotification view = new HeadsUpNotificationBuilder(this)
                    .setPackageName(notification.getPackageName())
                    .setTitle(notification.getTitle())
                    .setMessage(notification.getMessage())
                    .setSmallIconId(notification.getSmallIconId())
                    .setIcon(notification.getIcon())
                    .setIntent(notification.getIntent())
                    .build();
            // 显示通知
            view.show(controller, 0);
            // 更新插屏映射
            controller.put(notification.getId(), view);
        }
    }

    @Override
    public void onRemoved(LockNotification2 notification) {
        // Runs whether or not a popup was ever stored for this id, since the popup flag is not
        // checked on removal.
        HeadsUpController controller = HeadsUpController.getInstance(getApplication());
        controller.remove(notification.getId());
    }

    @Override
    public void onUpdated(LockNotification2 notification) {
        // An update builds a fresh popup and calls put again with the same notification id.
        showPopup(notification);
    }
}
