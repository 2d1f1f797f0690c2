/*
 * Background thread started by applyWallpaperInternal that copies the image behind the given Uri
 * into the app-private file "lockbg". Reading through the ContentResolver accepts file and content
 * URIs alike, and failures are only printed, never reported to the caller.
 */
package com.lansavik.module.wallpaper.apply;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import z.hol.utils.file.FileUtilsEx;

class CopyLockImageThread extends Thread {
    final Uri uri;
    final WallpaperController controller;
    CopyLockImageThread(WallpaperController controller, Uri uri) {
        super();
        this.controller=controller;
        this.uri = uri;
    }

    @Override
    public void run() {
        File file = controller.context.getFileStreamPath("lockbg");
        InputStream in = null;
        try {
            in = controller.context.getContentResolver().openInputStream(uri);
            FileUtilsEx.copyToFile(in, file);
        } catch (Exception e1) {
            e1.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
