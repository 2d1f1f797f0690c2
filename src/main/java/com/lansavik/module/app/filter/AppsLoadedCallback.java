/*
 * Receives the user app list loaded for the settings screen and stores it in the shared
 * AppCache.pendingApps field, replacing any earlier list. No view is touched.
 */
package com.lansavik.module.app.filter;

import com.lansavik.module.app.applist.AppCache;
import com.lansavik.modules.apps.AppListListener;
import com.lansavik.modules.launcher.model.AppInfo;

import java.util.List;

class AppsLoadedCallback implements AppListListener {

    final NotificationSettingActivity activity;

    AppsLoadedCallback(NotificationSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAppsLoaded(List<AppInfo> apps) {
            AppCache.pendingApps = apps;
    }
}
