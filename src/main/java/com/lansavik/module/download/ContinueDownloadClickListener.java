/*
 * Handles the positive button of the mobile-network dialog that NetworkChangeListener builds: any
 * click resumes the service's download tasks, whatever the dialog or button.
 */
package com.lansavik.module.download;

import android.content.DialogInterface;

class ContinueDownloadClickListener implements DialogInterface.OnClickListener {
    final NetworkChangeListener listener;

    ContinueDownloadClickListener(NetworkChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.service.resumeTasks();
    }
}
