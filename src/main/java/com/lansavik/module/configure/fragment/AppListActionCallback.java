/*
 * Throttled trigger that, on reset, passes its stored action and activity to the fragment's app
 * list service.
 */
package com.lansavik.module.configure.fragment;

import android.app.Activity;

import com.lansavik.modules.throttle.ThrottledTrigger;

class AppListActionCallback extends ThrottledTrigger {
    final AppListConfigFragment fragment;
    final Activity activity;
    final String action;

    AppListActionCallback(AppListConfigFragment fragment, int count, Activity activity, String action) {
        super(count);
        this.fragment = fragment;
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onReset(int count) {
        // The reset count is not read; every reset runs the same action.
        fragment.appListService.handleAction(activity, action);
    }
}
