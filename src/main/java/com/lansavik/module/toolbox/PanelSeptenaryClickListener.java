/*
 * Click handler that forwards every click to the panel activity's openDataUsageSettings, without
 * reading which view was clicked.
 */
package com.lansavik.module.toolbox;

import android.view.View;

class PanelSeptenaryClickListener implements View.OnClickListener {

    final ToolStatusBarPanelActivity activity;

    PanelSeptenaryClickListener(ToolStatusBarPanelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openDataUsageSettings();
    }
}
