/*
 * The one scroll listener SearchListView registers on itself: it asks the LoadingListener for more
 * rows when scrolling goes idle or flings near the end, and it forwards every event to any
 * listener a caller set.
 */
package com.lansavik.module.search.view;

import android.widget.AbsListView;

import com.lansavik.logging.Logger;

class InternalScrollListener implements AbsListView.OnScrollListener {
    final SearchListView listView;

    InternalScrollListener(SearchListView listView) {
        this.listView = listView;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
        if (listView.userScrollListener != null) {
            listView.userScrollListener.onScroll(listView, firstVisibleItem,
                    visibleItemCount, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, final int scrollState) {
        switch (scrollState) {
        case SCROLL_STATE_IDLE:
            listView.logState("idle");
            break;
        case SCROLL_STATE_TOUCH_SCROLL:
            listView.logState("touch scroll");
            break;
        case SCROLL_STATE_FLING:
            listView.logState("fling");
            break;
        }

        if (scrollState == SCROLL_STATE_IDLE || scrollState == SCROLL_STATE_FLING) {
            if (Logger.isEnabled()) {
                listView.logState(String.format(
                        "lastv:%d count:%d",
                        view.getLastVisiblePosition(), 
                        view.getCount()));
            }

            int count = view.getCount();
            // Near the bottom means the last visible position is among the final three; with 20
            // rows, positions 17 to 19 count. With no rows the last visible position is -1, which
            // is at least -3, so this is true as well.
            boolean nearBottom = view.getLastVisiblePosition() >= count - 3;
            if (nearBottom && listView.loadingListener != null) {
                // The current loadingState goes along with the request, and this check does not
                // stop repeat calls while a load is running.
                listView.loadingListener.onLoadMore(listView,
                        listView.loadingState);
            }
        }

        if (listView.userScrollListener != null) {
            listView.userScrollListener.onScrollStateChanged(listView,
                    scrollState);
        }
    }
}
