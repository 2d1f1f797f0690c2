/*
 * Holds static, process-wide app data: SelectAppActivity falls back to pendingApps as a ready list
 * and takes pendingApp as a replacement row after an activity result.
 */
package com.lansavik.module.app.applist;

import com.lansavik.modules.launcher.model.AppInfo;

import java.util.ArrayList;
import java.util.List;

public final class AppCache {

    public static List<AppInfo> pendingApps = new ArrayList<AppInfo>();
    public static AppInfo pendingApp = new AppInfo();
}
