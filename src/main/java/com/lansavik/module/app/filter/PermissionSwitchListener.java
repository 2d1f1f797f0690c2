/*
 * Permission switch tap handler that only calls close() on the screen's cursor. The screen shows
 * the result through isClosed in onResume.
 */
package com.lansavik.module.app.filter;

import android.view.View;

class PermissionSwitchListener implements View.OnClickListener {

    final NotificationSettingActivity activity;

    PermissionSwitchListener(NotificationSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.notifySettings != null) {
            activity.notifySettings.close();
        }
    }
}
