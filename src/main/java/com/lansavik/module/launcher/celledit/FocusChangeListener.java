/*
 * Focus handler: when the view gains focus while the activity's stack index is 0, it moves the
 * index to 1. It then shows the current page unless the index is 2.
 */
package com.lansavik.module.launcher.celledit;

import android.view.View;

class FocusChangeListener implements View.OnFocusChangeListener {

    final CustomIconSelectActivity activity;

    FocusChangeListener(CustomIconSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus && activity.stackIndex == 0) {
            activity.stackIndex = 1;
        }
        if (activity.stackIndex != 2) {
            activity.showCurrentPage();
        }
    }

}
