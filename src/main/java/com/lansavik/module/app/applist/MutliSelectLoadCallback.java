/*
 * Passes apps from AppListLoader to MutliSelectAppActivity, calling its isActive before
 * showUserApps with the loaded list.
 */
package com.lansavik.module.app.applist;

import com.lansavik.modules.apps.AppListListener;
import com.lansavik.modules.launcher.model.AppInfo;

import java.util.List;

class MutliSelectLoadCallback implements AppListListener {

    final MutliSelectAppActivity activity;

    MutliSelectLoadCallback(MutliSelectAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAppsLoaded(List<AppInfo> appInfos) {
        activity.isActive();
        activity.showUserApps(appInfos);
    }
}
