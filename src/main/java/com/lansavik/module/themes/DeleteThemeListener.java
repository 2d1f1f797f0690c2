/*
 * Dialog button handler that deletes the detail activity's local theme file. On success it shows a
 * toast, broadcasts a local-theme update and finishes the activity.
 */
package com.lansavik.module.themes;

import android.content.DialogInterface;

import com.lansavik.module.appstore.AppStoreResourceIds;

import java.io.File;

class DeleteThemeListener implements DialogInterface.OnClickListener {
    final ThemeDetailPageActivity activity;

    DeleteThemeListener(ThemeDetailPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String themeFilePath = activity.getLocalFilePath();
        // If the path is null or File.delete returns false, no toast, broadcast or finish happens
        // and the activity stays open.
        if (themeFilePath != null && new File(themeFilePath).delete()) {
            activity.showToastResId(AppStoreResourceIds.wallpaper_delete_success);
            LocalThemeFragment.sendUpdateBroadcast(activity);
            activity.finish();
        }
    }
}
