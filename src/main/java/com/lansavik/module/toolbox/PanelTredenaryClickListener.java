/*
 * Click handler that forwards every click to the panel activity's toggleRotateScreen, without
 * reading which view was clicked.
 */
package com.lansavik.module.toolbox;

import android.view.View;

class PanelTredenaryClickListener implements View.OnClickListener {

    final ToolStatusBarPanelActivity activity;

    PanelTredenaryClickListener(ToolStatusBarPanelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.toggleRotateScreen();
    }
}
