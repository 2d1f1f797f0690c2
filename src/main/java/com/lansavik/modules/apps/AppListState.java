package com.lansavik.modules.apps;

public interface AppListState {

    /**
     * Returns whether the contents of the list are currently
     * active.
     */
    boolean isActive();

    void refresh();

    /**
     * Returns the number of elements contained in the list.
     */
    int getCount();

    /**
     * Returns whether the list is currently empty (contains
     * no elements).
     */
    boolean isEmpty();

    /**
     * Returns whether the contents of the list are currently
     * loading.
     */
    boolean isLoading();

    /**
     * Returns whether the contents of list are currently visible to
     * the end user.
     */
    boolean isVisible();

    /**
     * The only setter here. Count, loading and active state are read-only.
     */
    void setVisible(boolean visible);
}
