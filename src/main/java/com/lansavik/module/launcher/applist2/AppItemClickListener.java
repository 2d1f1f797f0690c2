/*
 * Click handler for an Android-style app row: it holds the holder, context and app captured at
 * bind time, and on a tap it launches that app through the holder.
 */
package com.lansavik.module.launcher.applist2;

import android.content.Context;
import android.view.View;

import com.lansavik.modules.launcher.model.AppInfo;

class AppItemClickListener implements View.OnClickListener {

    final AppItemHolder holder;
    final Context context;
    final AppInfo info;

    AppItemClickListener(AppItemHolder holder, Context context, AppInfo info) {
        super();
        this.holder = holder;
        this.context = context;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        holder.launchApp(context, info);
    }
}
