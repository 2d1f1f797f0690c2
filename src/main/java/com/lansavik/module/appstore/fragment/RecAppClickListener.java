/*
 * Handles taps in the recommended-app grid: it records the click with StatsReporter under
 * "recommend", then opens the app through the fragment's launcher.
 */
package com.lansavik.module.appstore.fragment;

import android.view.View;

import com.lansavik.baseui.adapter.ClickPositionListener;
import com.lansavik.launcher.analytics.StatsReporter;
import com.lansavik.modules.discover.model.RecommendedApp;

class RecAppClickListener extends ClickPositionListener {
    final RecAppListFragment fragment;

    RecAppClickListener(RecAppListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position) {
        // Position 0 is the full-width first row, so adapter items start at position 1. A tap at
        // position 3 reads item 2 and reports index 2.
        int pos = position - 1;
        RecommendedApp app = fragment.adapter.getItem(pos);
        StatsReporter.getInstance().appClick(pos, app.getPackageName(), "recommend");
        fragment.launcher.openAppItem(app);
    }
}
