/*
 * Sends the click to openWallpaperPicker on the activity reached through the adapter that created
 * this listener.
 */
package com.lansavik.module.usercenter.activity;

import android.view.View;

class TaskDownloadPictureListener implements View.OnClickListener {
    final TaskAdapter adapter;

    TaskDownloadPictureListener(TaskAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.openWallpaperPicker();
    }
}
