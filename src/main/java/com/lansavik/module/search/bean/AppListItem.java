/*
 * Search result row that carries a whole list of apps as one item, with an empty title and type 1,
 * the same type code that LocalAppInfo reports.
 */
package com.lansavik.module.search.bean;

import com.lansavik.modules.launcher.model.AppInfo;

import java.util.Collections;
import java.util.List;

/**
 * 表示桌面展示的简化应用对象列表
 */
public class AppListItem implements SearchItem {
    List<AppInfo> apps = Collections.emptyList();

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public int getType() {
        return 1;
    }

    public List<AppInfo> getApps() {
        return apps;
    }

    public void setApps(List<AppInfo> apps) {
        this.apps = apps;
    }
}
