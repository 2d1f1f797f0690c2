/*
 * Handles the delete confirmation on the local paper detail screen. It turns the activity's
 * current URI into a file path and deletes that file. It then broadcasts the change, shows a
 * success toast and closes the screen.
 */
package com.lansavik.module.wallpaper.activity;

import android.content.DialogInterface;
import android.net.Uri;

import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.wallpaper.fragment.LocalPaperFragment;

import java.io.File;

class DeleteLocalPaperListener implements DialogInterface.OnClickListener {

    final LocalPaperDetailActivity activity;

    DeleteLocalPaperListener(LocalPaperDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Uri uri = Uri.parse(activity.currentUri);
        File f = new File(uri.getPath());
        if(f.exists()) {
            // If the file is missing or the delete fails, nothing happens: there is no toast and
            // the screen stays open.
            if (f.delete()) {
                LocalPaperFragment.sendUpdateBroadcast(activity.getApplicationContext());
                activity.showToastResId(AppStoreResourceIds.wallpaper_delete_success);
                activity.finish();
            }
        }
    }
}
