/*
 * Click handler that forwards every click to the panel activity's openAppManager; the clicked view
 * is not read.
 */
package com.lansavik.module.toolbox;

import android.view.View;

class PanelQuinaryClickListener implements View.OnClickListener {

    final ToolStatusBarPanelActivity activity;

    PanelQuinaryClickListener(ToolStatusBarPanelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openAppManager();
    }
}
