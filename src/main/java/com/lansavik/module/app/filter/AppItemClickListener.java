/*
 * Handles taps on the notification app list by storing the tapped app in the shared
 * AppCache.pendingApp field and opening NotificationAppDetailActivity. Long presses do nothing.
 */
package com.lansavik.module.app.filter;

import android.content.Intent;
import android.view.View;

import com.lansavik.module.app.applist.AppCache;

class AppItemClickListener implements AppItemListener{

    final NotificationAppListActivity activity;

    AppItemClickListener(NotificationAppListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        AppCache.pendingApp = activity.installedApps.get(position);
        Intent intent = new Intent(activity.self(), NotificationAppDetailActivity.class);
        // The row position doubles as the request code, so the returned result carries which row
        // was opened.
        activity.startActivityForResult(intent, position);
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

}
