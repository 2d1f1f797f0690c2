/*
 * Launches the tapped search-result app by its package name through ApkUtils. It uses the context
 * captured when its grid view was built, and the component class in appInfo plays no part in the
 * launch.
 */
package com.lansavik.module.search.adapter;

import android.content.Context;
import android.view.View;

import com.lansavik.general.utils.ApkUtils;
import com.lansavik.modules.launcher.model.AppInfo;

class AppLaunchClickListener implements View.OnClickListener {

    final AppGridViewHolder owner;
    final AppInfo appInfo;
    final Context context;

    AppLaunchClickListener(AppGridViewHolder owner, AppInfo appInfo, Context context) {
        this.owner = owner;
        this.appInfo = appInfo;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        ApkUtils.launchNativeApp(appInfo.packageName, context);
    }
}
