/*
 * Click handler that forwards every click to the panel activity's toggleBluetooth, without reading
 * which view was clicked.
 */
package com.lansavik.module.toolbox;

import android.view.View;

class PanelQuattuordenaryClickListener implements View.OnClickListener {

    final ToolStatusBarPanelActivity activity;

    PanelQuattuordenaryClickListener(ToolStatusBarPanelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.toggleBluetooth();
    }
}
