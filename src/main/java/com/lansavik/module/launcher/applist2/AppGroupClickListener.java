/*
 * Click handler for one app icon inside a group row: it holds the group holder, context and app
 * captured at bind time, and on a tap it launches that app through the group holder.
 */
package com.lansavik.module.launcher.applist2;

import android.content.Context;
import android.view.View;

import com.lansavik.modules.launcher.model.AppInfo;

class AppGroupClickListener implements View.OnClickListener {

    final AppGroupHolder group;
    final Context context;
    final AppInfo info;

    AppGroupClickListener(AppGroupHolder group, Context context, AppInfo info) {
        super();
        this.group = group;
        this.context = context;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        group.launchApp(context, info);
    }
}
