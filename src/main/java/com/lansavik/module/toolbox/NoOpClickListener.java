/*
 * Click handler whose onClick does nothing at all; the activity reference it stores is never read.
 */
package com.lansavik.module.toolbox;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {

    final ToolStatusBarPanelActivity activity;

    NoOpClickListener(ToolStatusBarPanelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // do nothing
    }
}
