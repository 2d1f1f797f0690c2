/*
 * Click handler that forwards every click to the panel activity's toggleGps; the clicked view is
 * not read.
 */
package com.lansavik.module.toolbox;

import android.view.View;

class PanelQuindenaryClickListener implements View.OnClickListener {

    final ToolStatusBarPanelActivity activity;

    PanelQuindenaryClickListener(ToolStatusBarPanelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.toggleGps();
    }
}
