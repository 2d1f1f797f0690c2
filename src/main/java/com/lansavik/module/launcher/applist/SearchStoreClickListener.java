/*
 * A click on the empty-result store button opens an app store through the panel, using the panel's
 * context.
 */
package com.lansavik.module.launcher.applist;

import android.view.View;

class SearchStoreClickListener implements View.OnClickListener {
    final AppListPanel panel;

    SearchStoreClickListener(AppListPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        panel.openAppStore(panel.context);
    }
}
