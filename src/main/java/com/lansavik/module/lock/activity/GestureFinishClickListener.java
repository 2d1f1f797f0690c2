/*
 * Click listener that closes the gesture lock activity by calling finish on it, whichever view was
 * clicked.
 */
package com.lansavik.module.lock.activity;

import android.view.View;

class GestureFinishClickListener implements View.OnClickListener {

    final GestureLockActivity activity;

    GestureFinishClickListener(GestureLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
