/*
 * Worker thread that runs the blocking applier call off the main thread and reports back through
 * the controller's main-looper handler. It reads applier, context and handler straight from the
 * controller. It posts the success runnable once apply returns, or the failure runnable when
 * WallpaperApplyException is caught.
 */
package com.lansavik.module.wallpaper.apply;

import com.lansavik.logging.Logger;

class ApplyWallpaperThread extends Thread {
    final Runnable successRunnable;
    final Runnable failureRunnable;
    final String url;
    final WallpaperController controller;

    ApplyWallpaperThread(WallpaperController controller, String url, Runnable successRunnable, Runnable failureRunnable) {
        super();
        this.controller = controller;
        this.url = url;
        this.successRunnable = successRunnable;
        this.failureRunnable = failureRunnable;
    }

    @Override
    public void run() {
        super.run();
        try {
            // apply() 不声明该异常，此分支不会执行
            if (false) {
                throw new WallpaperApplyException();
            }
            // apply downloads and sets the bitmap synchronously, so success is posted only after
            // that work has finished.
            controller.applier.apply(controller.context,url);
            controller.handler.post(successRunnable);
        } catch (WallpaperApplyException e) {
            controller.handler.post(failureRunnable);
            Logger.getMainLogger().logException(e);
        }
    }

}
