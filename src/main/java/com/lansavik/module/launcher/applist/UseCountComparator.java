/*
 * Orders apps by descending launchCount: an app launched 5 times sorts before one launched 2
 * times, since compare returns -1 for that pair.
 */
package com.lansavik.module.launcher.applist;

import com.lansavik.modules.launcher.model.AppInfo;

import java.util.Comparator;

public class UseCountComparator implements Comparator {

    protected UseCountComparator() {
    }

    @Override
    public int compare(Object o, Object o2) {
        return compareByCount((AppInfo) o, (AppInfo) o2);
    }

    public int compareByCount(AppInfo appInfo, AppInfo appIn2) {
        if (appIn2.launchCount == appInfo.launchCount) {
            return 0;
        } else {
            return appIn2.launchCount > appInfo.launchCount ? 1 : -1;
        }
    }

}
