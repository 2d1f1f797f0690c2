/*
 * Closes the send-password activity on click, with no other action, whichever view was tapped.
 */
package com.lansavik.module.lock.activity;

import android.view.View;

class SendPassCancelListener implements View.OnClickListener {

    final SendPassActivity activity;

    SendPassCancelListener(SendPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
