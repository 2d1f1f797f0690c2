/*
 * Receives row changes from AppListAdapter2 and AppFilter: removals, full replacement and the
 * empty flag.
 */
package com.lansavik.module.launcher.applist;

import java.util.List;

public interface AppListCallback {
    void onItemRemoved(int layoutPosition);

    void onItemsChanged(List<AppListItem> items);

    void setEmpty(boolean b);

    void onItemsRemoved(int layoutPosition, int count);
}
