/*
 * Keeps the launcher's in-memory app lists and updates them as packages change. addApp admits an
 * app only if the AppFilter accepts its component and the component is not already in appList; it
 * then restores visibility and launch count from appMap, keyed by package name. loadPackageApps,
 * removePackageApps and updatePackageApps query the package manager for one package's launcher
 * activities. They move apps that are gone into hiddenApps, send new ones through addApp, and put
 * refreshed ones in updatedApps, dropping icon cache entries as they go. The public lists are
 * shared with callers, and only clear empties hiddenApps and updatedApps.
 */
package com.lansavik.module.launcher.applist;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.lansavik.module.launcher.AppFilter;
import com.lansavik.modules.launcher.model.AppIconCache;
import com.lansavik.modules.launcher.model.AppInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class AppListModel {
    /**
     * Icon cache passed into every new AppInfo, and used to drop entries for removed or changed
     * components.
     */
    private AppIconCache modelListener;
    /**
     * Optional filter; when it is null, every app passes.
     */
    private AppFilter launcherModel;

    /**
     * Stored per-package state, filled through putApp and read by addApp.
     */
    public final HashMap<String, AppInfo> appMap = new HashMap(42);

    public ArrayList<AppInfo> appList = new ArrayList(42);
    /**
     * Every app that addApp admits also lands here, but the removal methods in this class only
     * take apps out of appList, so this list keeps them until clear.
     */
    public ArrayList<AppInfo> visibleApps = new ArrayList(42);

    public ArrayList<AppInfo> hiddenApps = new ArrayList();
    public ArrayList<AppInfo> updatedApps = new ArrayList();

    public AppListModel(AppIconCache cache, AppFilter loader) {
        this.modelListener = cache;
        this.launcherModel = loader;
    }


    /**
     * The duplicate check compares ComponentName over appList, so loading the same package twice
     * adds nothing the second time. Stored state is looked up by package, so every activity of one
     * package gets the same values. For example, a hidden stored entry with launchCount 7 makes
     * each new activity of that package hidden with launchCount 7.
     */
    public void addApp(AppInfo appInfo) {
        if ((launcherModel == null || launcherModel.accept(appInfo.component))
                && !containsComponent(appList, appInfo.component)) {
            // carry over the stored state of this package, if any
            AppInfo stored = appMap.get(appInfo.packageName);
            if (stored != null) {
                appInfo.setVisible(stored.isVisible());
                appInfo.launchCount = stored.launchCount;
            }
            appList.add(appInfo);
            visibleApps.add(appInfo);
        }
    }

    /**
     * A null package name is dropped without notice, and a second put for the same package
     * replaces the first.
     */
    public void putApp(String packageName, AppInfo appInfo) {
        if (packageName != null) {
            appMap.put(packageName, appInfo);
        }
    }

    public void clear() {
        appMap.clear();
        appList.clear();
        visibleApps.clear();
        hiddenApps.clear();
        updatedApps.clear();
    }

    /**
     * Each resolved activity becomes a new AppInfo sent through addApp, so components that are
     * filtered out or already present are skipped.
     */
    public void loadPackageApps(Context context, String packageName) {
        List apps = queryLauncherActivities(context, packageName);
        if (apps.size() > 0) {
            Iterator itr = apps.iterator();
            while (itr.hasNext()) {
                ResolveInfo info = (ResolveInfo) itr.next();
                addApp(new AppInfo(context.getPackageManager(), info, modelListener, null));
            }
        }
    }

    /**
     * Walks backwards so that removing index i does not shift the entries not yet visited.
     * Matching uses the launch intent's package, and afterwards the whole icon cache is cleared,
     * not only this package's entries.
     */
    public void removePackageApps(String packageName) {
        List list = appList;
        for (int i = list.size() - 1; i >= 0; i--) {
            AppInfo info = (AppInfo) list.get(i);
            if (packageName.equals(info.launchIntent.getComponent().getPackageName())) {
                hiddenApps.add(info);
                list.remove(i);
            }
        }
        modelListener.clearCache();
    }

    /**
     * If the package still resolves launcher activities, its apps whose class is no longer listed
     * are hidden and their cache entries dropped. Each resolved activity is then either added as
     * new or refilled in place and recorded in updatedApps. If none resolve, every app of the
     * package is hidden. Example: the list holds A and B, and the query returns B and C; A moves
     * to hiddenApps, B is refilled into updatedApps, and C goes through addApp.
     */
    public void updatePackageApps(Context context, String packageName) {
        List<ResolveInfo> info = queryLauncherActivities(context, packageName);
        if (info.size() > 0) {
            for (int i = appList.size() - 1; i >= 0; i--) {
                AppInfo app = appList.get(i);
                ComponentName component = app.launchIntent.getComponent();
                if (packageName.equals(component.getPackageName()) && !containsClassName(info, component)) {
                    hiddenApps.add(app);
                    modelListener.removeCacheEntry(component);
                    appList.remove(i);
                }
            }
            int count = info.size();
            for (int i = 0; i < count; i++) {
                ResolveInfo resolveInfo = info.get(i);
                AppInfo app = findApp(resolveInfo.activityInfo.applicationInfo.packageName, resolveInfo.activityInfo.name);
                if (app == null) {
                    addApp(new AppInfo(context.getPackageManager(), resolveInfo, modelListener, null));
                } else {
                    modelListener.removeCacheEntry(app.component);
                    modelListener.fillAppInfo(app, resolveInfo, null);
                    updatedApps.add(app);
                }
            }
        } else {
            for (int i = appList.size() - 1; i >= 0; i--) {
                AppInfo app = appList.get(i);
                ComponentName component = app.launchIntent.getComponent();
                if (packageName.equals(component.getPackageName())) {
                    hiddenApps.add(app);
                    modelListener.removeCacheEntry(component);
                    appList.remove(i);
                }
            }
        }
    }

    /**
     * Queries MAIN/LAUNCHER activities limited to one package, with no flags. A null result
     * becomes an empty list, so callers can call size() without a null check.
     */
    static List<ResolveInfo> queryLauncherActivities(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();

        final Intent queryIntent = new Intent(Intent.ACTION_MAIN, null);
        queryIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        queryIntent.setPackage(packageName);
        List<ResolveInfo> apps = pm.queryIntentActivities(queryIntent, 0);
        if (apps == null) apps = new ArrayList<>();
        return apps;
    }

    /**
     * Compares class names only, because callers have already matched the package.
     */
    private static boolean containsClassName(List<ResolveInfo> apps,
                                             ComponentName component) {
        String className = component.getClassName();
        for (ResolveInfo info : apps) {
            if (info.activityInfo.name.equals(className)) {
                return true;
            }
        }
        return false;
    }

    /**
     * ComponentName.equals compares both package and class name.
     */
    private static boolean containsComponent(ArrayList<AppInfo> apps, ComponentName component) {
        int N = apps.size();
        for (int i = 0; i < N; i++) {
            AppInfo myInfo = apps.get(i);
            if (myInfo.component.equals(component)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Linear search on the launch intent's component; returns the first app matching both package
     * and class, or null.
     */
    private AppInfo findApp(String packageName, String className) {
        Iterator iterator = this.appList.iterator();
        AppInfo appInfo = null;
        while (iterator.hasNext()) {
            AppInfo info = (AppInfo) iterator.next();
            ComponentName componentName = info.launchIntent.getComponent();
            if ((packageName.equals(componentName.getPackageName())) && (className.equals(componentName.getClassName()))) {
                appInfo = info;
                break;
            }
        }
        return appInfo;
    }
}
