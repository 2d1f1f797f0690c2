/*
 * Stores in SearchActivity.scrollOffset where searchLayout sits minus its top margin, as of the
 * last layout; for example, a top of 300 px with a 40 px margin gives 260.
 */
package com.lansavik.module.search.ui;

import android.widget.RelativeLayout;

class ScrollOffsetUpdater implements Runnable {
    final SearchActivity activity;

    ScrollOffsetUpdater(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) 
                activity.searchLayout.getLayoutParams();
        activity.scrollOffset = activity.searchLayout.getTop() - params.topMargin;
    }

}
