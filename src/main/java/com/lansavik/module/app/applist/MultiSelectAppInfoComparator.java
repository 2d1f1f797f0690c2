/*
 * Orders AppInfo objects by their single-character sortKey, putting '@' before every other key and
 * '#' after every other key.
 */
package com.lansavik.module.app.applist;

import com.lansavik.modules.launcher.model.AppInfo;

import java.util.Comparator;

/**
 * 应用信息比较器
 * 用于对{@link AppInfo}对象进行排序。
 *
 * */
class MultiSelectAppInfoComparator implements Comparator {

    /** 关联的多选Activity */
    final MutliSelectAppActivity multiSelectActivity;

    MultiSelectAppInfoComparator(MutliSelectAppActivity activity) {
        multiSelectActivity = activity;
    }

    public int compare(Object lhs, Object rhs) {
        return compareByInitial((AppInfo)lhs, (AppInfo) rhs);
    }

    public int compareByInitial(AppInfo thiz, AppInfo that) {
        // Equal keys tie first, so two '#' keys give 0. Otherwise '@' on the left or '#' on the
        // right gives -1; for example, '@' against 'K' gives -1.
        if(thiz.sortKey == that.sortKey) {
            return 0;
        } else if(thiz.sortKey == '@' || that.sortKey == '#') {
            return -1;
        } else if(thiz.sortKey == '#' || that.sortKey == '@') {
            return 1;
        } else {
            // Other keys compare as one-character strings, so 'B' against 'D' gives a negative
            // result.
            return (thiz.sortKey + "").compareTo(that.sortKey + "");
        }
    }
}
