/*
 * Handles a tap on a ring in NewStoreFragment. If the ring has no saved path or its file is
 * missing, the code checks storage and network. It then either asks about mobile data through a
 * dialog or requests the ring's download URL directly. If the file exists, the ring becomes the
 * only checked item, is set as the ring for the fragment's ring type, the screen is locked through
 * the lockscreen module and the activity finishes. Analytics events along the download path are
 * keyed by the ring's id.
 */
package com.lansavik.module.ringstore.fragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.view.View;

import com.lansavik.baseui.adapter.ClickPositionListener;
import com.lansavik.baseui.view.wp8.WpDialogBuilder;
import com.lansavik.launcher.analytics.StatsReporter;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.modules.file.model.FileEntry;
import com.lansavik.modules.lock2.LockScreenController;

import java.util.ArrayList;

class NewStoreItemClickListener extends ClickPositionListener {

    final NewStoreFragment owner;

    NewStoreItemClickListener(NewStoreFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position is used unchecked, so the fragment's ring list must hold it.
        final FileEntry item = owner.ringList.get(position);
        if (TextUtils.isEmpty(item.getFileSavePath()) || !owner.isRingFileExisting(item)) {
            // The storage check gets the file size divided by 1024, so a 2,048,000-byte file asks
            // for 2000. When storage fails, only a download-fail event tagged "unmount" is
            // reported.
            if (!owner.getWpActivity().checkStorage(item.getFileSize() / 1024)) {
                StatsReporter.getInstance().ringtoneOnlineDownloadFail(item.getId(), "unmount", "");
            } else if (owner.checkNetwork(AppStoreResourceIds.global_net_error)) {
                //埋点1
                StatsReporter.getInstance().ringtoneDownload(item.getId());
                final ConnectivityManager manager = (ConnectivityManager) owner.getActivity().getSystemService(
                        Context.CONNECTIVITY_SERVICE);
                // The active network's type decides whether the mobile-data prompt can apply.
                int connectivity = manager.getActiveNetworkInfo().getType();
                boolean isMobile = ConnectivityManager.TYPE_MOBILE == connectivity;
                boolean isConfigMobileEnabled = owner.configFeature.isEnabled("download.mobile_enable");
                // The prompt appears only on mobile data with the download.mobile_enable feature
                // on. Wifi, other network types, or the feature turned off go straight to the URL
                // request.
                if (isMobile && isConfigMobileEnabled) {
                    WpDialogBuilder builder = new WpDialogBuilder(owner.getActivity());

                    builder.setTitle(AppStoreResourceIds.global_dialog_title);
                    // The dialog is not cancelable, so the user has to pick one of its two
                    // buttons.
                    builder.setCancelable(false);
                    builder.setMessage(AppStoreResourceIds.global_mobile_warning);
                    // Continue reports the choice and requests the URL. Cancel, on the next line,
                    // only reports.
                    builder.setPositiveButton(AppStoreResourceIds.download_action_continue, new DenyMobileClickListener(this, item));
                    builder.setNegativeButton(AppStoreResourceIds.global_cancel, new AllowMobileClickListener(this, item));
                    builder.show();
                } else {
                    StatsReporter.getInstance().ringtoneNetwork(item.getId(), isMobile ? "mobiledata" : "wifi");
                    owner.requestRingUrl(item);
                }
            }
        } else {
            //铃声已经下载了,应用到全局
            owner.storeAdapter.clearSelection();
            // The selection was cleared just before, so the tapped ring is the only checked item.
            item.setChecked(true);
            owner.ringList.set(position, item);
            // A new copy of the list is passed along with the position, so the adapter does not
            // hold the fragment's own list.
            owner.storeAdapter.updateItems(new ArrayList<FileEntry>(owner.ringList), position);

            // Without configRef, only the checked state in the list changes. No ring is applied
            // and the activity stays open.
            if (owner.configRef != null) {
                owner.configRef.setRing(owner.ringList.get(position), owner.ringType);

                LockScreenController lockController = (LockScreenController) ModuleOperator.getModule("lockscreen",
                        LockScreenController.class);
                if (lockController != null) {
                    // The screen is locked only when the lockscreen module is available.
                    lockController.lock();
                }

                owner.finishActivity();
            }
        }
    }
}
