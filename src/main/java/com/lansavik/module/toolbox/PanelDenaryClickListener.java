/*
 * Click handler that forwards every click to the panel activity's toggleRingtone; the clicked view
 * itself is not read.
 */
package com.lansavik.module.toolbox;

import android.view.View;

class PanelDenaryClickListener implements View.OnClickListener {

    final ToolStatusBarPanelActivity activity;

    PanelDenaryClickListener(ToolStatusBarPanelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.toggleRingtone();
    }
}
