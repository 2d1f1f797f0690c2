/*
 * Runs on the cell layout's thread. It draws the layout through the owner and stores the result,
 * which may be null, under key 1 of the owner's cache. It then wakes every thread waiting on the
 * owner's lock.
 */
package com.lansavik.module.launcher.impl;

import android.graphics.Bitmap;

import com.lansavik.module.launcher.view.CellLayout;

class ScreenshotTask implements Runnable {
    final LauncherServiceImpl owner;
    final CellLayout layout;

    ScreenshotTask(LauncherServiceImpl owner, CellLayout cellLayout) {
        this.owner = owner;
        this.layout = cellLayout;
    }

    @Override
    public void run() {
        Bitmap bitmap = owner.drawLayoutBitmap(layout);

        owner.bitmapCache.put(1, bitmap);
        synchronized (owner.bitmapLock) {
            owner.bitmapLock.notifyAll();
        }
    }
}
