/*
 * Wraps one AppInfo as a list item, titled and matched by its exact package name.
 */
package com.lansavik.module.launcher.applist2;

import com.lansavik.module.launcher.applist.AppListItem;
import com.lansavik.modules.launcher.model.AppInfo;

public class AppInfoItem implements AppListItem {

    AppInfo appInfo;
    /**
     * Stays 0 until setViewType is called; the factory treats unknown types, 0 included, as the
     * Android-style row.
     */
    private int viewType;

    public AppInfoItem(AppInfo app) {
        this.appInfo = app;
    }

    @Override
    public String getTitle() {
        return appInfo.packageName;
    }

    @Override
    public int getViewType() {
        return viewType;
    }

    @Override
    public boolean matches(String keyword) {
        return getTitle().equals(keyword);
    }

    public void setViewType(int type) {
        viewType = type;
    }
}
