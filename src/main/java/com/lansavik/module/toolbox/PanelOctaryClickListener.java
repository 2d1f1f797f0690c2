/*
 * Click handler that forwards every click to the panel activity's toggleMobileData; the clicked
 * view is not read.
 */
package com.lansavik.module.toolbox;

import android.view.View;

class PanelOctaryClickListener implements View.OnClickListener {

    final ToolStatusBarPanelActivity activity;

    PanelOctaryClickListener(ToolStatusBarPanelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.toggleMobileData();
    }
}
