/*
 * Handles the delete confirmation on the paper detail screen by removing the file at the path the
 * activity reports. It then tells the local list to refresh, shows a success toast and finishes.
 */
package com.lansavik.module.wallpaper.activity;

import android.content.DialogInterface;

import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.wallpaper.fragment.LocalPaperFragment;

import java.io.File;

class DeletePaperListener implements DialogInterface.OnClickListener {

    final PaperDetailActivity activity;

    DeletePaperListener(PaperDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        File f = new File(activity.getPaperFilePath());
        if(f.exists()) {
            // Only a successful delete triggers the broadcast and the exit; a missing file or
            // failed delete leaves the screen unchanged.
            if (f.delete()) {
                LocalPaperFragment.sendUpdateBroadcast(activity.getApplicationContext());
                activity.showToastResId(AppStoreResourceIds.wallpaper_delete_success);
                activity.finish();
            }
        }
    }
}
