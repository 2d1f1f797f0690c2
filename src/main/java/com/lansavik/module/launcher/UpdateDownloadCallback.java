/*
 * Reacts only to the end of an update download: the start and progress callbacks do nothing, and a
 * download ending with status 1 has its file at filePath passed to UmengUpdateAgent.startInstall
 * with the stored context.
 */
package com.lansavik.module.launcher;

import android.content.Context;

import com.umeng.update.UmengDownloadListener;
import com.umeng.update.UmengUpdateAgent;

import java.io.File;

/**
 * Installs the launcher's downloaded update once the download has ended well (status 1).
 */
class UpdateDownloadCallback implements UmengDownloadListener {
    final WpLauncher launcher;
    final Context context;

    UpdateDownloadCallback(WpLauncher launcher, Context context) {
        this.launcher = launcher;
        this.context = context;
    }

    @Override
    public void OnDownloadStart() {
    }

    @Override
    public void OnDownloadUpdate(int progress) {
    }

    @Override
    public void OnDownloadEnd(int status, String filePath) {
        // Any other end status installs nothing and reports nothing.
        if (status == 1) {
            UmengUpdateAgent.startInstall(context, new File(filePath));
        }
    }
}
