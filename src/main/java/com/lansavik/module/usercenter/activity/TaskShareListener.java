/*
 * Sends the click to openThemeStore on the adapter's activity, the same call that
 * TaskApplyThemeListener makes.
 */
package com.lansavik.module.usercenter.activity;

import android.view.View;

class TaskShareListener implements View.OnClickListener {
    final TaskAdapter adapter;

    TaskShareListener(TaskAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.openThemeStore();
    }
}
