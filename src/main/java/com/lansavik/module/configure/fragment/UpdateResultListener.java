/*
 * Download listener for the update check started by MoreFragment. When a download ends with status
 * 1 it installs the file at the reported path through UmengUpdateAgent.startInstall; start,
 * progress and every other end status are ignored.
 */
package com.lansavik.module.configure.fragment;

import android.content.Context;

import com.umeng.update.UmengDownloadListener;
import com.umeng.update.UmengUpdateAgent;

import java.io.File;

class UpdateResultListener implements UmengDownloadListener {
    final MoreFragment fragment;
    final Context context;

    UpdateResultListener(MoreFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public void OnDownloadEnd(int status, String filePath) {
        if (status == 1) {
            UmengUpdateAgent.startInstall(this.context, new File(filePath));
        }
    }

    @Override
    public void OnDownloadStart() {
    }

    @Override
    public void OnDownloadUpdate(int progress) {
    }
}
