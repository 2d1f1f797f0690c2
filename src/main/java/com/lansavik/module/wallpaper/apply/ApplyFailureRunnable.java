/*
 * Main-thread callback that ApplyWallpaperThread posts through the controller's handler when
 * applying throws WallpaperApplyException; it closes the progress dialog opened by
 * applyWallpaperAsync and shows the failure toast.
 */
package com.lansavik.module.wallpaper.apply;

import com.lansavik.baseui.view.wp8.WpProgressDialog;
import com.lansavik.baseui.view.wp8.WpToast;
import com.lansavik.module.appstore.AppStoreResourceIds;

class ApplyFailureRunnable implements Runnable {
    final WpProgressDialog progressDialog;
    final WallpaperController controller;

    ApplyFailureRunnable(WallpaperController controller, WpProgressDialog progressDialog) {
        this.controller = controller;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        progressDialog.dismiss();
        WpToast.createToast(controller.context,
                AppStoreResourceIds.wallpaper_apply_failure, 0)
                .show();
    }
}
