/*
 * Dialog button handler that reports an "allow" choice to StatsReporter under the detail
 * activity's theme display name, then closes the dialog.
 */
package com.lansavik.module.themes;

import android.content.DialogInterface;

import com.lansavik.launcher.analytics.StatsReporter;
import com.lansavik.modules.theme.model.ThemeItem;

class AllowPermissionListener implements DialogInterface.OnClickListener {
    final ThemeDetailPageActivity activity;

    AllowPermissionListener(ThemeDetailPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The theme is read at click time, so the report uses whatever activity.theme holds when
        // the button is pressed.
        StatsReporter.getInstance().themeLoginWindowPopup(ThemeItem.displayNameOf(activity.theme), "allow");
        dialog.dismiss();
    }
}
