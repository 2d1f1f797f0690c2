/*
 * Gives per-package lookups over a database named "notify_app_list_db" through the
 * LockAppRepository interface. Each query method fetches the package's row with getAppInfo and
 * maps one stored AppInfo flag to a boolean. When a package has no row, isLocked and isHidden
 * return true and the other flag methods return false. Loaders, tasks and NotifyManager all reach
 * this class through getInstance.
 */
package com.lansavik.module.app.applist;

import android.content.Context;

import com.lansavik.logging.Logger;
import com.lansavik.modules.launcher.model.AppInfo;
import com.lansavik.modules.lock.LockAppRepository;

import java.util.ArrayList;
import java.util.List;

public class AppInfoDao implements LockAppRepository {
    /**
     * A single instance is shared by every caller of getInstance.
     */
    private static LockAppRepository instance;
    private com.c.b.a.a_2 database;

    public AppInfoDao(Context context) {
        database = com.c.b.a_2.a(context.getApplicationContext(), "notify_app_list_db");
    }

    /**
     * The first caller's context picks the database. Contexts passed on later calls are ignored.
     */
    public static LockAppRepository getInstance(Context context) {
        if (instance == null)
            instance = new AppInfoDao(context);

        return instance;
    }

    /**
     * Passes the list to the database handle's a method and returns its int result. Returns 0 when
     * no handle was obtained.
     */
    public int countAppInfos(List<AppInfo> infos) {
        return database != null ? database.a(infos) : 0;
    }

    @Override
    public int count() {
        return database != null ? database.a(AppInfo.class) : 0;
    }

    @Override
    public boolean isLocked(String pkgName) {
        // Returns true exactly when no row is stored for pkgName.
        return getAppInfo(pkgName) == null;
    }

    @Override
    public boolean isHidden(String pkgName) {
        // Returns true when no row exists or when the stored row is marked visible.
        AppInfo info = getAppInfo(pkgName);
        return info == null || info.isVisible();
    }

    @Override
    public boolean isProtected(String pkgName) {
        AppInfo info = getAppInfo(pkgName);
        return info != null && info.isShowInStatusBar();
    }

    @Override
    public boolean isFavorite(String pkgName) {
        AppInfo info = getAppInfo(pkgName);
        return info != null && info.isShowInLockScreen();
    }

    @Override
    public boolean isSystemApp(String pkgName) {
        AppInfo info = getAppInfo(pkgName);
        return info != null && info.isShowInCell();
    }

    @Override
    public boolean canLock(String pkgName) {
        AppInfo info = getAppInfo(pkgName);
        return info != null && info.isShowInPopup();
    }

    @Override
    public AppInfo getAppInfo(String pkgName) {
        // Selects rows whose packageName column equals pkgName and returns the first one. Returns
        // null when no row matches or the database handle is null.
        AppInfo info = null;
        com.c.b.a.b.d query = new com.c.b.a.b.d(AppInfo.class).a("packageName=?", new String[] {pkgName});
        if (database == null) {
            Logger.getMainLogger().error("mDataBase == null");
        } else {
            ArrayList<AppInfo> infos = database.a(query);
            if (infos != null && infos.size() != 0) {
                info = infos.get(0);
            }
        }
        return info;
    }

    @Override
    public void saveApps(List<AppInfo> appInfos) {
        // The count returned by countAppInfos is discarded, so callers get no result from a save.
        if (database != null)
            countAppInfos(appInfos);
    }
}
