/*
 * A click listener that closes the given activity. The themed title view uses it, so tapping the
 * title finishes the screen.
 */
package com.lansavik.baseui.app.wp8;

import android.view.View;

class CloseActivityListener implements View.OnClickListener {
    final BaseWpActivity activity;

    CloseActivityListener(BaseWpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.closeActivity();
    }
}
