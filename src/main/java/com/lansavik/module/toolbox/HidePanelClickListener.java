/*
 * Click handler that hides the panel activity's rowDummy view with GONE, so the view also stops
 * taking up layout space.
 */
package com.lansavik.module.toolbox;

import android.view.View;

class HidePanelClickListener implements View.OnClickListener {

    final ToolStatusBarPanelActivity activity;

    HidePanelClickListener(ToolStatusBarPanelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.rowDummy.setVisibility(View.GONE);
    }
}
