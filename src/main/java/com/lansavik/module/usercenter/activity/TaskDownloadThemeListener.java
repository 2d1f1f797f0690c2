/*
 * Sends the click to openThemeSettings on the activity reached through the adapter that created
 * this listener.
 */
package com.lansavik.module.usercenter.activity;

import android.view.View;

class TaskDownloadThemeListener implements View.OnClickListener {
    final TaskAdapter adapter;

    TaskDownloadThemeListener(TaskAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.openThemeSettings();
    }
}
