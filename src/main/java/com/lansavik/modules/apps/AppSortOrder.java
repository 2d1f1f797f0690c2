package com.lansavik.modules.apps;

/**
 * Sort direction and sort key are independent flags.
 */
public interface AppSortOrder {

    boolean isAscending();

    boolean isByName();

    /** The weather cell's switch, the same as isAscending. */
    default boolean isAllowed() {
        return isAscending();
    }

    /** The lock-screen weather switch, the same as isByName. */
    default boolean isGranted() {
        return isByName();
    }
}
