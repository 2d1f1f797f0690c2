/*
 * Background loader for HideAppActivity that lists every launcher activity except this app's own.
 * It records a per-package entry count in activity.sparseArray and marks each entry visible from
 * AppInfoDao. onLoaded then replaces activity.apps with the result and refreshes the grid. Unlike
 * AppListTask, it applies no scope filter and does not check for cancellation. It also reads no
 * install time or notification flags.
 */
package com.lansavik.module.app.applist;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.util.SparseIntArray;

import com.lansavik.general.async.SimpleSafeTask;
import com.lansavik.general.utils.Util;
import com.lansavik.modules.launcher.model.AppInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class HideAppLoadTask extends SimpleSafeTask {

    final HideAppActivity activity;
    private HashMap<Object, CharSequence> labels = new HashMap<Object, CharSequence>();

    HideAppLoadTask(HideAppActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onTaskResult(Object o, Exception e) {
        onLoaded((ArrayList<AppInfo>) o, e);
    }

    @Override
    protected Object runInBackground() {
        return queryLauncherApps();
    }

    protected void onLoaded(ArrayList<AppInfo> appInfos, Exception e) {
        if (appInfos != null) {
            activity.apps.clear();
            activity.apps.addAll(appInfos);
            // The adapter is attached again on every load before it is refreshed.
            activity.appGrid.setAdapter(activity.adapter);
            if (activity.adapter != null) {
                activity.adapter.notifyDataSetChanged();
            }
        }
    }
  
    protected ArrayList<AppInfo> queryLauncherApps() {
        ArrayList<AppInfo> appInfos = new ArrayList<AppInfo>();

        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> mApps = activity.getPackageManager()
                .queryIntentActivities(mainIntent, 0);
        AppInfo appInfo = null;
        if (mApps != null) {
            // The array is created or cleared before the loop. HideAppItemClickListener later
            // reads it as each package's state.
            if (activity.sparseArray == null) {
                activity.sparseArray = new SparseIntArray(mApps.size());
            } else {
                activity.sparseArray.clear();
            }

            // Every entry is processed, because this loop never checks isCancelled.
            for (ResolveInfo app : mApps) {
                if (app.activityInfo.applicationInfo.packageName.equals(activity.getPackageName()))
                    continue;

                appInfo = new AppInfo(activity.getPackageManager(), app, activity.model, labels);
                // The count per package hash becomes priority: 1 for a package's first launcher
                // activity, 2 for its second, and so on.
                int pkgName = appInfo.packageName.hashCode();
                int result = activity.sparseArray.get(pkgName, 0) + 1;
                activity.sparseArray.put(pkgName, result);
                appInfo.priority = result;
                appInfo.sortKey = Util.getFirstChar(appInfo.title.trim());
                // System detection is delegated to HideAppActivity.isSystemApp.
                appInfo.systemFlag = activity.isSystemApp(app) ? 1 : 0;
                // 设置应用是否可见
                appInfo.setVisible(AppInfoDao.getInstance(activity).isHidden(appInfo.packageName));
                appInfos.add(appInfo);
            }
        }
        return appInfos;
    }
}
