/*
 * Click handler that forwards every click to the panel activity's toggleAirplaneMode; the clicked
 * view is not read.
 */
package com.lansavik.module.toolbox;

import android.view.View;

class PanelPrimaryClickListener implements View.OnClickListener {

    final ToolStatusBarPanelActivity activity;

    PanelPrimaryClickListener(ToolStatusBarPanelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.toggleAirplaneMode();
    }
}
