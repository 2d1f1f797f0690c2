/*
 * Callbacks from SearchListView for loading-state changes and near-end load requests.
 */
package com.lansavik.module.search.view;

public interface LoadingListener {
    void onLoadingStateChanged(SearchListView safeListView, int loadingState);

    void onLoadMore(SearchListView xListView, int loadingState);
}
