/*
 * Loads the device's launcher apps in the background for a listener, filtered by AppScope. load
 * stores the listener and starts an AppListTask. That task reads this loader's package-level
 * fields directly: packageManager, notifyHelper, labelCache and callback. It also calls back into
 * isSystemApp and getInstallTime for each entry. As an AppFilter, a package is allowed when
 * AppInfoDao reports it hidden.
 */
package com.lansavik.module.app.applist;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.util.SparseIntArray;

import com.lansavik.modules.apps.AppFilter;
import com.lansavik.modules.apps.AppListListener;
import com.lansavik.modules.apps.AppScope;
import com.lansavik.modules.launcher.model.AppIconCache;
import com.lansavik.modules.lock.LockAppRepository;

public class AppListLoader implements AppFilter {

    Context context;
    /**
     * All tasks started by this loader share this field. A later load replaces it, so a task still
     * running delivers to the newest listener.
     */
    AppListListener callback;
    AppIconCache notifyHelper;
    /**
     * Counts launcher entries per package-name hash. AppListTask clears it at the start of every
     * run.
     */
    SparseIntArray labelCache;
    PackageManager packageManager;

    /**
     * Static bridge that lets AppListTask call the private isSystemApp.
     */
    static boolean access$3300(AppListLoader loader, ResolveInfo info) {
        return loader.isSystemApp(info);
    }

    public AppListLoader(Context context) {
        this.context = context;
        notifyHelper = new AppIconCache(this.context);
        packageManager = context.getPackageManager();
    }

    /**
     * Once the callback is cleared, deliverResult in any running task drops its list.
     */
    public void release() {
        callback = null;
    }

    /**
     * The empty Object array is passed to the task's executeTask.
     */
    public void load(AppListListener callback, AppScope scope) {
        this.callback = callback;
        new AppListTask(this, scope).executeTask(new Object[0]);
    }

    private boolean isSystemApp(ResolveInfo info) {
        return (info.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0
                || (info.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;
    }

    /**
     * Falls back to the current time below API 9, where firstInstallTime is not read, and also
     * when the package is no longer installed.
     */
    final long getInstallTime(String pkgName) {
        long installTime;
        try {
            if (Build.VERSION.SDK_INT >= 9) {
                installTime = packageManager.getPackageInfo(pkgName, 0).firstInstallTime;
            } else {
                installTime = System.currentTimeMillis();
            }
        } catch (PackageManager.NameNotFoundException e) {
            installTime = System.currentTimeMillis();
        }
        return installTime;
    }
    
    @Override
    public boolean isAllowed(String packagename) {
        LockAppRepository appInfoDao = AppInfoDao.getInstance(context);
        return appInfoDao.isHidden(packagename);
    }
}
