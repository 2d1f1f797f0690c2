/*
 * Handles a login prompt button by starting the user center login with request code 7, then sends
 * a "deny" answer for the current paper to the stats reporter.
 */
package com.lansavik.module.wallpaper.activity;

import android.content.DialogInterface;

import com.lansavik.launcher.analytics.StatsReporter;
import com.lansavik.modules.wallpaper.item.WallpaperItem;

class DenyLoginListener implements DialogInterface.OnClickListener {

    final PaperDetailActivity activity;

    DenyLoginListener(PaperDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // This flag is set before login starts, so it is already true whenever control comes back
        // from the login flow.
        activity.pendingCheck = true;
        activity.userCenter.startLogin(activity, 7);
        StatsReporter.getInstance().wallpaperLoginWindowPopup(WallpaperItem.buildKey(activity.paperInfo), "deny");
    }
}
