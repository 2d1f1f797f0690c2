/*
 * Sends the click to openRandomWallpaper on the activity reached through the adapter that created
 * this listener.
 */
package com.lansavik.module.usercenter.activity;

import android.view.View;

class TaskApplyPictureListener implements View.OnClickListener {
    final TaskAdapter adapter;

    TaskApplyPictureListener(TaskAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.openRandomWallpaper();
    }
}
