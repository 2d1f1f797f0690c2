/*
 * Works out per-app notification settings from two sources: global preference switches and the
 * rows AppInfoDao stores per package. Each per-app check ANDs the global switch with the stored
 * flag. getNotifyDescription builds a display string and also writes the merged flags back to
 * storage. getNotifyState returns the four flags as a NotificationItem. A LockNotificationService
 * injected as "appList" supplies the cursor that isNotifyEnabled and getNotifyState consult.
 */
package com.lansavik.module.app.applist;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lansavik.module.app.filter.PreferenceHelper;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.resources.ResourceIds;
import com.lansavik.modules.apps.NotificationItem;
import com.lansavik.modules.launcher.model.AppInfo;
import com.lansavik.modules.lock.LockNotificationService;
import com.lansavik.modules.lock.notification.NotificationCursor;

import java.util.ArrayList;
import java.util.List;

public final class NotifyManager {
    @Inject(moduleName = "appList")
    private LockNotificationService appDataStore;
    private Context context;

    private static NotifyManager instance;

    /**
     * The field injection runs in the constructor, so the injected store is already set when
     * getInstance returns.
     */
    private NotifyManager(Context context) {
        this.context = context;
        ModuleOperator.injectFields(this);
    }

    /**
     * Only the application context is kept, so the singleton does not hold on to an activity.
     */
    public static NotifyManager getInstance(Context context) {
        if (instance == null)
            instance = new NotifyManager(context.getApplicationContext());
        return instance;
    }

    public NotificationCursor getAppStore() {
        return appDataStore != null ? appDataStore.getNotificationCursor(context) : null;
    }

    /**
     * Returns true only when the injected service returns a cursor and that cursor is closed. It
     * returns false when the service or the cursor is missing.
     */
    public boolean isNotifyEnabled() {
        if (appDataStore != null) {
            NotificationCursor store = getAppStore();
            if (store != null) {
                return store.isClosed() ? true : false;
            }
        }
        return false;
    }

    /**
     * Calling this mutates info and saves it unless info is hidden, notifications are off, or info
     * or the context is null.
     */
    public String getNotifyDescription(AppInfo info) {
        if (info == null || context == null)
            return "";
        
        // Apps that are not visible get the hidden-status text without any storage access.
        if (!info.isVisible()) {
            return context.getString(ResourceIds.configure_app_status_hide);
        }

        AppInfo tempInfo = getAppInfo(info.packageName);
        String desc;
        
        // The result here is wrapped in the configure_app_notify_type format like the other
        // branches. Neither info nor the stored row is changed.
        if (!isNotifyEnabled()) {
            desc = context.getString(ResourceIds.configure_no_notification);
        } else {
            // With no stored row, the flags default to the global switches and popup starts off.
            // The row is then saved.
            if (tempInfo == null) {
                info.setShowInStatusBar(isStatusBarNotify());
                info.setShowInLockScreen(isLockScreenNotify());
                info.setShowInCell(isCellNotify());
                info.setShowInPopup(false);
                saveAppInfo(info);
                desc = buildNotifyText(info);
            } else {
                // With a stored row, a flag stays on only if both the global switch and the stored
                // flag are on. Global status bar on with stored status bar off gives off.
                info.setShowInStatusBar(isStatusBarNotify() && tempInfo.isShowInStatusBar());
                info.setShowInLockScreen(isLockScreenNotify() && tempInfo.isShowInLockScreen());
                info.setShowInCell(isCellNotify() && tempInfo.isShowInCell());
                info.setShowInPopup(isPopupNotify() && tempInfo.isShowInPopup());
                saveAppInfo(info);
                desc = buildNotifyText(info);
            }
        }
        // Every path that gets here formats desc into the configure_app_notify_type string.
        return context.getString(ResourceIds.configure_app_notify_type, desc);
    }
    
    /**
     * Concatenates the label of each enabled channel, each followed by a space. Status bar plus
     * popup gives the status text, a space, the popup text and a trailing space. If no channel is
     * on, it returns the no-notification text instead.
     */
    private String buildNotifyText(AppInfo info) {
        String text = "";
        if (info.isShowInStatusBar()) {
            text += context.getString(ResourceIds.configure_status) + " ";
        }
        
        if (info.isShowInLockScreen()) {
            text += context.getString(ResourceIds.configure_lockscreen_notification) + " ";
        }
        
        if (info.isShowInCell()) {
            text += context.getString(ResourceIds.configure_cell_notification) + " ";
        }
        
        if (info.isShowInPopup()) {
            text += context.getString(ResourceIds.configure_popup_notification) + " ";
        }
        
        // The trailing space stays in the returned text when at least one label was added.
        return TextUtils.isEmpty(text.trim()) ? context.getString(ResourceIds.configure_no_notification) : text;
    }
    
