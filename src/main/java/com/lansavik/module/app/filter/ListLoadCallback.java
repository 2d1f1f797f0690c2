/*
 * App-list callback for the full load of the notification app list. It hands the loaded apps,
 * unchanged, to the activity's showCachedApps.
 */
package com.lansavik.module.app.filter;

import com.lansavik.modules.apps.AppListListener;
import com.lansavik.modules.launcher.model.AppInfo;

import java.util.List;

class ListLoadCallback implements AppListListener {

    final NotificationAppListActivity activity;

    ListLoadCallback(NotificationAppListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAppsLoaded(final List<AppInfo> apps) {
        // Full load: isActive runs first, then showCachedApps gets the apps.
        activity.isActive();
        activity.showCachedApps(apps);
    }
}
