/*
 * Click handler that forwards every click to the panel activity's toggleWifi; the clicked view is
 * not read.
 */
package com.lansavik.module.toolbox;

import android.view.View;

class PanelNonaryClickListener implements View.OnClickListener {

    final ToolStatusBarPanelActivity activity;

    PanelNonaryClickListener(ToolStatusBarPanelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.toggleWifi();
    }
}
