/*
 * Pull-to-refresh library (small replacement): OnLastItemVisibleListener under its obfuscated
 * name, a() = onLastItemVisible.
 */
package com.handmark.pulltorefresh.library;

public interface j extends PullToRefreshBase.OnLastItemVisibleListener {
    void a();

    @Override
    default void onLastItemVisible() {
        a();
    }
}
