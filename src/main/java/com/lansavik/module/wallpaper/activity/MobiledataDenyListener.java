/*
 * Handles the "deny" button of the mobile data warning. It records the network as mobile data and
 * reports a "deny" answer for the paper. It then asks the detail screen to go on with purchase or
 * download.
 */
package com.lansavik.module.wallpaper.activity;

import android.content.DialogInterface;

import com.lansavik.launcher.analytics.StatsReporter;

class MobiledataDenyListener implements DialogInterface.OnClickListener {

    final PaperDetailActivity activity;
    final String paperId;

    MobiledataDenyListener(PaperDetailActivity activity, String paperId) {
        this.activity = activity;
        this.paperId = paperId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        StatsReporter.getInstance().wallpaperNetwork(paperId, "mobiledata");
        StatsReporter.getInstance().wallpaperMobiledataWindowPopup(paperId, "deny");
        activity.startPurchaseOrDownload();
    }
}
