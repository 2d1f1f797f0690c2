package com.lansavik.module.toolbox;

import android.view.View;

class PanelSecondaryClickListener implements View.OnClickListener {

    final ToolStatusBarPanelActivity activity;

    PanelSecondaryClickListener(ToolStatusBarPanelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Panel click handler that delegates to the activity's auto brightness toggle.
        activity.toggleAutoBrightness();
    }
}
