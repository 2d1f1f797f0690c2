/*
 * Handles the continue button of the mobile-data warning dialog. It reports the network as mobile
 * data and the dialog choice as "deny", then starts the ring download through the fragment.
 */
package com.lansavik.module.ringstore.fragment;

import android.content.DialogInterface;

import com.lansavik.launcher.analytics.StatsReporter;
import com.lansavik.modules.file.model.FileEntry;

class DenyMobileClickListener implements DialogInterface.OnClickListener {

    final NewStoreItemClickListener owner;
    final FileEntry info;

    DenyMobileClickListener(NewStoreItemClickListener owner, FileEntry info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //埋点3
        StatsReporter.getInstance().ringtoneNetwork(info.getId(), "mobiledata");
        StatsReporter.getInstance().ringtoneMobiledataWindowPopup(info.getId(), "deny");
        // owner is the item click listener, so owner.owner reaches the NewStoreFragment that
        // requests the ring's download URL.
        owner.owner.requestRingUrl(info);
    }
}
