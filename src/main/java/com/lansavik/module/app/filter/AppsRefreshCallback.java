/*
 * App-list callback that hands each loaded list to the list activity's showSystemApps, unchanged.
 */
package com.lansavik.module.app.filter;

import com.lansavik.modules.apps.AppListListener;
import com.lansavik.modules.launcher.model.AppInfo;

import java.util.List;

class AppsRefreshCallback implements AppListListener {

    final NotificationAppListActivity activity;

    AppsRefreshCallback(NotificationAppListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAppsLoaded(List<AppInfo> apps) {
        activity.showSystemApps(apps);
    }
}
