/*
 * Handles a button on the paper detail screen's login prompt: it closes the prompt and sends an
 * "allow" answer, keyed by the current paper, to the stats reporter.
 */
package com.lansavik.module.wallpaper.activity;

import android.content.DialogInterface;

import com.lansavik.launcher.analytics.StatsReporter;
import com.lansavik.modules.wallpaper.item.WallpaperItem;

class AllowLoginListener implements DialogInterface.OnClickListener {

    final PaperDetailActivity activity;

    AllowLoginListener(PaperDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        StatsReporter.getInstance().wallpaperLoginWindowPopup(WallpaperItem.buildKey(activity.paperInfo), "allow");
    }
}
