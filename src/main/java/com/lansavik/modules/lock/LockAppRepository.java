/*
 * Lock data per package. saveApps stores a list of AppInfo and count returns a number. Lookups by
 * package name answer the hidden, locked, protected, favorite, system-app and can-lock checks, or
 * return the AppInfo. The five default display checks each forward unchanged to one of those
 * lookups.
 */
package com.lansavik.modules.lock;

import com.lansavik.modules.launcher.model.AppInfo;

import java.util.List;

public interface LockAppRepository {

    void saveApps(List<AppInfo> info);

    int count();

    /**
     * 应用是否隐藏
     */
    boolean isHidden(String pkg);

    boolean isLocked(String pkg);

    boolean isProtected(String pkg);

    boolean isFavorite(String pkg);

    boolean isSystemApp(String pkg);

    boolean canLock(String pkg);

    AppInfo getAppInfo(String pkg);

    default boolean isVisible(String pkg) {
        return isHidden(pkg);
    }

    default boolean isShowInStatusBar(String pkg) {
        return isProtected(pkg);
    }

    default boolean isShowInLockScreen(String pkg) {
        return isFavorite(pkg);
    }

    default boolean isShowInCell(String pkg) {
        return isSystemApp(pkg);
    }

    default boolean isShowInPopup(String pkg) {
        return canLock(pkg);
    }
}
