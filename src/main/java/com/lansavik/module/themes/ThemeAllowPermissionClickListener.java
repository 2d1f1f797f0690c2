/*
 * Dialog button handler that only records an "allow" event for the buying window in StatsReporter,
 * using the detail page's current theme name; no purchase request is sent here.
 */
package com.lansavik.module.themes;

import android.content.DialogInterface;

import com.lansavik.launcher.analytics.StatsReporter;
import com.lansavik.modules.theme.model.ThemeItem;

class ThemeAllowPermissionClickListener implements android.content.DialogInterface.OnClickListener {

    final ThemeDetailPageActivity activity;

    ThemeAllowPermissionClickListener(ThemeDetailPageActivity activity){
        this.activity = activity;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        StatsReporter.getInstance().themeBuyingWindow(ThemeItem.displayNameOf(activity.theme),"allow");
    }
}
