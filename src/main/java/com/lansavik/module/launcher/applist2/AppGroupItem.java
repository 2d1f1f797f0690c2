/*
 * List item for a group of apps under one title. Its view type 4 selects AppGroupHolder in
 * AppHolderFactory, and it matches a keyword only when some app has exactly that package name.
 */
package com.lansavik.module.launcher.applist2;

import com.lansavik.module.launcher.applist.AppListItem;
import com.lansavik.modules.launcher.model.AppInfo;

import java.util.List;

public class AppGroupItem implements AppListItem {
    List<AppInfo> apps;
    String title;

    public AppGroupItem(List<AppInfo> apps, String title) {
        this.apps = apps;
        this.title = title;
    }

    @Override
    public String getTitle() {
        return title.trim();
    }

    @Override
    public int getViewType() {
        return 4;
    }

    @Override
    public boolean matches(String keyword) {
        boolean matches = false;
        for (AppInfo appInfo : apps) {
            if(appInfo.packageName.equals(keyword)) {
                matches = true;
                break;
            }
        }
        return matches;
    }

    public int count() {
        return apps.size();
    }

    /**
     * The loop visits every entry and leaves delete as info if any entry shares info's package
     * name, otherwise null. List.remove then removes the first element equal to it.
     */
    public boolean removeApp(AppInfo info) {
        AppInfo delete = null;
        for (AppInfo appInfo : apps) {
            delete = appInfo.packageName.equals(info.packageName) ? info : delete;
        }
        return apps.remove(delete);
    }
}
