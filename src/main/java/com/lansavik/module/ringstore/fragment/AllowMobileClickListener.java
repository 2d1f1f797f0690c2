/*
 * Handles the cancel button of the mobile-data warning dialog built by NewStoreItemClickListener.
 * It records an analytics event tagged "allow" for the ring and starts no download.
 */
package com.lansavik.module.ringstore.fragment;

import android.content.DialogInterface;

import com.lansavik.launcher.analytics.StatsReporter;
import com.lansavik.modules.file.model.FileEntry;

class AllowMobileClickListener implements DialogInterface.OnClickListener {

    final NewStoreItemClickListener owner;
    final FileEntry info;

    AllowMobileClickListener(NewStoreItemClickListener owner, FileEntry info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // This only reports the choice. The ring URL is not requested, so the ring stays
        // undownloaded until it is tapped again.
        StatsReporter.getInstance().ringtoneMobiledataWindowPopup(info.getId(), "allow");
    }
}
