/*
 * Dialog button handler that passes the MoreUpdateResponseListener's context and the stored
 * updateInfo to two UmengUpdateAgent calls, with a toast on the listener's owner in between.
 */
package com.lansavik.module.configure.fragment;

import android.content.DialogInterface;

import com.lansavik.module.configure.Strings;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.p;

class DownloadUpdateClickListener implements DialogInterface.OnClickListener {
    final MoreUpdateResponseListener listener;
    final p updateInfo;

    DownloadUpdateClickListener(MoreUpdateResponseListener listener, p updateInfo) {
        this.listener = listener;
        this.updateInfo = updateInfo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        UmengUpdateAgent.e(this.listener.context, this.updateInfo);
        // The download toast appears after the first agent call and before the second one runs.
        this.listener.owner.showToastResId(Strings.setting_download_new_version);
        UmengUpdateAgent.a(this.listener.context, this.updateInfo);
    }
}
