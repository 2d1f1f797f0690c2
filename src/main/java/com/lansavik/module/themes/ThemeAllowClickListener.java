/*
 * Dialog button handler that only reports an "allow" choice for the mobile-data popup to
 * StatsReporter, keyed by the theme's display name; it starts no download itself.
 */
package com.lansavik.module.themes;

import android.content.DialogInterface;

import com.lansavik.launcher.analytics.StatsReporter;
import com.lansavik.modules.theme.model.ThemeItem;

class ThemeAllowClickListener implements DialogInterface.OnClickListener {
    final ThemeDetailPageActivity activity;

    ThemeAllowClickListener(ThemeDetailPageActivity activity){
        this.activity = activity;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        StatsReporter.getInstance().themeMobiledataWindowPopup(ThemeItem.displayNameOf(activity.theme),"allow");
    }
}
