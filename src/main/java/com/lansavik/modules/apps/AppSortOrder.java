package com.lansavik.modules.apps;

/**
 * Sort direction and sort key are independent flags.
 */
public interface AppSortOrder {

    boolean isAscending();

    boolean isByName();
}
