/*
 * Opens a website entry's link when tapped: WebsiteSearchAdapter creates one per bound row with
 * the item's URL and id, and onClick opens the URL through WebActivity, then passes the id to
 * StatsReporter.
 */
package com.lansavik.module.search.ui;

import android.view.View;

import com.lansavik.baseui.app.WebActivity;
import com.lansavik.launcher.analytics.StatsReporter;

class WebsiteClickListener implements View.OnClickListener {
    final WebsiteSearchAdapter adapter;
    final String url;
    final long itemId;

    WebsiteClickListener(WebsiteSearchAdapter adapter, String url, long itemId) {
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
