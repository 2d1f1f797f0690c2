/*
 * Click handler that forwards every click to the panel activity's toggleTorch; the clicked view is
 * not read.
 */
package com.lansavik.module.toolbox;

import android.view.View;

class PanelQuaternaryClickListener implements View.OnClickListener {

    final ToolStatusBarPanelActivity activity;

    PanelQuaternaryClickListener(ToolStatusBarPanelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.toggleTorch();
    }
}
