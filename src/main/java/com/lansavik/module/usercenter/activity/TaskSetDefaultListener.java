/*
 * Sends the click to openConfigure on the activity reached through the adapter.
 */
package com.lansavik.module.usercenter.activity;

import android.view.View;

class TaskSetDefaultListener implements View.OnClickListener {
    final TaskAdapter adapter;

    TaskSetDefaultListener(TaskAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.openConfigure();
    }
}
