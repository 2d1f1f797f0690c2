/*
 * Click handler that forwards every click to the panel activity's openSettings; the clicked view
 * is not read.
 */
package com.lansavik.module.toolbox;

import android.view.View;

class PanelSenaryClickListener implements View.OnClickListener {

    final ToolStatusBarPanelActivity activity;

    PanelSenaryClickListener(ToolStatusBarPanelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openSettings();
    }
}
