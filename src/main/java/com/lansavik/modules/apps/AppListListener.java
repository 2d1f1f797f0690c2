/*
 * Callback that is handed the loaded list of AppInfo entries in one call.
 */
package com.lansavik.modules.apps;

import com.lansavik.modules.launcher.model.AppInfo;

import java.util.List;

public interface AppListListener {
    void onAppsLoaded(List<AppInfo> list);
}
