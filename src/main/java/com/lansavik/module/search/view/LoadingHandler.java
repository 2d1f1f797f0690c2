/*
 * Applies loading-footer changes for SearchListView on the handler's thread, then reports the
 * resulting loadingState to the LoadingListener.
 */
package com.lansavik.module.search.view;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class LoadingHandler extends Handler {
    final SearchListView listView;

    LoadingHandler(SearchListView searchListView) {
        listView = searchListView;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
        // Code 0 adds the footer only when no footer is present, jumps to the last row so it
        // shows, and marks the list as loading.
        case 0: {
            if (listView.getFooterViewsCount() == 0) {
                listView.addFooterView(listView.loadingFooter, null, false);
                listView.setSelection(listView.getCount() - 1);
            }
            listView.loadingFooter.setVisibility(View.VISIBLE);
            listView.loadingState = 1;
            break;
        }
        case 1: {
            listView.loadingFooter.setVisibility(View.GONE);
            listView.loadingState = 0;
            break;
        }
        // Code 2 takes the footer out of the list entirely.
        case 2: {
            listView.removeFooterView(listView.loadingFooter);
            listView.loadingState = -1;
            break;
        }
        // Unknown codes change nothing, yet the listener below is still called with the current
        // state.
        default:
            break;
        }

        if (listView.loadingListener != null) {
            listView.loadingListener.onLoadingStateChanged(listView,
                    listView.loadingState);
        }
    }
}
