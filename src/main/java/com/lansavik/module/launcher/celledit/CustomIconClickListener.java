/*
 * Click handler that starts the activity's search whenever the attached view is clicked.
 */
package com.lansavik.module.launcher.celledit;

import android.view.View;

class CustomIconClickListener implements View.OnClickListener {

    final CustomIconSelectActivity activity;

    CustomIconClickListener(CustomIconSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.search();
    }

}
