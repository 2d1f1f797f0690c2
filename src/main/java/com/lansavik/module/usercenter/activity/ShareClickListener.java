/*
 * Opens the fragment's share helper from its host context. When shareHelper is null, the click is
 * ignored.
 */
package com.lansavik.module.usercenter.activity;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final DataFragment fragment;

    ShareClickListener(DataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.shareHelper != null) {
            fragment.shareHelper.openShare(fragment.getHostContext());
        }
    }
}
