/*
 * Stand-in for the pull-to-refresh library: OnRefreshListener, a(view) = onRefresh.
 */
package com.handmark.pulltorefresh.library;

import android.view.View;

public interface l<V extends View> {
    void a(PullToRefreshBase<V> refreshView);
}
