/*
 * Click handler that forwards every click to the panel activity's setBrightnessFromState, without
 * reading which view was clicked.
 */
package com.lansavik.module.toolbox;

import android.view.View;

class PanelTertiaryClickListener implements View.OnClickListener {

    final ToolStatusBarPanelActivity activity;

    PanelTertiaryClickListener(ToolStatusBarPanelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setBrightnessFromState();
    }
}
