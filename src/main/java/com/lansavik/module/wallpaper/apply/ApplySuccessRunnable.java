/*
 * Main-thread completion step for the asynchronous apply path, posted by ApplyWallpaperThread
 * after the applier call returns. It closes the progress dialog, enables the configure module's
 * preferences, sends the settings cell-config change, shows the success toast and finally calls
 * the user-center module. Each injected module may be null, and its step is then skipped.
 */
package com.lansavik.module.wallpaper.apply;

import com.lansavik.baseui.view.wp8.WpProgressDialog;
import com.lansavik.baseui.view.wp8.WpToast;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.modules.event.EventModule;
import com.lansavik.modules.event.sender.SettingsEventSender;

class ApplySuccessRunnable implements Runnable {

    final WpProgressDialog progressDialog;
    final WallpaperController controller;

    ApplySuccessRunnable(WallpaperController controller, WpProgressDialog progressDialog) {
        this.controller = controller;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        progressDialog.dismiss();
        if (controller.configModule != null) {
            controller.configModule.getPreferences().setEnabled(true);
        }
        if (controller.eventNotifier != null) {
            EventModule eventModule = controller.eventNotifier;
            SettingsEventSender sender = (SettingsEventSender) eventModule
                    .findSender("settings");
            if (sender != null) {
                sender.sendCellConfigChange(2,
                        1474694658,
                        null);
            }
        }

        WpToast.createToast(controller.context,
                AppStoreResourceIds.wallpaper_apply_success,
                0).show();

        if (controller.userCenterModule != null) {
            // The paper id is passed as a decimal string; the one-argument controller constructor
            // leaves it 0, which gives "0".
            controller.userCenterModule.openUrl(controller.context,
                    "" + controller.paperId);
        }
    }

}
