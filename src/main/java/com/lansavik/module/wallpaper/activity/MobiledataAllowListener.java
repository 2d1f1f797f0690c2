/*
 * Handles the "allow" button of the mobile data warning: it only reports that answer for the given
 * paper id and starts no download. The stored activity is not used here.
 */
package com.lansavik.module.wallpaper.activity;

import android.content.DialogInterface;

import com.lansavik.launcher.analytics.StatsReporter;

class MobiledataAllowListener implements DialogInterface.OnClickListener {

    final PaperDetailActivity activity;
    final String paperId;

    MobiledataAllowListener(PaperDetailActivity activity, String paperId) {
        this.activity = activity;
        this.paperId = paperId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        StatsReporter.getInstance().wallpaperMobiledataWindowPopup(paperId, "allow");
    }
}
