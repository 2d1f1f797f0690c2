/*
 * Click handler that passes the tap to the fragment launcher's tryLuck when a launcher is set;
 * otherwise it shows a fixed toast message.
 */
package com.lansavik.module.download;

import android.view.View;

class DownloadingClickListener implements View.OnClickListener {
    final DownloadingFragment fragment;
    DownloadingClickListener(DownloadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if(fragment.launcher != null) {
            fragment.launcher.tryLuck(fragment.getActivity());
        } else {
            fragment.showToast("试试手气功能在十万火急开发中");
        }
    }
}
