/*
 * Dialog button handler that installs one fixed file through UmengUpdateAgent.startInstall, using
 * the context of the MoreUpdateResponseListener it was built with; the dialog and the button
 * pressed are ignored.
 */
package com.lansavik.module.configure.fragment;

import android.content.DialogInterface;

import com.umeng.update.UmengUpdateAgent;

import java.io.File;

class InstallFileClickListener implements DialogInterface.OnClickListener {
    final MoreUpdateResponseListener listener;
    final File file;

    InstallFileClickListener(MoreUpdateResponseListener listener, File file) {
        this.listener = listener;
        this.file = file;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        UmengUpdateAgent.startInstall(this.listener.context, this.file);
    }
}
