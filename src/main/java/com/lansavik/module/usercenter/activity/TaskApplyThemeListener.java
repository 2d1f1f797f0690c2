/*
 * Sends the click to openThemeStore on the adapter's activity; TaskShareListener makes the same
 * call.
 */
package com.lansavik.module.usercenter.activity;

import android.view.View;

class TaskApplyThemeListener implements View.OnClickListener {
    final TaskAdapter adapter;

    TaskApplyThemeListener(TaskAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.openThemeStore();
    }
}
