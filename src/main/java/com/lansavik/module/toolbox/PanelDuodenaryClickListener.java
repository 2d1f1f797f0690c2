/*
 * Click handler that forwards every click to the panel activity's toggleWifiHotspot, without
 * reading which view was clicked.
 */
package com.lansavik.module.toolbox;

import android.view.View;

class PanelDuodenaryClickListener implements View.OnClickListener {

    final ToolStatusBarPanelActivity activity;

    PanelDuodenaryClickListener(ToolStatusBarPanelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.toggleWifiHotspot();
    }
}
