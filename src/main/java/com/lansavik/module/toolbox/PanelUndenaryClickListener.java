/*
 * Click handler that forwards every click to the panel activity's toggleVibrate; the clicked view
 * is not read.
 */
package com.lansavik.module.toolbox;

import android.view.View;

class PanelUndenaryClickListener implements View.OnClickListener {

    final ToolStatusBarPanelActivity activity;

    PanelUndenaryClickListener(ToolStatusBarPanelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.toggleVibrate();
    }
}
