/*
 * Contract for app list rows: a title, a query match test, and the adapter view type.
 */
package com.lansavik.module.launcher.applist;

public interface AppListItem {
    String getTitle();

    boolean matches(String query);

    int getViewType();
}
