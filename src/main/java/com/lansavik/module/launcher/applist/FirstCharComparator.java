/*
 * Orders apps by ascending sortKey character; equal keys give 0, so a stable sort such as
 * Collections.sort keeps their previous relative order.
 */
package com.lansavik.module.launcher.applist;

import com.lansavik.modules.launcher.model.AppInfo;

import java.util.Comparator;

public class FirstCharComparator implements Comparator {

    protected FirstCharComparator() {
    }

    @Override
    public int compare(Object o, Object o2) {
        return compareByFirstChar((AppInfo) o, (AppInfo) o2);
    }

    public int compareByFirstChar(AppInfo appInfo, AppInfo appIn2) {
        if (appIn2.sortKey == appInfo.sortKey) {
            return 0;
        } else {
            return appInfo.sortKey > appIn2.sortKey ? 1 : -1;
        }
    }

}
