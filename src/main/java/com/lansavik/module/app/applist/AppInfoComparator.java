/*
 * Orders AppInfo entries by their one-character sortKey, with '@' always first and '#' always
 * last.
 */
package com.lansavik.module.app.applist;

import com.lansavik.modules.launcher.model.AppInfo;

import java.util.Comparator;

class AppInfoComparator implements Comparator{

    final SelectAppActivity activity;

    AppInfoComparator(SelectAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        AppInfo info1 = (AppInfo) obj1;
        AppInfo info2 = (AppInfo) obj2;
        return compareByInitial(info1, info2);
    }

    public int compareByInitial(AppInfo info1, AppInfo info2) {
        // Keys are compared in this order: equal keys give 0, then the '@' and '#' cases, then
        // char order through one-letter strings. For example, '@' vs 'Z' gives -1, 'Z' vs '#'
        // gives -1, and 'B' vs 'A' gives a positive value.
        if (info1.sortKey == info2.sortKey) {
            return 0;
        } else if (info1.sortKey == '@' || info2.sortKey == '#') {
            return -1;
        } else if (info1.sortKey == '#' || info2.sortKey == '@') {
            return 1;
        } else {
            return ("" + info1.sortKey).compareTo(("" + info2.sortKey));
        }
    }
}
