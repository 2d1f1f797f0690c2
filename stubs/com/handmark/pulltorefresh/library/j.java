/*
 * Stand-in for the pull-to-refresh library: OnLastItemVisibleListener, a() = onLastItemVisible.
 */
package com.handmark.pulltorefresh.library;

public interface j {
    void a();
}
