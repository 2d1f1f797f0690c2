/*
 * Orders AppInfo objects by their one-character sortKey, ranking the two marker keys first and
 * last and every other key by character value.
 */
package com.lansavik.module.app.filter;

import com.lansavik.modules.launcher.model.AppInfo;

import java.util.Comparator;

class AppInfoComparator implements Comparator {

    final NotificationAppListActivity activity;

    AppInfoComparator(NotificationAppListActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        AppInfo app1 = (AppInfo) lhs;
        AppInfo app2 = (AppInfo) rhs;
        return compareAppInfos(app1, app2);
    }

    /**
     * Equal keys return 0 first. If lhs is '@' or rhs is '#', lhs goes first (-1). Otherwise, if
     * lhs is '#' or rhs is '@', lhs goes last (1).
     */
    public int compareAppInfos(AppInfo lhs, AppInfo rhs) {
        // '@' sorts before all other keys, '#' after them
        if (lhs.sortKey == rhs.sortKey) {
            return 0;
        }
        int result = 0;
        if (lhs.sortKey != '@' && rhs.sortKey != '#') {
            if (lhs.sortKey != '#' && rhs.sortKey != '@') {
                // The one-character strings compare by char value, so 'A' against 'C' gives -2.
                result = ("" + lhs.sortKey).compareTo("" + rhs.sortKey);
            } else {
                result = 1;
            }
        } else {
            result = -1;
        }
        return result;
    }
}
