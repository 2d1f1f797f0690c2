/*
 * Click listener for the per-app entry on the settings screen. It starts
 * NotificationAppListActivity with the settings activity as the launching context.
 */
package com.lansavik.module.app.filter;

import android.content.Intent;
import android.view.View;

class OpenAppListListener implements View.OnClickListener {

    final NotificationSettingActivity activity;

    OpenAppListListener(NotificationSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.getSelf(),
                NotificationAppListActivity.class);
        activity.startActivity(intent);
    }
}
