/*
 * Pull-to-refresh library (small replacement): OnRefreshListener under its obfuscated name,
 * a(view) = onRefresh.
 */
package com.handmark.pulltorefresh.library;

public interface l<V extends android.view.View> extends PullToRefreshBase.OnRefreshListener<V> {
    void a(PullToRefreshBase<V> refreshView);

    @Override
    default void onRefresh(PullToRefreshBase<V> refreshView) {
        a(refreshView);
    }
}
