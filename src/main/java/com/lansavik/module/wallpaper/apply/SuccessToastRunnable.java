/*
 * Shows the success toast on the main thread; applyWallpaperInternal posts it through the
 * controller's handler when showNotify is true, with no progress dialog involved.
 */
package com.lansavik.module.wallpaper.apply;

import com.lansavik.baseui.view.wp8.WpToast;
import com.lansavik.module.appstore.AppStoreResourceIds;

class SuccessToastRunnable implements Runnable {
    final WallpaperController controller;
    SuccessToastRunnable(WallpaperController controller) {
        this.controller=controller;
    }

    @Override
    public void run() {
        WpToast.createToast(controller.context,
                AppStoreResourceIds.wallpaper_apply_success,
                0).show();
    }

}
