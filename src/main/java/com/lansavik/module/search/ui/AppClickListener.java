/*
 * Opens an app tile's link when tapped: AppSearchAdapter builds one per bound image, and onClick
 * opens the stored URL through WebActivity, then reports the stored id to StatsReporter.
 */
package com.lansavik.module.search.ui;

import android.view.View;

import com.lansavik.baseui.app.WebActivity;
import com.lansavik.launcher.analytics.StatsReporter;

class AppClickListener implements View.OnClickListener {
    final AppSearchAdapter adapter;
    final String url;
    final long itemId;

    AppClickListener(AppSearchAdapter adapter, String url, long itemId) {
        this.adapter = adapter;
        this.url = url;
        this.itemId = itemId;
    }

    @Override
    public void onClick(View v) {
        WebActivity.openInBrowser(adapter.activity.activity, url);
        StatsReporter.getInstance().searchLink(itemId);
    }
}
