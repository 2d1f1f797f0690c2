/*
 * Dialog button handler that reports a "deny" choice to StatsReporter for the current theme, calls
 * userCenter.addCoins with 7, and sets needRefresh on the activity.
 */
package com.lansavik.module.themes;

import android.content.DialogInterface;

import com.lansavik.launcher.analytics.StatsReporter;
import com.lansavik.modules.theme.model.ThemeItem;

class DenyPermissionListener implements DialogInterface.OnClickListener {
    final ThemeDetailPageActivity activity;

    DenyPermissionListener(ThemeDetailPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        StatsReporter.getInstance().themeLoginWindowPopup(ThemeItem.displayNameOf(activity.theme), "deny");
        activity.userCenter.addCoins(activity, 7);
        // The flag is set only after addCoins returns, and the dialog is not dismissed here.
        activity.needRefresh = true;
    }
}