    public boolean isStatusBarNotify() {
        return getGlobalSetting("global_status_bar_notify");
    }
    
    public boolean isLockScreenNotify() {
        return getGlobalSetting("global_lock_screen_notify");
    }
    
    public boolean isCellNotify() {
        return getGlobalSetting("global_cell_notify");
    }
    
    public boolean isPopupNotify() {
        return getGlobalSetting("global_popup_notify");
    }
    
    /**
     * An empty key or a null context skips the write.
     */
    public void setGlobalSetting(String key, Object object) {
        if (!TextUtils.isEmpty(key) && context != null) {
            PreferenceHelper.writePreference(context, key, object);
        }
    }
    
    /**
     * An unset key reads as false.
     */
    public boolean getGlobalSetting(String key) {
        return (Boolean) PreferenceHelper.readPreference(context, key, false);
    }

    public boolean isAppHidden(String packageName) {
        return AppInfoDao.getInstance(context).isLocked(packageName);
    }

    /**
     * True when no row exists for the package or when its row is visible.
     */
    public boolean isNewApp(String packageName) {
        return AppInfoDao.getInstance(context).isHidden(packageName);
    }

    /**
     * The global switch is checked first, so the DAO lookup runs only when it is on.
     */
    public boolean isAppStatusBarNotify(String packageName) {
        return isStatusBarNotify() && AppInfoDao.getInstance(context).isProtected(packageName);
    }

    public boolean isAppLockScreenNotify(String packageName) {
        return isLockScreenNotify() && AppInfoDao.getInstance(context).isFavorite(packageName);
    }

    public boolean isAppCellNotify(String packageName) {
        return isCellNotify() && AppInfoDao.getInstance(context).isSystemApp(packageName);
    }

    public boolean isAppPopupNotify(String packageName) {
        return isPopupNotify() && AppInfoDao.getInstance(context).canLock(packageName);
    }

    public int getAppCount() {
        return AppInfoDao.getInstance(context).count();
    }

    public AppInfo getAppInfo(String packageName) {
        return AppInfoDao.getInstance(context).getAppInfo(packageName);
    }

    /**
     * The single app is wrapped in a list because the DAO saves lists only.
     */
    public void saveAppInfo(AppInfo info) {
        List<AppInfo> infos = new ArrayList<AppInfo>();
        infos.add(info);
        AppInfoDao.getInstance(context).saveApps(infos);
    }

    public void saveAppInfos(List<AppInfo> infos) {
        if (infos != null && infos.size() > 0)
            AppInfoDao.getInstance(context).saveApps(infos);
    }

    /**
     * All four flags are false unless the package is named, counts as new, and the store is
     * missing or closed.
     */
    public NotificationItem getNotifyState(String packageName) {
        NotificationItem item = new NotificationItem(false, false, false, false);
        // isNewApp is true for packages with no row as well as for visible ones.
        if (!TextUtils.isEmpty(packageName) && isNewApp(packageName)) {
            NotificationCursor store = getAppStore();
            if (store == null || store.isClosed()) {
                // No stored row: status bar stays false, because isProtected is false without a
                // row. Lock screen is forced on, cell is on only for the phone and messaging
                // packages, and popup is off. "com.android.mms" gives (false, true, true, false).
                if (isAppHidden(packageName)) {
                    boolean forbit = (packageName.equals("com.android.phone") ||
                            packageName.equals("com.android.mms")) ? true : false;
                    item = new NotificationItem(isAppStatusBarNotify(packageName), true, forbit, false);
                } else {
                    // With a stored row, each flag is the global switch ANDed with the stored
                    // per-app flag.
                    item = new NotificationItem(isAppStatusBarNotify(packageName),
                            isAppLockScreenNotify(packageName),
                            isAppCellNotify(packageName),
                            isAppPopupNotify(packageName));
                }
            }
        }
        return item;
    }
    
    public void sendSettingChangedBroadcast() {
        Intent i = new Intent("notification_setting_changed_action");
        context.getApplicationContext().sendBroadcast(i);
    }
}
