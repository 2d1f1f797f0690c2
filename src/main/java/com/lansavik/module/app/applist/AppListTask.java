/*
 * Background task behind AppListLoader.load that lists every activity in the MAIN/LAUNCHER
 * category. It skips this app's own package and applies the requested scope. Each remaining entry
 * becomes an AppInfo with its priority, sort key, system flag, install time and five stored flags
 * from AppInfoDao. The resulting list reaches the loader's callback only if that callback is still
 * set.
 */
package com.lansavik.module.app.applist;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.util.SparseIntArray;

import com.lansavik.general.async.SimpleSafeTask;
import com.lansavik.general.utils.Util;
import com.lansavik.logging.Logger;
import com.lansavik.modules.apps.AppScope;
import com.lansavik.modules.launcher.model.AppInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class AppListTask extends SimpleSafeTask {

    final AppListLoader loader;
    final AppScope appType;
    /**
     * One map is passed to every AppInfo built by this task.
     */
    HashMap<Object, CharSequence> labels = new HashMap<Object, CharSequence>();

    AppListTask(AppListLoader loader, AppScope scope) {
        this.loader = loader;
        this.appType = scope;
    }

    @Override
    protected void onTaskResult(Object o, Exception e) {
        deliverResult((List<AppInfo>) o, e);
    }

    @Override
    protected Object runInBackground() {
        return queryLauncherApps();
    }

    protected List<AppInfo> queryLauncherApps() {
        ArrayList<AppInfo> appInfos = new ArrayList<AppInfo>();
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> mApps = loader.packageManager.queryIntentActivities(mainIntent, 0);
        if (mApps != null) {
            // The counts from a previous run are dropped so priorities restart at 1.
            if (loader.labelCache == null) loader.labelCache = new SparseIntArray(mApps.size());
            else loader.labelCache.clear();
            for (ResolveInfo app : mApps) {
                // On cancellation the loop stops, and the apps gathered so far are still returned.
                if (isCancelled()) break;

                // This app's own launcher entry never appears in the list.
                if (app.activityInfo.applicationInfo.packageName.equals(loader.context.getPackageName()))
                    continue;

                // Scope filtering checks only FLAG_SYSTEM. USER keeps entries without it, SYSTEM
                // keeps entries with it, and any other scope keeps everything.
                if (appType == AppScope.USER && (app.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0) {
                    continue;
                } else if (appType == AppScope.SYSTEM && (app.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0) {
                    continue;
                }

                AppInfo info = new AppInfo(loader.packageManager, app, loader.notifyHelper, labels);
                // priority is how many launcher entries of this package have been seen so far. A
                // package's first activity gets 1 and its second gets 2.
                int pkgName = info.packageName.hashCode();
                int result = loader.labelCache.get(pkgName, 0) + 1;
                loader.labelCache.put(pkgName, result);
                info.priority = result;
                // The trimmed title's first character becomes the key that AppInfoComparator and
                // the side-bar lookups use.
                info.sortKey = Util.getFirstChar(info.title.trim());
                // Unlike the scope filter, systemFlag is also set for packages flagged
                // FLAG_UPDATED_SYSTEM_APP.
                info.systemFlag = AppListLoader.access$3300(loader, app) ? 1 : 0;
                info.installTime = loader.getInstallTime(info.packageName);
                // Each of these five setters runs its own lookup in AppInfoDao for the same
                // package, and each lookup reads the row separately. With no stored row, visible
                // is set true and the other four flags false.
                info.setVisible(AppInfoDao.getInstance(loader.context).isHidden(info.packageName));
                info.setShowInStatusBar(AppInfoDao.getInstance(loader.context).isProtected(info.packageName));
                info.setShowInLockScreen(AppInfoDao.getInstance(loader.context).isFavorite(info.packageName));
                info.setShowInCell(AppInfoDao.getInstance(loader.context).isSystemApp(info.packageName));
                info.setShowInPopup(AppInfoDao.getInstance(loader.context).canLock(info.packageName));

                appInfos.add(info);
            }
        }
        return appInfos;
    }

    protected void deliverResult(List<AppInfo> appInfos, Exception e) {
        // A null list, or a loader released by release(), means nothing is delivered. The
        // exception is not passed on.
        if (appInfos != null && loader.callback != null) {
            loader.callback.onAppsLoaded(appInfos);
        }
    }

    @Override
    protected void onTaskCancelled() {
        Logger.getMainLogger().error("SimpleSafeTask getApps() cancel");
        super.onTaskCancelled();
    }
}
