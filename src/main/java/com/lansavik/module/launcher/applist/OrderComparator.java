/*
 * Orders apps by ascending installTime; equal times give 0. AppListAdapter2 uses it for groupMode
 * 2.
 */
package com.lansavik.module.launcher.applist;

import com.lansavik.modules.launcher.model.AppInfo;

import java.util.Comparator;

public class OrderComparator implements Comparator {

    protected OrderComparator() {
    }

    @Override
    public int compare(Object o, Object o2) {
        return compareByOrder((AppInfo) o, (AppInfo) o2);
    }

    public int compareByOrder(AppInfo appInfo, AppInfo appIn2) {
        if (appIn2.installTime == appInfo.installTime) {
            return 0;
        } else {
            return appInfo.installTime > appIn2.installTime ? 1 : -1;
        }
    }
}
