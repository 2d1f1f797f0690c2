/*
 * Dialog button handler for the mobile-data prompt: it logs the network choice as mobile data and
 * a "deny" popup event, then starts the download.
 */
package com.lansavik.module.themes;

import android.content.DialogInterface;

import com.lansavik.launcher.analytics.StatsReporter;
import com.lansavik.modules.theme.model.ThemeItem;

class ThemeMobileDataClickListener implements DialogInterface.OnClickListener {

    final ThemeDetailPageActivity activity;
    final boolean allowMobile;

    ThemeMobileDataClickListener(ThemeDetailPageActivity activity, boolean allowMobile){
        this.activity = activity;
        this.allowMobile = allowMobile;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        StatsReporter.getInstance().themeNetwork(
                ThemeItem.displayNameOf(activity.theme), "mobiledata");
        StatsReporter.getInstance().themeMobiledataWindowPopup(ThemeItem.displayNameOf(activity.theme), "deny");
        // The flag fixed at construction is passed through unchanged, so the choice of network is
        // made when the listener is built.
        activity.startDownload(allowMobile);
    }
}
